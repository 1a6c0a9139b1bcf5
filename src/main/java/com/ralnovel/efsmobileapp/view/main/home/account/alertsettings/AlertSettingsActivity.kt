/*
 * Shows the cardholder's alert settings as a list of switches and saves each change as it is made.
 * The activity registers observers on its view model for loading, save failure, a missing alert
 * method and the returned settings, and only then asks for the settings. The returned
 * NotificationStatus is turned into a seven-row list for AccountManagementAdapter. When a switch
 * is toggled, the adapter calls back into this activity, which logs an analytics event and passes
 * the change to the view model.
 */
package com.ralnovel.efsmobileapp.view.main.home.account.alertsettings

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.response.NotificationStatus
import com.ralnovel.efsmobileapp.utility.VerticalSpaceItemDecoration
import com.ralnovel.efsmobileapp.utility.WexAlertDialog
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.main.home.account.adapter.AccountItemsListener
import com.ralnovel.efsmobileapp.view.main.home.account.adapter.AccountManagementAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the adapter's AccountItemsListener, so row taps and switch toggles come back here.
 */
class AlertSettingsActivity : BaseActivity(), AccountItemsListener {

    /**
     * Koin resolves the view model lazily, on first access in onCreate.
     */
    val viewModel: AlertSettingsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alert_settings)

        setSupportActionBar(findViewById<Toolbar>(R.id.alert_settings_toolbar))

        // The comparison with true makes a null value hide the loading overlay, just as false
        // does.
        viewModel.isLoading.observe(this) {
            if (it == true) {
                findViewById<RelativeLayout>(R.id.loading_view).visibility = View.VISIBLE
            } else {
                findViewById<RelativeLayout>(R.id.loading_view).visibility = View.GONE
            }
        }

        // Only a true value opens the dialog; false or null do nothing.
        viewModel.needsAlertType.observe(this) {
            if (it == true) {
                showAlert()
            }
        }
        // Every emission shows the generic error dialog, whatever value it carries.
        viewModel.saveFailed.observe(this) {
            WexAlertDialog(this).showAlert(R.string.ok, getString(R.string.generic_error_title), getString(R.string.generic_error_message))
        }

        // Passing this as the listener is what routes switch toggles to onAccountItemChecked.
        val adapter = AccountManagementAdapter(this)
        findViewById<RecyclerView>(R.id.alert_settings_recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.alert_settings_recyclerview).adapter = adapter

        // Each emission rebuilds the whole list, in a fixed order: cardholder header, transaction,
        // funding, card status, alert-method header, email, text.
        viewModel.onAlertSettingsReturned.observe(this) { status: NotificationStatus ->

            val list = ArrayList<AccountManagementAdapter.ListItem>()

            list.add(AccountManagementAdapter.ListItem(getString(R.string.cardholder_alerts), R.layout.listitem_generic_section_header, true))

            // A null alert flag shows as unchecked. A switch is enabled only when allowCHAccess
            // equals "ON" exactly, so "on" or null disables all five switches.
            list.add(
                AccountManagementAdapter.ListItem(
                    getString(R.string.transaction_alerts),
                    R.layout.listitem_switch,
                    false,
                    TRANSACTION_ALERT_TYPE,
                    isSelected = status.transAlert ?: false,
                    isEnabled = status.allowCHAccess == "ON"
                )
            )

            list.add(
                AccountManagementAdapter.ListItem(
                    getString(R.string.funding_alerts),
                    R.layout.listitem_switch,
                    false,
                    FUNDING_ALERT_TYPE,
                    isSelected = status.fundingAlert ?: false,
                    isEnabled = status.allowCHAccess == "ON"
                )
            )

            list.add(
                AccountManagementAdapter.ListItem(
                    getString(R.string.card_status_alerts),
                    R.layout.listitem_switch,
                    false,
                    CARD_STATUS_ALERT_TYPE,
                    isSelected = status.statusAlert ?: false,
                    isEnabled = status.allowCHAccess == "ON"
                )
            )

            list.add(AccountManagementAdapter.ListItem(getString(R.string.alert_method), R.layout.listitem_generic_section_header, true))


            list.add(
                AccountManagementAdapter.ListItem(
                    getString(R.string.email_alert_method),
                    R.layout.listitem_switch,
                    false,
                    EMAIL_ALERT_METHOD,
                    isSelected = status.emailAlert ?: false,
                    isEnabled = status.allowCHAccess == "ON"
                )
            )

            list.add(
                AccountManagementAdapter.ListItem(
                    getString(R.string.text_alert_method),
                    R.layout.listitem_switch,
                    false,
                    TEXT_ALERT_METHOD,
                    isSelected = status.phoneAlert ?: false,
                    isEnabled = status.allowCHAccess == "ON"
                )
            )

            // The spacing decoration is built from the same list that is handed to the adapter on
            // the next line.
            findViewById<RecyclerView>(R.id.alert_settings_recyclerview).addItemDecoration(
                VerticalSpaceItemDecoration(1, list)
            )

            (findViewById<RecyclerView>(R.id.alert_settings_recyclerview).adapter as AccountManagementAdapter).resetData(list)
        }

        // This is called after every observer is registered, so the first results reach them.
        viewModel.getAlertSettings()

        // Because of the safe call, nothing is logged when firebaseAnalytics is null.
        firebaseAnalytics?.logEvent(getString(R.string.ap_smartfunds_alert_settings), null)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        // Returns the result of the base class after adding the close menu.
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Any selected menu item closes the screen, because the item is never checked.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }

    /**
     * Only switch changes matter on this screen; row taps are ignored.
     */
    override fun onAccountItemSelected(itemType: Int) {
        // Intentionally blank
    }

    /**
     * Logs an event for the toggled row, then saves the change. For example, turning funding off
     * logs sfa_funding_selected with is_enabled "off", then calls saveNotificationSettings(2,
     * false). An itemType not matched below logs nothing but is still saved.
     */
    override fun onAccountItemChecked(itemType: Int, isChecked: Boolean) {

        val bundle = Bundle()

        bundle.putString("is_enabled", if (isChecked) "on" else "off")

        when (itemType) {
            TRANSACTION_ALERT_TYPE -> {
                firebaseAnalytics?.logEvent(getString(R.string.sfa_transactions_selected), bundle)
            }
            FUNDING_ALERT_TYPE -> {
                firebaseAnalytics?.logEvent(getString(R.string.sfa_funding_selected), bundle)
            }
            CARD_STATUS_ALERT_TYPE -> {
                firebaseAnalytics?.logEvent(getString(R.string.sfa_card_status_selected), bundle)
            }
            EMAIL_ALERT_METHOD -> {
                firebaseAnalytics?.logEvent(getString(R.string.sfa_email_alert_selected), bundle)
            }
            TEXT_ALERT_METHOD -> {
                firebaseAnalytics?.logEvent(getString(R.string.sfa_text_alert_selected), bundle)
            }
        }

        // The save runs after logging, for every itemType.
        viewModel.saveNotificationSettings(itemType, isChecked)
    }

    /**
     * The adapter positions 5 and 6 are the email and text rows only because of the row order built in
     * the list observer (two headers, three alert types, then the methods). Only rows that are
     * currently attached are toggled; rows without a view holder are skipped.
     */
    fun showAlert() {
        // Re-enables both alert method switches (email and text rows) once the dialog is confirmed
        WexAlertDialog(this).showAlert(R.string.ok, getString(R.string.alert_method_required_title), getString(R.string.alert_method_required_message)) { _, _ ->
            findViewById<RecyclerView>(R.id.alert_settings_recyclerview).findViewHolderForAdapterPosition(5)?.itemView?.findViewById<SwitchCompat>(R.id.listitem_switch)?.isChecked = true
            findViewById<RecyclerView>(R.id.alert_settings_recyclerview).findViewHolderForAdapterPosition(6)?.itemView?.findViewById<SwitchCompat>(R.id.listitem_switch)?.isChecked = true
        }
    }

    /**
     * These item-type codes are separate from adapter positions. EMAIL_ALERT_METHOD is 4, yet the
     * email row sits at adapter position 5, because the two header rows also count toward
     * positions.
     */
    companion object {
        const val TRANSACTION_ALERT_TYPE = 1
        const val FUNDING_ALERT_TYPE = 2
        const val CARD_STATUS_ALERT_TYPE = 3
        const val EMAIL_ALERT_METHOD = 4
        const val TEXT_ALERT_METHOD = 5
    }
}
