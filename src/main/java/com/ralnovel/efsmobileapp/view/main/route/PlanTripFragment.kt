/*
 * Shows the user's saved trips and opens the trip-creation screen. Once the view exists, it
 * observes the shared view model's saved-routes stream, asks the view model to load the routes,
 * and wires up the create button. Each emission hides the loading spinner and then shows either
 * the list or an empty-state graphic. Opening the creation screen passes along the current
 * coordinates, and its return triggers another load, which comes back through the same observer.
 */
package com.ralnovel.efsmobileapp.view.main.route

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.SavedRoute
import com.ralnovel.efsmobileapp.utility.extensions.hideView
import com.ralnovel.efsmobileapp.utility.extensions.showView
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.ralnovel.efsmobileapp.view.main.route.adapter.SavedTripsAdapter
import com.ralnovel.efsmobileapp.view.main.route.adapter.SavedTripsAdapterListener
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PlanTripFragment : BaseFragment(), SavedTripsAdapterListener {
    /**
     * Koin resolves this against the host activity, so other fragments of that activity see the
     * same instance and its current coordinates.
     */
    val viewModel: RouteViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_plan_a_trip, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to the view lifecycle owner, so updates stop once the view is
        // destroyed and the requireView calls inside run only while a view exists.
        viewModel.onSavedRoutesReturned.observe(viewLifecycleOwner, { savedRoutes ->
            val loadingSavedRoutesImage = requireView().findViewById(R.id.loading_saved_routes) as ProgressBar
            loadingSavedRoutesImage.hideView()

            // Null and empty lists both take the else branch, which shows the empty graphic and
            // hides the header.
            if (!savedRoutes.isNullOrEmpty()) {
                // A new adapter and layout manager are set on every emission, so a reload after
                // creating a trip replaces the previous list.
                requireView().findViewById<RecyclerView>(R.id.saved_trips_recyclerview).adapter =
                    SavedTripsAdapter(this)

                requireView().findViewById<RecyclerView>(R.id.saved_trips_recyclerview).layoutManager =
                    LinearLayoutManager(requireContext())

                (requireView().findViewById<RecyclerView>(R.id.saved_trips_recyclerview).adapter as SavedTripsAdapter)
                    .setData(savedRoutes)

                requireView().findViewById<TextView>(R.id.empty_list_graphic).hideView()
                requireView().findViewById<TextView>(R.id.saved_trips_header).showView()
            }
            else {
                requireView().findViewById<TextView>(R.id.empty_list_graphic).showView()
                requireView().findViewById<TextView>(R.id.saved_trips_header).hideView()
            }
        })

        viewModel.getSavedRoutes()

        requireView().findViewById<MaterialButton>(R.id.create_trip_button).setOnClickListener {
            val intent: Intent = Intent(requireContext(), CreateTripActivity::class.java)
            val currentCoordinates = viewModel.currentCoordinates
            intent.putExtra("Current location", currentCoordinates)
            // The launcher is registered when the fragment is constructed, because the activity
            // result API requires registration before the fragment starts.
            startForResultCreateTripActivity.launch(intent)
        }
    }

    // Reloads the saved routes once the create-trip screen returns
    val startForResultCreateTripActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            viewModel.getSavedRoutes()
        }

    override fun onSelectedSavedTrip(savedRoute: SavedRoute) {
        val bundle = Bundle()
        bundle.putParcelable("savedRoute", savedRoute)
    }
}
