/*
 * Shows the account management screen: a card summary, account status lines and a sectioned list
 * of settings and support rows. Cached user and card profiles are read once in onCreate. Each
 * driver profile that the view model emits then hides the loading overlay, relabels the
 * PIN/passcode button and rebuilds the list through getRecyclerviewData. Row taps and switch
 * changes come back through the AccountItemsListener callbacks, which open other screens or change
 * the biometric flag. Screens that report a profile change trigger a fresh fetch, and onResume
 * also fetches again so the list is rebuilt on every return.
 */
package com.ralnovel.efsmobileapp.view.main.home.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.telephony.PhoneNumberUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.BuildConfig
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.request.DriverProfile
import com.ralnovel.efsmobileapp.rest.response.CardProfile
import com.ralnovel.efsmobileapp.rest.response.User
import com.ralnovel.efsmobileapp.utility.WexAlertDialog
import com.ralnovel.efsmobileapp.utility.extensions.formatDate
import com.ralnovel.efsmobileapp.utility.extensions.toDate
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.login.LoginViewModel
import com.ralnovel.efsmobileapp.view.login.registration.EditCardHolderActivity
import com.ralnovel.efsmobileapp.view.login.registration.RegistrationActivity
import com.ralnovel.efsmobileapp.view.main.home.account.adapter.AccountItemsListener
import com.ralnovel.efsmobileapp.view.main.home.account.adapter.AccountManagementAdapter
import com.ralnovel.efsmobileapp.view.main.home.account.alertsettings.AlertSettingsActivity
import com.ralnovel.efsmobileapp.view.main.home.account.changepassword.ChangePasswordActivity
import com.ralnovel.efsmobileapp.view.main.home.account.changesecurityquestions.ChangeSecurityQuestionsActivity
import com.ralnovel.efsmobileapp.view.main.home.account.managebanks.ManageBanksActivity
import com.ralnovel.efsmobileapp.view.main.home.account.onboarding.OnboardingHelpScreensActivity
import com.ralnovel.efsmobileapp.view.main.statements.StatementsActivity
import com.ralnovel.efsmobileapp.view.splash.SplashActivity
import com.google.android.material.textview.MaterialTextView
import timber.log.Timber
import javax.crypto.Cipher
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountManagementActivity : BaseActivity(), AccountItemsListener {

    /**
     * Both view models are injected by Koin: viewModel serves account data and logout, and
     * bioViewModel holds the biometric state.
     */
    val viewModel: AccountManagementViewModel by viewModel()
    val bioViewModel: LoginViewModel by viewModel()
    private var cipher: Cipher? = null
    var userProfile: User? = null
    var cardProfile: CardProfile? = null
    private lateinit var logoutButton: MaterialTextView
    private lateinit var adapter: AccountManagementAdapter

    /**
     * Replaced with a newly built list on each driver profile emission, so edits to it last only
     * until the next fetch.
     */
    var adapterData: MutableList<AccountManagementAdapter.ListItem> = mutableListOf()
    /**
     * Item type ids that getRecyclerviewData attaches to rows; the adapter passes them back to
     * onAccountItemSelected and onAccountItemChecked, so each value must stay unique and match a
     * case there.
     */
    val CARD_HOLDER = 1
    val BANK_ACCOUNTS = 2
    val ALERT_SETTINGS = 3
    val SMF_STATEMENTS = 4
    val USE_TOUCHID = 5
    val SECURITY_QUESTIONS = 6
    val VIEW_TUTORIAL = 7
    val PRIVACY_POLICY = 8
    val TERMS_OF_USE = 9
    val CALL_CUST_SERVICE = 10
    val ATM_PIN = 11
    /**
     * Compared with the first six digits of the card number to choose which customer service
     * number to dial.
     */
    val BIN = "501486"


    /**
     * Launchers are created as property initializers because the Activity Result API requires
     * registration before the activity reaches STARTED. This one acts only when the returned
     * intent carries ADDED_NEW_PROFILE_FLAG set to true, whatever the result code. It then shows
     * the loading overlay and refetches; the onDriverProfile observer hides the overlay again.
     */
    private val startForResultAddProfile =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.data?.getBooleanExtra(
                    "ADDED_NEW_PROFILE_FLAG",
                    false
                ) == true
            ) {
                showTopSnackBar(
                    findViewById<Toolbar>(R.id.account_management_toolbar),
                    getString(R.string.toast_cardholder_info_added),
                    true
                )
                findViewById<ConstraintLayout>(R.id.loading_account).visibility = View.VISIBLE
                viewModel.getDriverProfile()
            }
        }

    /**
     * Same flow as the add-profile launcher, keyed on EDITED_PROFILE_FLAG and with an "updated"
     * message.
     */
    private val startForResultEditProfile =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.data?.getBooleanExtra(
                    "EDITED_PROFILE_FLAG",
                    false
                ) == true
            ) {
                showTopSnackBar(
                    findViewById<Toolbar>(R.id.account_management_toolbar),
                    getString(R.string.edit_cardholder_information_updated),
                    true
                )
                findViewById<ConstraintLayout>(R.id.loading_account).visibility = View.VISIBLE
                viewModel.getDriverProfile()
            }
        }

    /**
     * Unlike the profile launchers, this one checks only the result code; it shows a confirmation
     * and does not refetch the profile.
     */
    val pinLauncer = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            showTopSnackBar(
                findViewById<Toolbar>(R.id.account_management_toolbar),
                getString(R.string.change_pin_snackbar_text),
                true
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_management)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        // Flags set by whichever screen started this one. If both are true, both snack bars are
        // requested, the PIN one first.
        val succesfulChangePin = intent.getBooleanExtra("succesfulChangePin", false)
        val succesfulChangePasscode = intent.getBooleanExtra("succesfulChangePasscode", false)

        if (succesfulChangePin) {
            showTopSnackBar(
                findViewById<Toolbar>(R.id.account_management_toolbar),
                getString(R.string.change_pin_snackbar_text),
                true
            )
        }
        if (succesfulChangePasscode) {
            showTopSnackBar(
                findViewById<Toolbar>(R.id.account_management_toolbar),
                getString(R.string.change_passcode_snackbar_text),
                true
            )
        }

        // Read once here and captured by the observers below, so later emissions rebuild the list
        // with these same user and card objects.
        userProfile = viewModel.getUserProfile()
        cardProfile = viewModel.getCardProfile()

        // The environment selector is visible only when the build flag SELECTABLE is true; its
        // checked state is restored from and saved through the view model.
        findViewById<CheckBox>(R.id.checkbox_enable_env_select).visibility =
            if (BuildConfig.SELECTABLE == true) View.VISIBLE else View.GONE

        findViewById<CheckBox>(R.id.checkbox_enable_env_select).setOnClickListener {
            viewModel.enableEnvSelect((it as CheckBox).isChecked)
        }
        findViewById<CheckBox>(R.id.checkbox_enable_env_select).isChecked =
            viewModel.getEnvSelectionEnabled()

        // Shows only the last four card digits inside the masked format, for example a card ending
        // 1234 fills the format with "1234". This is set again inside the profile observer.
        findViewById<TextView>(R.id.masked_card_num).text =
            String.format(getString(R.string.mask_full_card_number), cardProfile?.cardNumber?.takeLast(4))

        logoutButton = findViewById(R.id.log_out_button)
        logoutButton.setOnClickListener {
            firebaseAnalytics?.logEvent(getString(R.string.ap_logout_selected), null)
            // Logout runs only from the confirm button of the dialog. Navigation away is left to
            // the userNeedsLogin observer.
            WexAlertDialog(this).showConfirmation(
                R.string.logout_confirm_title,
                R.string.cancel,
                getString(R.string.logout_modal_title),
                getString(R.string.logout_confirm_message),
                { dialog, which ->
                    firebaseAnalytics?.logEvent(getString(R.string.ap_logout_popup_button_selected), null)
                    viewModel.logout()
                }
            )
        }

        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        // Runs on each profile emission, including null ones. It swaps the loading overlay for the
        // scroll view and builds a new adapter each time instead of updating the old one.
        viewModel.onDriverProfile.observe(this, {
            findViewById<ConstraintLayout>(R.id.loading_account).visibility = View.GONE
            findViewById<NestedScrollView>(R.id.main_account_view).visibility = View.VISIBLE

            findViewById<TextView>(R.id.version_text).text = String.format(
                getString(R.string.app_version),
                versionName, 98248
            )

            userProfile?.let { user ->
                findViewById<TextView>(R.id.change_pin_passcode_button).text = when (user.hasPasscode) {
                    false -> getString(R.string.change_pin)
                    true -> getString(R.string.change_passcode)
                }

                findViewById<TextView>(R.id.change_pin_passcode_button).setOnClickListener {
                    firebaseAnalytics?.logEvent(getString(R.string.ap_change_passcode_selected), null)
                    userProfile?.let {
                        Intent(this, ChangePasswordActivity::class.java).apply {
                            if (it.hasPasscode) putExtra("password_type", "PASSCODE")
                            else putExtra("password_type", "PIN")
                            startActivity(this)
                        }
                    }
                }

                // The status text and the list are built only when both cached profiles are
                // present; otherwise the list stays as it was.
                cardProfile?.let { card ->
                    setAccountStatusText(user, card)
                    findViewById<TextView>(R.id.masked_card_num).text =
                        String.format(getString(R.string.mask_full_card_number), cardProfile?.cardNumber?.takeLast(4))

                    // Here `it` is the emitted driver profile, because the inner lambdas name
                    // their parameters user and card. A null profile produces the "no information
                    // provided" row.
                    adapterData = getRecyclerviewData(user, it)

                    adapter = AccountManagementAdapter(this)
                    adapter.resetData(adapterData)
                    findViewById<RecyclerView>(R.id.account_recyclerview).layoutManager =
                        LinearLayoutManager(this)
                    findViewById<RecyclerView>(R.id.account_recyclerview).adapter = adapter
                }
            }
        })

        // A true value sends the user to the splash screen in a new task and finishes this screen.
        viewModel.userNeedsLogin.observe(this, {
            if (it) {
                val mainActivityIntent = Intent(baseContext, SplashActivity::class.java)
                mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(mainActivityIntent)
                finish()
            }
        })

        // When biometrics are denied, the profile is refetched so the list is rebuilt and the
        // switch shows the current state.
        bioViewModel.denyBiometric.observe(this, {
            Timber.i("BIOMETRICS IS DENIED?: ${it}")

            if (it) {
                findViewById<ConstraintLayout>(R.id.loading_account).visibility = View.VISIBLE
                viewModel.getDriverProfile()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // This also runs right after onCreate on first start, so the first list comes from here,
        // and each return from a child screen refreshes it.
        viewModel.getDriverProfile()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The menu inflated above holds only a close action, so any selection finishes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Fills the status lines according to user.cardType. "B" shows both, with the smartfunds line
     * taken from payrollStatus and the company line from status. "N" shows only the company line
     * and "P" only the smartfunds line, both taken from status. Any other card type leaves both
     * views as they are in the layout. Statuses are lowercased and then capitalized, so "ACTIVE"
     * becomes "Active".
     */
    private fun setAccountStatusText(user: User, card: CardProfile) {
        when (user.cardType) {
            "B" -> { // both visible
                var smartfundsStatus = card.payrollStatus
                // Only the exact value "FOLLOWS" loses its S characters: "FOLLOWS" becomes
                // "FOLLOW" and is then shown as "Follow".
                if (smartfundsStatus == "FOLLOWS") {
                    smartfundsStatus = smartfundsStatus.replace("S", "")
                }

                smartfundsStatus =
                    smartfundsStatus.lowercase().capitalize()

                findViewById<TextView>(R.id.smartfunds_status_text).text =
                    String.format(
                        getString(R.string.smartfunds_status),
                        smartfundsStatus
                    )

                val companyStatus =
                    card.status.lowercase().capitalize()

                findViewById<TextView>(R.id.company_status_text).text =
                    String.format(
                        getString(R.string.company_status),
                        companyStatus
                    )
            }
            "N" -> {
                val companyStatus =
                    card.status.lowercase().capitalize()

                findViewById<TextView>(R.id.company_status_text).text =
                    String.format(
                        getString(R.string.company_status),
                        companyStatus
                    )

                findViewById<TextView>(R.id.smartfunds_status_text).visibility = View.GONE
            }
            "P" -> {
                findViewById<TextView>(R.id.company_status_text).visibility = View.GONE

                val smartfundsStatus =
                    card.status.lowercase().capitalize()

                findViewById<TextView>(R.id.smartfunds_status_text).text =
                    String.format(
                        getString(R.string.smartfunds_status),
                        smartfundsStatus
                    )
            }
        }
    }

    /**
     * Builds the list in a fixed order of sections: card holder, account information, security and
     * support. Each section header is flagged isFirstInSection, and a header is added only when at
     * least one row of its section will follow (support always has rows).
     */
    private fun getRecyclerviewData(user: User, driverProfile: DriverProfile?): MutableList<AccountManagementAdapter.ListItem> {
        val data = mutableListOf<AccountManagementAdapter.ListItem>()

        data.add(
            AccountManagementAdapter.ListItem(
                getString(R.string.card_holder_information),
                R.layout.listitem_generic_section_header,
                isFirstInSection = true
            )
        )
        if (driverProfile != null) {
            // Missing name parts become empty strings, so firstName "Ann" with a null lastName
            // gives "Ann " rather than null.
            val name = (driverProfile.firstName ?: "" )  + " " + (driverProfile.lastName ?: "")

            // The multiline value is built line by line: email if present, the phone number
            // formatted with US rules if present, then the address line, then the SSN and birth
            // date lines when those fields are non-null.
            var cardHolder = if (driverProfile.email != null)
                driverProfile.email + "\n" else ""
            val phone = driverProfile.cellPhoneNumber
            phone?.let {
                cardHolder += PhoneNumberUtils.formatNumber(
                    it,
                    "US"
                ) + "\n"
            }
            cardHolder += driverProfile.address + ", " + driverProfile.city + ", " + driverProfile.state + " " + driverProfile.postalCode + " \n"
            driverProfile.lastfourss?.let {
                cardHolder +=
                    "\n" + String.format(getString(R.string.snn_ending_in), it)
            }
            driverProfile.dob?.let {
                cardHolder +=
                    "\n" + String.format(
                        getString(R.string.birth_date),
                        it.toDate()?.formatDate("M/d/yyyy")
                    )
            }

            // itemType 1 equals CARD_HOLDER, so tapping the filled card holder row also goes
            // through the CARD_HOLDER branch in onAccountItemSelected.
            data.add(
                AccountManagementAdapter.ListItem(
                    name,
                    R.layout.listitem_multiline,
                    false,
                    itemType = 1,
                    itemValue = cardHolder
                )
            )
        } else {
            data.add(
                AccountManagementAdapter.ListItem(
                    getString(R.string.no_information_provided),
                    R.layout.listitem_blue_text,
                    false,
                    itemType = CARD_HOLDER
                )
            )
        }

        // This header covers the ATM PIN row and the bank rows. For example, cardType "N" with
        // hasDynamicPin false and hasPasscode true adds the header and only the ATM PIN row, while
        // "N" with hasDynamicPin true adds neither.
        if (user.cardType != "N" || (!user.hasDynamicPin && user.hasPasscode)) {
            data.add(
                AccountManagementAdapter.ListItem(
                    getString(R.string.account_information),
                    R.layout.listitem_generic_section_header, isFirstInSection = true
                )
            )
        }

        if (!user.hasDynamicPin && user.hasPasscode) {
            data.add(
                AccountManagementAdapter.ListItem(
                    getString(R.string.change_atm_pin),
                    R.layout.listitem_generic_text,
                    false,
                    itemType = ATM_PIN
                )
            )
        }

        // Bank accounts, alert settings and statements appear only for card types other than "N".
        // Alert settings also depend on a view model flag.
        if (user.cardType != "N") {
            data.add(
                AccountManagementAdapter.ListItem(
                    getString(R.string.bank_accounts),
                    R.layout.listitem_generic_text,
                    false,
                    itemType = BANK_ACCOUNTS
                )
            )

            if (viewModel.getShowAlertSettings()) {
                data.add(
                    AccountManagementAdapter.ListItem(
                        getString(R.string.smartfunds_alert_settings),
                        R.layout.listitem_generic_text,
                        false,
                        itemType = ALERT_SETTINGS
                    )
                )
            }

            data.add(
                AccountManagementAdapter.ListItem(
                    getString(R.string.smartfunds_statements),
                    R.layout.listitem_generic_text,
                    false,
                    itemType = SMF_STATEMENTS
                )
            )
        }

        // Mirrors the two conditions below, so the security header appears only if the biometric
        // switch or the security questions row is added.
        if (bioViewModel.isBiometricsAvailable() || user.hasSecurityQuestions || user.hasDynamicPin) {
            data.add(
                AccountManagementAdapter.ListItem(
                    getString(R.string.security),
                    R.layout.listitem_generic_section_header,
                    isFirstInSection = true
                )
            )
        }

        if (bioViewModel.isBiometricsAvailable()) {
            data.add(
                AccountManagementAdapter.ListItem(
                    getString(R.string.use_touch_id),
                    R.layout.listitem_switch,
                    false,
                    itemType = USE_TOUCHID,
                    itemChecked = viewModel.getBiometricsEnabled()
                )
            )
        }

        if (user.hasSecurityQuestions || user.hasDynamicPin) {
            data.add(
                AccountManagementAdapter.ListItem(
                    getString(R.string.security_questions),
                    R.layout.listitem_generic_text,
                    false,
                    itemType = SECURITY_QUESTIONS
                )
            )
        }

        data.add(
            AccountManagementAdapter.ListItem(
                getString(R.string.support),
                R.layout.listitem_generic_section_header, isFirstInSection = true
            )
        )

        data.add(
            AccountManagementAdapter.ListItem(
                getString(R.string.view_welcome_tutorial),
                R.layout.listitem_generic_text,
                false,
                itemType = VIEW_TUTORIAL
            )
        )

        data.add(
            AccountManagementAdapter.ListItem(
                getString(R.string.privacy_policy),
                R.layout.listitem_generic_text,
                false,
                itemType = PRIVACY_POLICY
            )
        )

        data.add(
            AccountManagementAdapter.ListItem(
                getString(R.string.terms_of_use),
                R.layout.listitem_generic_text,
                false,
                itemType = TERMS_OF_USE
            )
        )

        data.add(
            AccountManagementAdapter.ListItem(
                getString(R.string.call_customer_support),
                R.layout.listitem_blue_text,
                false,
                itemType = CALL_CUST_SERVICE
            )
        )

        return data
    }

    /**
     * Dispatches a row tap by item type. USE_TOUCHID has no case here, so tapping a switch row
     * does nothing through this path.
     */
    override fun onAccountItemSelected(itemType: Int) {
        when (itemType) {
            CARD_HOLDER -> {
                // Uses the last emitted driver profile: with one present the edit screen opens,
                // and with none the registration screen opens with FROM_ACCOUNT_SCREEN_FLAG set.
                // Each uses its own launcher so the matching result flag triggers a refetch.
                if (viewModel.onDriverProfile.value != null) {
                    //call edit card holder
                    intent.putExtra("FROM_ACCOUNT_SCREEN_FLAG", true)
                    val intent = Intent(this, EditCardHolderActivity::class.java)
                    startForResultEditProfile.launch(intent)
                } else {
                    //call registration
                    val intent = Intent(this, RegistrationActivity::class.java)
                    intent.putExtra("FROM_ACCOUNT_SCREEN_FLAG", true)
                    startForResultAddProfile.launch(intent)
                }
            }
            BANK_ACCOUNTS -> {
                firebaseAnalytics?.logEvent(getString(R.string.ap_bank_account_selected), null)
                startActivity(
                    Intent(
                        this,
                        ManageBanksActivity::class.java
                    )
                )
            }
            ALERT_SETTINGS -> {
                firebaseAnalytics?.logEvent(getString(R.string.ap_smartfunds_alert_settings), null)
                startActivity(
                    Intent(
                        this,
                        AlertSettingsActivity::class.java
                    )
                )
            }
            SMF_STATEMENTS -> {
                firebaseAnalytics?.logEvent(getString(R.string.ap_smartfunds_statements_selected), null)
                startActivity(
                    Intent(
                        this,
                        StatementsActivity::class.java
                    )
                )
            }
            SECURITY_QUESTIONS -> {
                firebaseAnalytics?.logEvent(getString(R.string.ap_security_questions_selected), null)
                startActivity(
                    Intent(
                        this,
                        ChangeSecurityQuestionsActivity::class.java
                    )
                )
            }
            VIEW_TUTORIAL -> {
                firebaseAnalytics?.logEvent(getString(R.string.ap_welcome_tutorial_selected), null)
                startActivity(
                    Intent(
                        this,
                        OnboardingHelpScreensActivity::class.java
                    )
                )
            }
            PRIVACY_POLICY -> {
                firebaseAnalytics?.logEvent(getString(R.string.ap_privacy_policy_selected), null)
                startActivity(
                    Intent(this, TermsActivity::class.java).apply {
                        putExtras(
                            bundleOf("LOAD_ACTION" to TermsActivity.LoadType.PRIVACY_POL)
                        )
                    }
                )
            }
            TERMS_OF_USE -> {
                startActivity(
                    Intent(this, TermsActivity::class.java).apply {
                        putExtras(
                            bundleOf("LOAD_ACTION" to TermsActivity.LoadType.TOS)
                        )
                    }
                )
            }
            CALL_CUST_SERVICE -> {
                firebaseAnalytics?.logEvent(getString(R.string.ap_customer_support_selected), null)
                cardProfile?.let {
                    // A card whose first six digits equal BIN gets the F1 number and any other
                    // card gets the EFS number. Nothing happens when cardProfile is null.
                    var number = if (it.cardNumber.take(6) == BIN) {
                        getString(R.string.call_customer_service_number_F1)
                    } else {
                        getString(R.string.call_customer_service_number_EFS)
                    }
                    // ACTION_DIAL opens the dialer with the number filled in and leaves placing
                    // the call to the user.
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(number)))
                }
            }
            ATM_PIN -> {
                // Launched through pinLauncer so that a RESULT_OK return shows the PIN-changed
                // snack bar.
                Intent(this, ChangeATMPinActivity::class.java).apply {
                    pinLauncer.launch(this)
                }
            }
        }
    }

    /**
     * Only the biometric switch is handled. Turning it on first checks whether the device can
     * authenticate, while turning it off clears the flag at once.
     */
    override fun onAccountItemChecked(itemType: Int, isChecked: Boolean) {
        when (itemType) {
            USE_TOUCHID -> {
                if (isChecked) {
                    determineBiometricStatus(true)
                } else disableAppBiometrics()
            }
            else -> {

            }
        }
    }

    /**
     * These helpers change only the flag on bioViewModel; this class does no other work when
     * biometrics are turned on or off.
     */
    private fun disableAppBiometrics() {
        bioViewModel.hasEnabledBiometrics = false
    }

    private fun enableAppBiometrics() {
        bioViewModel.hasEnabledBiometrics = true
    }

    /**
     * Asks BiometricManager whether strong biometrics can authenticate. On success the app flag is
     * set. With none enrolled and openWin true, the system security settings open so the user can
     * enroll, and the flag is left unchanged. Any other result does nothing.
     */
    private fun determineBiometricStatus(openWin: Boolean = false) {
        val biometricManager = BiometricManager.from(this)

        when (biometricManager.canAuthenticate(BIOMETRIC_STRONG)) {
            BIOMETRIC_SUCCESS -> {
                enableAppBiometrics()
            }
            BIOMETRIC_ERROR_NONE_ENROLLED -> {
                if (openWin)
                    startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
            }
        }
    }
}
