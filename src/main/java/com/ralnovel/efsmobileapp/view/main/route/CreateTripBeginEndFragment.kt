/*
 * Lets the user build a trip of stops: a start, a destination and optional waypoints. It fills the
 * stops, recent-address, prediction and saved-trip lists from LiveData on a RouteViewModel shared
 * with the host activity, and sends each adapter callback back to that view model, which then
 * publishes a new stops list. Typing in a stop restarts a delay timer that asks for address
 * predictions. Picking a prediction asks for place detail, which is written into the stop at
 * selectedRoutePosition. Submitting logs an analytics event, hides the keyboard and asks the view
 * model to submit; its submitRoute event moves to the preview screen.
 */
package com.ralnovel.efsmobileapp.view.main.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.Address
import com.ralnovel.efsmobileapp.rest.model.RouteItem
import com.ralnovel.efsmobileapp.rest.model.SavedRoute
import com.ralnovel.efsmobileapp.utility.VerticalSpaceItemDecoration
import com.ralnovel.efsmobileapp.utility.extensions.hideView
import com.ralnovel.efsmobileapp.utility.extensions.setIsVisible
import com.ralnovel.efsmobileapp.utility.extensions.showView
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.ralnovel.efsmobileapp.view.login.registration.AddressPredictionRecyclerViewAdapter
import com.ralnovel.efsmobileapp.view.login.registration.AddressSelectionListener
import com.ralnovel.efsmobileapp.view.main.route.adapter.RecentAddressSelectionListener
import com.ralnovel.efsmobileapp.view.main.route.adapter.RecentAddressesAdapter
import com.ralnovel.efsmobileapp.view.main.route.adapter.SavedTripsAdapter
import com.ralnovel.efsmobileapp.view.main.route.adapter.SavedTripsAdapterListener
import com.ralnovel.efsmobileapp.view.main.route.adapter.TripLocationsAdapter
import com.ralnovel.efsmobileapp.view.main.route.adapter.WaypointSelectionListener
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction

import com.ralnovel.efsmobileapp.databinding.FragmentCreateBeginEndBinding

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import java.util.Locale

/**
 * Each adapter is given this fragment as its listener, so every user action in the lists comes
 * back through the override methods below.
 */
class CreateTripBeginEndFragment : BaseFragment(), AddressSelectionListener,
    RecentAddressSelectionListener, WaypointSelectionListener, SavedTripsAdapterListener {
    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so the stops list and
     * other route state outlive this fragment's view.
     */
    val viewModel: RouteViewModel by sharedViewModel()
    private lateinit var binding: FragmentCreateBeginEndBinding
    private var showSearchButton: Boolean = false
    var isInit = true
    /**
     * Set only when onGotLocation emits; onRecentAddressSelected reads it for the current-location
     * entry, so a location must arrive before that entry is chosen.
     */
    private lateinit var currentLatLng: LatLng
    private var countDownTimer: SearchTimer? = null
    /**
     * Delay in milliseconds from the last qualifying keystroke to the prediction request; the 300
     * default is replaced by viewModel.getPlacesTimer() in onViewCreated.
     */
    private var countdownTimeout = 300L
    /**
     * Built from the device location; onTextUpdated compares the first stop against it, so it must
     * be set before text is typed.
     */
    private lateinit var currentLocation: RouteItem
    private var routeMenu: Menu? = null
    /**
     * Passed to the stops adapter on every stops-list update.
     */
    private var recentAddressSelectedPosition = 0
    /**
     * The last EditText reported through onNewListItemFocus; tapping the background clears its
     * focus.
     */
    private var focusedText: EditText? = null
    /**
     * Index of the stop that place-detail results and recent-address picks are written into; focus
     * and typing callbacks keep it current.
     */
    var selectedRoutePosition: Int = 0

    /**
     * Blank address used both to seed the destination and as the baseline when onTextUpdated
     * checks whether the list is still untouched.
     */
    val emptyLoc = Address()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCreateBeginEndBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.routeBuilderToolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.routeBuilderToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        val tripLocationsAdapter = TripLocationsAdapter(this)
        binding.tripWaypointRecyclerview.adapter = tripLocationsAdapter
        binding.tripWaypointRecyclerview.layoutManager = LinearLayoutManager(requireContext())

        val recentAddressesAdapter = RecentAddressesAdapter(this)

        binding.recentAddressesRecyclerview.adapter = recentAddressesAdapter
        binding.recentAddressesRecyclerview.layoutManager =
            LinearLayoutManager(requireContext())
        binding.recentAddressesRecyclerview.addItemDecoration(
            VerticalSpaceItemDecoration(
                1
            )
        )

        // The saved-trips adapter exists only after a non-empty saved-route list has arrived, so
        // before that the clear button does nothing.
        binding.clearAddressesButton.setOnClickListener {
            if (binding.savedTripsRecyclerview.adapter != null) {
                (binding.savedTripsRecyclerview.adapter as SavedTripsAdapter).clearData()

                viewModel.deleteAllSavedRoutes()
            }
        }

        //RECENT ADDRESS RESULTS
        viewModel.onRecentAddressesReturned.observe(viewLifecycleOwner, Observer {
            (binding.recentAddressesRecyclerview.adapter as RecentAddressesAdapter).setData(
                it
            )
        })

        binding.addressPredictionsRecyclerview.adapter =
            AddressPredictionRecyclerViewAdapter(this)
        binding.addressPredictionsRecyclerview.layoutManager =
            LinearLayoutManager(requireContext())
        binding.addressPredictionsRecyclerview.addItemDecoration(
            VerticalSpaceItemDecoration(
                1
            )
        )

        //PREDICTION RESULTS
        viewModel.onAddressPredictionsReturned.observe(viewLifecycleOwner, Observer {
            binding.addressPredictionsRecyclerview.showView()
            (binding.addressPredictionsRecyclerview.adapter as AddressPredictionRecyclerViewAdapter).setData(
                it
            )
        })


        // A stop with latitude 0.0 or a null longitude counts as unresolved; one such stop, e.g.
        // an untouched destination at 0.0, disables the search button.
        viewModel.stopsListAdded.observe(viewLifecycleOwner, Observer { stopsList ->
            stopsList?.let { routeItems ->
                binding.addressPredictionsRecyclerview.hideView()
                tripLocationsAdapter.setData(routeItems, recentAddressSelectedPosition)

                binding.searchMenuButton.isEnabled =
                    routeItems.find { it.latitude == 0.0 || it.longitude == null } == null

            }
        })

        // The detail is written into whichever stop was last focused or edited, so
        // selectedRoutePosition must already point at the stop the prediction was chosen for.
        viewModel.onAddressDetailReturned.observe(viewLifecycleOwner, Observer {
            it?.let { address ->
                val routeItem = RouteItem.routeItemFromAddress(address)
                viewModel.updateStop(routeItem, selectedRoutePosition)
            }
        })

        // Seeds the current location and then a blank stop, in that order; onTextUpdated relies on
        // item 0 being the current location and item 1 being blank.
        viewModel.onGotLocation.observe(viewLifecycleOwner, Observer {
            it?.let { latLng ->
                currentLatLng = latLng
                currentLocation = RouteItem.routeItemFromAddress(
                    Address(
                        address = getString(R.string.current_location),
                        latitude = currentLatLng.latitude,
                        longitude = currentLatLng.longitude
                    )
                )
                viewModel.initAddStop(currentLocation)
                viewModel.initAddStop(RouteItem.routeItemFromAddress(emptyLoc))
                viewModel.loadRecentAddresses()
            }
        })

        // A fresh adapter is built on each non-empty emission; a null or empty list leaves the
        // previous adapter and its rows in place.
        viewModel.onSavedRoutesReturned.observe(viewLifecycleOwner, { savedRoutes ->
            if (savedRoutes != null && savedRoutes.isNotEmpty()) {
                binding.savedTripsRecyclerview.adapter = SavedTripsAdapter(this)
                binding.savedTripsRecyclerview.layoutManager =
                    LinearLayoutManager(requireContext())
                (binding.savedTripsRecyclerview.adapter as SavedTripsAdapter).setData(
                    savedRoutes
                )
            }
        })

        viewModel.showRoutingError.observe(viewLifecycleOwner, Observer {
            showTopSnackBar(binding.tripWaypointRecyclerview, R.string.invalid_address, false)
        })
        viewModel.showPathingError.observe(viewLifecycleOwner, Observer {
            showTopSnackBar(binding.tripWaypointRecyclerview, R.string.pathing_error, false)
        })

        // Navigates with no arguments, unlike onSelectedSavedTrip, which passes the chosen route
        // in a Bundle.
        viewModel.submitRoute.observe(viewLifecycleOwner, Observer {
            findNavController().navigate(R.id.action_createTripBeginEndFragment2_to_createTripPreviewFragment2)
        })

        // These requests run after every observer is registered, so their results reach the lists
        // above.
        viewModel.loadRecentAddresses()

        binding.textButtonAddDestination.setOnClickListener {
            binding.calloutAction.hideView()
            viewModel.addStop(RouteItem())
        }
        binding.textButtonRemoveDestination.setOnClickListener {
            binding.calloutAction.hideView()
            // Always removes the stop at index 2, the third stop, whichever stop opened the
            // callout; onSelectOption ignores its position.
            viewModel.removeStopAt(2)
        }

        binding.dismissCalloutView.setOnClickListener {
            binding.dismissCalloutView.hideView()
            binding.calloutAction.hideView()
        }

        viewModel.replayStopsList()
        viewModel.getSavedRoutes()

        binding.routeSettingsButton.setOnClickListener {
            startActivity(Intent(view.context, RouteSettingsActivity::class.java))
        }

        // Tapping the background drops focus and returns to the recent-searches layout, with both
        // address lists hidden.
        binding.container.setOnClickListener {
            focusedText?.clearFocus()
            binding.recentSearchesLayout.setIsVisible(true)
            binding.recentAddressesRecyclerview.setIsVisible(false)
            binding.addressPredictionsRecyclerview.setIsVisible(false)
        }


        // A Places client is created and handed to the view model only when the view model has no
        // token.
        if (viewModel.token == null) {
            context?.let {
                Places.initialize(
                    it,
                    "YOUR_PLACES_API_KEY",
                    Locale.US
                )

                // Create a new PlacesClient instance
                val placesClient = Places.createClient(it)
                viewModel.initializePredictiveAddressSearch(placesClient)
            }
        }

        countdownTimeout = viewModel.getPlacesTimer()

        binding.searchMenuButton.setOnClickListener {
            onTrySubmit(true)
        }

    }

    /**
     * Search stays disabled until the next stops-list emission checks the coordinates again.
     */
    override fun onClearAddressText(position: Int) {
        viewModel.resetAddressAt(position);
        binding.searchMenuButton.isEnabled = false
    }

    override fun onTextUpdated(text: String, position: Int) {
        selectedRoutePosition = position
        val tmpEnd = RouteItem.routeItemFromAddress(emptyLoc)
        val tripLocAdapter = binding.tripWaypointRecyclerview.adapter as TripLocationsAdapter
        // True only while the list still holds the seeded pair; e.g. after the destination is
        // filled, item 1 no longer matches the blank location, so the address lists show instead
        // of the recent-searches layout.
        val shouldShowRecents =
            tripLocAdapter.getItemAt(0)?.location == currentLocation.location && tripLocAdapter.getItemAt(
                1
            )?.location == tmpEnd.location

        binding.recentSearchesLayout.setIsVisible(shouldShowRecents)
        binding.recentAddressesRecyclerview.setIsVisible(!shouldShowRecents)

        binding.addressPredictionsRecyclerview.setIsVisible(!shouldShowRecents)

        // Here a stop is unresolved if its latitude is null or 0.0; the stops-list observer checks
        // longitude for null instead.
        var containsBadValues =
            viewModel.stopsList.find { it.latitude == null || it.latitude == 0.0 } != null
        binding.searchMenuButton.isEnabled = !containsBadValues

        startCountdown(text)
    }

    override fun onSwapPosition() {
        viewModel.reverseStops()
    }

    override fun onRemoveAddress(position: Int) {
        viewModel.removeStopAt(position)
    }

    override fun onAddAddress(position: Int) {
        viewModel.addStop(RouteItem())
    }

    /**
     * Text shorter than two characters starts no timer and leaves any pending one running.
     * Otherwise the pending timer is cancelled first, so only the last text typed within
     * countdownTimeout is sent: typing "ma" then "mai" within 300 ms requests predictions only for
     * "mai".
     */
    private fun startCountdown(text: String) {
        if (text.length >= 2) {
            if (countDownTimer != null) {
                countDownTimer?.cancel()
                countDownTimer = SearchTimer(text, countdownTimeout, 1)
                countDownTimer?.start()
            } else {
                countDownTimer = SearchTimer(text, countdownTimeout, 1)
                countDownTimer?.start()
            }
        }
    }

    /**
     * An inner class so onFinish can reach viewModel. The 1 ms tick interval has no effect because
     * onTick is empty; only the final callback issues the request.
     */
    inner class SearchTimer(val text: String, millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            viewModel.requestAddressPrediction(text)
        }
    }

    /**
     * Shows the add/remove callout plus a full-screen dismiss view; which stop was tapped does not
     * matter.
     */
    override fun onSelectOption(position: Int, view: View) {
        binding.dismissCalloutView.showView()
        binding.calloutAction.showView()
    }

    /**
     * Asks the input method to show the soft keyboard for the stops list once the adapter reports
     * its rows have settled.
     */
    override fun onDataSettled(position: Int) {
        binding.tripWaypointRecyclerview?.let {
            val imm = this.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Only a real gain of focus switches to the recent-addresses list; the position and EditText
     * are recorded either way.
     */
    override fun onNewListItemFocus(position: Int, editText: EditText) {
        selectedRoutePosition = position
        focusedText = editText
        if(editText.hasFocus()){
            binding.recentSearchesLayout.setIsVisible(false)
            binding.recentAddressesRecyclerview.setIsVisible(true)
            binding.addressPredictionsRecyclerview.setIsVisible(false)
        }
    }

    /**
     * buttonSearch selects which analytics event name is logged, the search button or the keypad
     * action. The cast requires the host activity to be a BaseActivity.
     */
    override fun onTrySubmit(buttonSearch: Boolean) {
        if(buttonSearch){
            (context as BaseActivity).firebaseAnalytics?.logEvent(this.requireContext().getString(R.string.route_search_button_used), null)
        } else {
            (context as BaseActivity).firebaseAnalytics?.logEvent(this.requireContext().getString(R.string.route_search_keypad_used), null)
        }
        hideSoftKeyboard()
        viewModel.trySubmitTripRoute()
    }

    override fun onAddressSelected(prediction: AutocompletePrediction) {
        viewModel.requestPlaceDetail(prediction)
    }

    /**
     * A recent entry whose text equals the current-location string gets the latest device
     * coordinates before it is written. Any other entry is written with its stored coordinates.
     * Both go to selectedRoutePosition.
     */
    override fun onRecentAddressSelected(address: Address, position: Int) {
        val routeItem = RouteItem.routeItemFromAddress(address)
        recentAddressSelectedPosition = position
        if (routeItem.address == getString(R.string.current_location)) {
            routeItem.latitude = currentLatLng.latitude
            routeItem.longitude = currentLatLng.longitude

            viewModel.updateStop(routeItem, selectedRoutePosition)
        } else {
            viewModel.updateStop(routeItem, selectedRoutePosition)
        }
    }

    //pass route by arguments
    override fun onSelectedSavedTrip(savedRoute: SavedRoute) {
        // The route travels as a Parcelable under the key "savedRoute", using the same navigation
        // action that submitRoute triggers.
        val args = Bundle()
        args.putParcelable("savedRoute", savedRoute)
        findNavController().navigate(
            R.id.action_createTripBeginEndFragment2_to_createTripPreviewFragment2,
            args
        )
    }
}
