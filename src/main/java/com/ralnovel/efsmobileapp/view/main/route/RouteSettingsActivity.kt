/*
 * Shows the route options screen: two switches and four drop-down pickers are filled from the view
 * model, and the view model is updated only when the OK button is pressed. In onCreate, each
 * picker is built the same way: resource strings become adapter items, the current view-model
 * label goes into both a string field and the visible text, and the activity registers itself as
 * the adapter's click listener. Each onItemClicked overload updates its string field and text. The
 * OK handler copies the switch states and the four strings back to the view model and then
 * finishes.
 */
package com.ralnovel.efsmobileapp.view.main.route

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.main.route.adapter.ClassArrayAdapterListener
import com.ralnovel.efsmobileapp.view.main.route.adapter.ClassAutoCompleteAdapter
import com.ralnovel.efsmobileapp.view.main.route.adapter.HazmatArrayAdapterListener
import com.ralnovel.efsmobileapp.view.main.route.adapter.HazmatAutoCompleteAdapter
import com.ralnovel.efsmobileapp.view.main.route.adapter.TruckArrayAdapterListener
import com.ralnovel.efsmobileapp.view.main.route.adapter.TruckAutoCompleteAdapter
import com.ralnovel.efsmobileapp.view.main.route.adapter.VehicleArrayAdapterListener
import com.ralnovel.efsmobileapp.view.main.route.adapter.VehicleAutoCompleteAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements all four adapter listener interfaces, so each adapter can be handed `this` and report
 * picks through the matching onItemClicked overload.
 */
class RouteSettingsActivity : BaseActivity(),
    VehicleArrayAdapterListener,
    HazmatArrayAdapterListener,
    ClassArrayAdapterListener,
    TruckArrayAdapterListener
{

    // Resolved lazily through Koin's viewModel delegate, so the first access in onCreate is what
    // creates or fetches it.
    private val vm: RouteSettingsViewModel by viewModel()

    // region default overrides
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        // Returns the superclass result rather than a fixed true after adding the close menu
        // items.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any menu item, not only close, ends the screen here without writing anything to the view
        // model, so switch and picker changes are dropped.
        finish()
        return true
    }
    // endregion default overrides

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_route_settings)

        val myToolbar : Toolbar = findViewById(R.id.route_settings_toolbar)
        setSupportActionBar(myToolbar)

        //region Toll Switches
        borderSwitch = findViewById(R.id.route_settings_border_switch)
        // The switch shows the stored flag but does not write back on toggle; its state is read
        // only in the OK handler.
        borderSwitch.isChecked = vm.ifBorderCrossing

        tollsSwitch = findViewById(R.id.route_settings_tolls_switch)
        tollsSwitch.isChecked = vm.ifDiscourageTolls
        //endregion Toll Switches

        //region Vehicle Type Drop Down
        val vehicleTypes = resources.getStringArray(R.array.vehicle_type_array)

        // Every label from the resource array starts with the flag false; no item is marked from
        // the stored vehicle label.
        for (type in vehicleTypes)
            vehicleAdapterList.add(VehicleAutoCompleteAdapter.ArrayItem(type, false))

        // The adapter gets an array snapshot of the list plus this activity as listener, so later
        // list changes do not reach it.
        val vehicleListAdapter = VehicleAutoCompleteAdapter(
            this,
            R.layout.custom_spinner_selectable_dropdown,
            this.layoutInflater,
            vehicleAdapterList.toTypedArray(),
            this
        )

        val textView: TextView = findViewById(R.id.vehicle_type_text)
        // Raises the label above the drop-down in drawing order so the field does not cover it.
        textView.bringToFront()

        vehicleDropDown = findViewById(R.id.vehicle_drop_down)
        // The field is seeded with the stored label so pressing OK without picking anything writes
        // the same value back.
        this.vehicleString = vm.vehicleTypeLabel
        // Passing false sets the text without running the filter, so the preset label does not pop
        // open or narrow the suggestion list.
        vehicleDropDown.setText(vehicleString, false)
        vehicleDropDown.setAdapter(vehicleListAdapter)
        //endregion Vehicle Type Drop Down

        //region Hazmat Type Drop Down
        val hazmatTypes = resources.getStringArray(R.array.hazmat_type_array)

        for (type in hazmatTypes)
            // Same pattern as vehicles: each hazmat label is wrapped with the flag false.
            hazmatAdapterList.add(HazmatAutoCompleteAdapter.ArrayItem(type, false))

        val hazmatListAdapter = HazmatAutoCompleteAdapter(
            this,
            R.layout.custom_spinner_selectable_dropdown,
            this.layoutInflater,
            hazmatAdapterList.toTypedArray(),
            this
        )

        val hazmatTextView: TextView = findViewById(R.id.hazmat_type_text)
        hazmatTextView.bringToFront()

        hazmatDropDown = findViewById(R.id.hazmat_drop_down)
        // Seeds the hazmat field from the view model for the same keep-if-untouched reason as the
        // vehicle label.
        this.hazmatString = vm.hazmatTypeLabel
        hazmatDropDown.setText(hazmatString, false)
        hazmatDropDown.setAdapter(hazmatListAdapter)
        //endregion Hazmat Type Drop Down

        //region Class Type Drop Down
        val classes = resources.getStringArray(R.array.class_override_array)

        for (type in classes)
            classAdapterList.add(ClassAutoCompleteAdapter.ArrayItem(type, false))

        val classListAdapter = ClassAutoCompleteAdapter(
            this,
            R.layout.custom_spinner_selectable_dropdown,
            this.layoutInflater,
            classAdapterList.toTypedArray(),
            this
        )

        val classTextView: TextView = findViewById(R.id.class_override_text)
        classTextView.bringToFront()

        classDropDown = findViewById(R.id.class_drop_down)
        // Seeds the class field from the view model, so an untouched picker writes the stored
        // value back on OK.
        this.classString = vm.classOverrideLabel
        classDropDown.setText(classString, false)
        classDropDown.setAdapter(classListAdapter)
        //endregion Class Type Drop Down

        //region Truck Type Drop Down
        val trucks = resources.getStringArray(R.array.truck_configuration_array)

        for (type in trucks)
            truckAdapterList.add(TruckAutoCompleteAdapter.ArrayItem(type, false))

        val truckListAdapter = TruckAutoCompleteAdapter(
            this,
            R.layout.custom_spinner_selectable_dropdown,
            this.layoutInflater,
            truckAdapterList.toTypedArray(),
            this
        )

        val truckTextView: TextView = findViewById(R.id.truck_configuration_text)
        truckTextView.bringToFront()

        truckDropDown = findViewById(R.id.truck_drop_down)
        // Seeds the truck field from the view model, so an untouched picker writes the stored
        // value back on OK.
        this.truckString = vm.truckConfigurationLabel
        truckDropDown.setText(truckString, false)
        truckDropDown.setAdapter(truckListAdapter)
        //endregion Truck Type Drop Down

        //region Ok button
        findViewById<Button>(R.id.button).setOnClickListener {
            // Switch states are read only at this moment, so any toggling before OK is committed
            // in one step.
            vm.ifBorderCrossing = borderSwitch.isChecked
            vm.ifDiscourageTolls = tollsSwitch.isChecked

            // Each string holds either the label of the last pick or the stored value seeded in
            // onCreate.
            vm.vehicleTypeLabel = vehicleString
            vm.hazmatTypeLabel = hazmatString
            vm.classOverrideLabel = classString
            vm.truckConfigurationLabel = truckString

            // Closes the screen right after saving; nothing else is returned to the caller.
            finish()
        }
        //endregion Ok button
    }

    //region Private Members
    private lateinit var borderSwitch : SwitchCompat
    private lateinit var tollsSwitch : SwitchCompat
    private val vehicleAdapterList = ArrayList<VehicleAutoCompleteAdapter.ArrayItem>()
    private lateinit var vehicleDropDown : AutoCompleteTextView
    private val hazmatAdapterList = ArrayList<HazmatAutoCompleteAdapter.ArrayItem>()
    private lateinit var hazmatDropDown : AutoCompleteTextView
    private val classAdapterList = ArrayList<ClassAutoCompleteAdapter.ArrayItem>()
    private lateinit var classDropDown : AutoCompleteTextView
    private val truckAdapterList = ArrayList<TruckAutoCompleteAdapter.ArrayItem>()
    private lateinit var truckDropDown : AutoCompleteTextView
    //endregion

    //region Listener Methods
    override fun onItemClicked(item: VehicleAutoCompleteAdapter.ArrayItem) {
        // The chosen label is kept in the field that the OK handler commits, not only in the view.
        vehicleString = item.label
        // Again false skips filtering, so writing the picked label does not reopen the list
        // filtered to that one entry.
        vehicleDropDown.setText(vehicleString, false)
        // Closes the open list explicitly once a pick is made.
        vehicleDropDown.dismissDropDown()
    }
    // Starts empty but is overwritten in onCreate before the adapter can call back.
    var vehicleString : String = ""

    override fun onItemClicked(item: HazmatAutoCompleteAdapter.ArrayItem) {
        // The hazmat pick updates the field and text the same way, then closes its list.
        hazmatString = item.label
        hazmatDropDown.setText(hazmatString, false)
        hazmatDropDown.dismissDropDown()
    }
    var hazmatString : String = ""

    override fun onItemClicked(item: ClassAutoCompleteAdapter.ArrayItem) {
        // The class pick updates the field and text the same way as the vehicle pick.
        classString = item.label
        classDropDown.setText(classString, false)
        classDropDown.dismissDropDown()
    }
    var classString : String = ""

    override fun onItemClicked(item: TruckAutoCompleteAdapter.ArrayItem) {
        // The truck pick updates the field and text the same way as the vehicle pick.
        truckString = item.label
        truckDropDown.setText(truckString, false)
        truckDropDown.dismissDropDown()
    }
    var truckString : String = ""
    //endregion Listener Methods
}
