/*
 * Lets the user search for an address: each text change asks the shared RegistrationViewModel for
 * predictions, which are shown in a RecyclerView whose adapter gets this fragment as its selection
 * listener. Picking a prediction requests place details, and when a non-null detail arrives the
 * keyboard is hidden and the flow moves on. The workflow mode picks the layout, and in edit mode
 * it also sets the action bar and pre-fills the search field. The view model holds the state these
 * steps share and emits their results through observed LiveData. On each resume, focus and
 * keyboard are requested after a short delay.
 */
package com.ralnovel.efsmobileapp.view.login.registration

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.VerticalSpaceItemDecoration
import com.ralnovel.efsmobileapp.utility.extensions.hideKeyboard
import com.ralnovel.efsmobileapp.utility.extensions.showKeyboard
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.ralnovel.efsmobileapp.view.login.registration.RegistrationViewModel.WORKFLOW_MODE
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegistrationAddressPredictionFragment : BaseFragment(), AddressSelectionListener {

    //-----------------------------------------------------
    // Koin Injection
    //-----------------------------------------------------
    val viewModel: RegistrationViewModel by sharedViewModel()

    //-----------------------------------------------------
    // Lifecycle Management
    //-----------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu is called at all; that is where the menu is cleared
        // for this page.
        setHasOptionsMenu(true)
    }

    //Clear options menu
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The mode is read once, at inflation; the code below looks up the same view IDs whichever
        // layout is inflated.
        return if (viewModel.workflowMode == WORKFLOW_MODE.EDIT) {
            inflater.inflate(R.layout.fragment_address_prediction_page_edit, container, false)
        } else {
            inflater.inflate(R.layout.fragment_address_prediction_page, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (viewModel.workflowMode == WORKFLOW_MODE.EDIT) {
            //Set action bar and edit text
            activity?.let {
                (it as AppCompatActivity).run {
                    supportActionBar?.let { actionBar ->
                        actionBar.setTitle(R.string.edit_cardholder_title_address)
                        actionBar.setDisplayHomeAsUpEnabled(true)
                    }
                }
            }

            // The field is filled from the card profile, e.g. address "1 Main St", city
            // "Springfield", state "IL", postal code "62701" gives "1 Main St, Springfield IL
            // 62701"; the text watcher is added further down, so this pre-fill does not send a
            // prediction request.
            requireView()
                .findViewById<TextInputEditText>(R.id.registration_address_search_edit_text).setText(
                    "${viewModel.cardProfile.address}, ${viewModel.cardProfile.city} ${viewModel.cardProfile.state} ${viewModel.cardProfile.postalCode}"
                )
        }

        //Configure recycler view for address predictions
        requireView()
            .findViewById<RecyclerView>(R.id.address_predictions_recyclerview).adapter =
            AddressPredictionRecyclerViewAdapter(this)
        requireView()
            .findViewById<RecyclerView>(R.id.address_predictions_recyclerview).layoutManager =
            LinearLayoutManager(requireContext())
        requireView()
            .findViewById<RecyclerView>(R.id.address_predictions_recyclerview)
            .addItemDecoration(VerticalSpaceItemDecoration(1))

        //Observe address predictions
        viewModel.onAddressPredictionsReturned.observe(viewLifecycleOwner, { prediction ->
            //Update adapter with the returned predictions
            (requireView().findViewById<RecyclerView>(R.id.address_predictions_recyclerview).adapter as AddressPredictionRecyclerViewAdapter).setData(
                prediction
            )
        })

        //Observe address detail
        viewModel.onAddressDetailReturned.observe(viewLifecycleOwner) { details ->
            details?.let {

                // Null detail values are skipped by the let above, so only a real detail closes
                // the keyboard and moves the flow on.
                requireView().findViewById<TextInputEditText>(R.id.registration_address_search_edit_text).hideKeyboard()

                // Edit mode goes to the confirm screen, while registration leaves the next step to
                // the view model's onNextButtonClicked.
                if (viewModel.workflowMode == WORKFLOW_MODE.EDIT) {
                    //navigate to confirm address
                    findNavController().navigate(R.id.action_address_predict_to_address_confirm)
                } else {
                    viewModel.onNextButtonClicked()
                }
            }
        }

        //Observe visibility of autocomplete results so it can be manually controlled
        //when keyboard is on/off screen
        viewModel.recyclerviewAddressVisibility.observe(viewLifecycleOwner, { visible ->
            if (visible == true) {
                // The view model's flag alone controls the list; null or false counts as hidden,
                // and GONE also frees the list's layout space.
                requireView().findViewById<RecyclerView>(R.id.address_predictions_recyclerview).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<RecyclerView>(R.id.address_predictions_recyclerview).visibility =
                    View.GONE
            }
        })

        //Add text change listener for the autocomplete input
        requireView()
            .findViewById<TextInputEditText>(R.id.registration_address_search_edit_text)
            .addTextChangedListener(object : TextWatcher {
                //Request autocomplete results upon input change
                override fun afterTextChanged(s: Editable?) {
                    // This runs after every edit, each keystroke included, and sends the full
                    // current text each time, not just the changed part.
                    s?.let {
                        viewModel.requestAddressPrediction(s.toString())
                    }
                }

                // The TextWatcher interface requires this method and onTextChanged, but this page
                // only acts after the text has changed.
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })

    }

    /**
     * The adapter was given this fragment as its listener; the place detail it requests comes back
     * through onAddressDetailReturned, observed in onViewCreated.
     */
    override fun onAddressSelected(prediction: AutocompletePrediction) {
        //Request place detail for the selected item
        viewModel.requestPlaceDetail(prediction)
    }

    override fun onResume() {
        super.onResume()

        // If there is no activity, nothing is posted; otherwise the focus and keyboard steps run
        // 100 ms later on the main thread.
        activity?.mainLooper?.let {
            Handler(it).postDelayed({
                // The view can be destroyed within the delay, and requireView would then throw, so
                // the callback stops here.
                if (view == null) return@postDelayed

                if (requireView()
                        .findViewById<TextInputEditText>(R.id.registration_address_search_edit_text) != null
                ) {
                    requireView().findViewById<TextInputLayout>(R.id.registration_address_search_text_layout)
                        .requestFocus()
                }

                if (requireView()
                        .findViewById<TextInputEditText>(R.id.registration_address_search_edit_text) != null
                ) {
                    // Focus is requested first, and the keyboard is then shown for the edit text.
                    requireView().findViewById<TextInputEditText>(R.id.registration_address_search_edit_text).showKeyboard()
                }

            }, 100)
        }
    }
}
