/*
 * Shows a screen saying location is needed, and sends the user either to the device's location
 * settings or through the app permission request, depending on detectGlobalSettings(). onCreate
 * picks the mode, and every onResume checks it again and swaps the texts of both lines and the
 * button. Coming back with the device setting on while in GLOBAL mode leaves the screen through
 * navigateUp. onPermissionGranted is reached through permissionsListener and pops the screen off
 * the back stack.
 */
package com.ralnovel.efsmobileapp.view.main.route

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.base.BaseFragment

/**
 * settingsType decides what the single button does: APP starts the base class's permission check,
 * and GLOBAL opens the system settings.
 */
class ChangeLocationSettingsFragment : BaseFragment(), IPermissionsListener {
    private var isInitialLoad = true
    private var settingsType = SETTINGS_TYPE.APP

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands this fragment to the base class as permissionsListener, so onPermissionGranted
        // below is the callback that closes this screen.
        permissionsListener = this

        // GLOBAL is chosen if detectGlobalSettings() reports false at creation or on resume. Otherwise the
        // button asks for the app permission instead.
        if (!detectGlobalSettings()) {
            settingsType = SETTINGS_TYPE.GLOBAL
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_location_services_off, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isInitialLoad = false

        this.view!!.findViewById<AppCompatButton>(R.id.go_to_settings_button).setOnClickListener {
            when (settingsType) {
                SETTINGS_TYPE.APP -> {
                    getHasPermissionToUseLocation()
                }
                SETTINGS_TYPE.GLOBAL -> {
                    // Opens the system location-source settings screen; returning from it runs
                    // onResume, which checks the setting again.
                    startActivity(Intent().apply {
                        action = "android.settings.LOCATION_SOURCE_SETTINGS"
                    })
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // With the setting now on in GLOBAL mode, the screen leaves. If it is still off, the mode
        // becomes GLOBAL and the settings texts are shown. If it is on in APP mode, the app-access
        // texts are shown. The view!! calls depend on onResume running after onViewCreated.
        if (detectGlobalSettings() && settingsType == SETTINGS_TYPE.GLOBAL) {
            findNavController().navigateUp()
        } else if (!detectGlobalSettings()) {
            settingsType = SETTINGS_TYPE.GLOBAL
            view!!.findViewById<AppCompatTextView>(R.id.location_line_one).text =
                getString(R.string.location_required_settings)
            view!!.findViewById<AppCompatTextView>(R.id.location_line_two).text =
                getString(R.string.location_required_select)
            view!!.findViewById<AppCompatButton>(R.id.go_to_settings_button).text =
                getString(R.string.location_required_go_to_settings)

        } else {
            view!!.findViewById<AppCompatTextView>(R.id.location_line_one).text =
                getString(R.string.location_required_access)
            view!!.findViewById<AppCompatTextView>(R.id.location_line_two).text =
                getString(R.string.location_required_allow)
            view!!.findViewById<AppCompatButton>(R.id.go_to_settings_button).text =
                    getString(R.string.location_required_give_location_access)
        }
    }

    private enum class SETTINGS_TYPE {
        GLOBAL,
        APP
    }

    /**
     * Removes this screen once access is granted, returning to the screen that opened it.
     */
    override fun onPermissionGranted() {
        findNavController().popBackStack()
    }
}
