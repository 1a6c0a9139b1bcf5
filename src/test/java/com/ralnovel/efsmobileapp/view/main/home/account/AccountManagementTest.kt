/*
 * Opens the account screen and checks its rows and what each row starts or changes. Most tests
 * reach the screen through openAccount, which logs in on a device without fingerprint, opens the
 * screen from home's account icon and waits for its rows. Rows are read in order as the texts of
 * the RecyclerView. Started intents are found with started or nextStarted and built with open when
 * the next screen matters. Some tests also check state beyond the screen: the biometrics
 * preference, the logged-in flag, the user request after logout, and splash's environment
 * selector.
 */
package com.ralnovel.efsmobileapp.view.main.home.account

import com.ralnovel.efsmobileapp.view.ask
import com.ralnovel.efsmobileapp.view.latestAlert
import com.ralnovel.efsmobileapp.view.press
import com.ralnovel.efsmobileapp.view.screen
import com.ralnovel.efsmobileapp.view.tapText
import com.ralnovel.efsmobileapp.view.texts
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.AppTest
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.view.login.registration.RegistrationActivity
import com.ralnovel.efsmobileapp.view.main.home.account.onboarding.OnboardingAccountScreenActivity
import com.ralnovel.efsmobileapp.view.main.home.account.onboarding.OnboardingFindFuelScreenActivity
import com.ralnovel.efsmobileapp.view.main.home.account.onboarding.OnboardingHelpScreensActivity
import com.ralnovel.efsmobileapp.view.main.home.account.onboarding.OnboardingHomeScreenActivity
import com.ralnovel.efsmobileapp.view.main.home.account.onboarding.OnboardingTransactionsScreenActivity
import com.ralnovel.efsmobileapp.view.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The account screen opened from home's account icon: its entries and their help screens. */
class AccountManagementTest : AppTest() {
    private fun s(id: Int) = app.getString(id)

    /**
     * Lists the text of every row in adapter order, with headers and entries mixed.
     */
    private fun AccountManagementActivity.rows() = view<RecyclerView>(R.id.account_recyclerview).texts()

    @Test
    fun theAccountRowsOfASmartFundsCard() {
        val account = openAccount(SMARTFUNDS_CARD, SMARTFUNDS_PASSCODE)
        // Section headers are followed by their entries. The cardholder entry holds several lines
        // of contact text, the SSN's last four and the date of birth.
        assertEquals(listOf(
            s(R.string.card_holder_information), "Pat Example",
            "pat.example@mail.example\n(803) 555-0148\n48 Ridge Rd, Lugoff, SC 29078 \n\nSSN ending in 1111\nDate of birth: 11/21/1979",
            s(R.string.account_information), s(R.string.change_atm_pin), s(R.string.bank_accounts),
            s(R.string.smartfunds_alert_settings), s(R.string.smartfunds_statements),
            s(R.string.security), s(R.string.security_questions),
            s(R.string.support), s(R.string.view_welcome_tutorial), s(R.string.privacy_policy), s(R.string.terms_of_use),
            s(R.string.call_customer_support)), account.rows())
        // The masked card number shows only the last four digits.
        assertEquals("•••• •••• •••• 2002", account.view<TextView>(R.id.masked_card_num).text)
        assertEquals("SmartFunds: Active", account.view<TextView>(R.id.smartfunds_status_text).text)
        // A SmartFunds card shows its own status and hides the company status line.
        assertEquals(View.GONE, account.view<View>(R.id.company_status_text).visibility)
    }

    @Test
    fun aCardWithoutProfileOpensRegistration() {
        // This test logs in with logIn and opens the screen itself instead of using openAccount,
        // so it turns authentication off through the biometric shadow first.
        biometrics().setCanAuthenticate(false)
        logIn("7083990000000008008", "55667")
        val account = open<AccountManagementActivity>(Intent(app, AccountManagementActivity::class.java))
        settle(10.0) { account.view<View>(R.id.main_account_view).visibility == View.VISIBLE }
        // A card without a profile shows no_information_provided in the cardholder row. Tapping it
        // starts RegistrationActivity with FROM_ACCOUNT_SCREEN_FLAG set.
        account.tapText(s(R.string.no_information_provided))
        assertTrue(started(RegistrationActivity::class.java).getBooleanExtra("FROM_ACCOUNT_SCREEN_FLAG", false))
    }

    @Test
    fun anAtmPinIsSet() {
        val account = openAccount(SMARTFUNDS_CARD, SMARTFUNDS_PASSCODE)
        account.tapText(s(R.string.change_atm_pin))
        // The PIN screen is started for a result. Its request intent is kept so that receiveResult
        // below matches it.
        val request = shadowOf(account).nextStartedActivityForResult
        val pin = open<ChangeATMPinActivity>(request.intent)
        pin.type(R.id.pin1, "4826")
        pin.type(R.id.pin2, "4827")
        // Differing PINs show pin_dont_match_error in a snackbar and keep submit disabled.
        assertEquals(s(R.string.pin_dont_match_error), pin.snackbar())
        assertFalse(pin.view<View>(R.id.submit_pin).isEnabled)
        pin.type(R.id.pin2, "4826")
        pin.view<View>(R.id.submit_pin).performClick()
        settle(5.0) { pin.isFinishing }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(pin).resultCode)
        // The result is passed back with no data intent. The account screen then shows
        // change_pin_snackbar_text.
        shadowOf(account).receiveResult(request.intent, shadowOf(pin).resultCode, null)
        settle(5.0) { account.snackbar() != null } // after the PIN screen's own snackbar has gone
        assertEquals(s(R.string.change_pin_snackbar_text), account.snackbar())
    }

    @Test
    fun theBiometricsSwitch() {
        val home = logInOnFreshDevice(COMPANY_CARD, COMPANY_PASSCODE)
        // Authentication is switched on only after the login, so the login screen offers no opt-in
        // but the account screen shows the biometrics row.
        biometrics().setCanAuthenticate(true)
        val account = accountFrom(home)
        settle(10.0) { account.screen().contains(s(R.string.use_touch_id)) }
        val prefs = GlobalContext.get().get<PreferencesManager>()
        val switch = account.rowView<SwitchCompat>(s(R.string.use_touch_id))
        switch.performClick()
        // Each click flips the HAS_ENABLED_BIOMETRICS preference.
        assertTrue(prefs.getBooleanPreference("HAS_ENABLED_BIOMETRICS"))
        switch.performClick()
        assertFalse(prefs.getBooleanPreference("HAS_ENABLED_BIOMETRICS"))

        // The shadow answers a type other than BIOMETRIC_STRONG with that type as the result.
        biometrics().setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
        switch.performClick()
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, nextStarted()?.action)
        assertFalse(prefs.getBooleanPreference("HAS_ENABLED_BIOMETRICS"))
    }

    @Test
    fun eachDocumentIsShown() {
        val account = openAccount(COMPANY_CARD, COMPANY_PASSCODE)
        // Both rows start TermsActivity, and each sets the action bar title to the row's own text.
        for (row in listOf(R.string.privacy_policy, R.string.terms_of_use)) {
            account.tapText(s(row))
            val terms = open<TermsActivity>(started(TermsActivity::class.java))
            assertEquals(s(row), terms.supportActionBar?.title)
        }
    }

    @Test
    fun callSupportDialsTheCardsNumber() {
        val account = openAccount(COMPANY_CARD, COMPANY_PASSCODE)
        account.tapText(s(R.string.call_customer_support))
        val dial = nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial intent carries the support number resource parsed as a Uri.
        assertEquals(Uri.parse(s(R.string.call_customer_service_number_EFS)), dial.data)
    }

    @Test
    fun logOutReturnsToTheSplashScreen() {
        val account = openAccount(COMPANY_CARD, COMPANY_PASSCODE)
        account.view<View>(R.id.log_out_button).performClick()
        // Logging out first asks for confirmation with logout_modal_title, and press answers that
        // dialog.
        assertEquals(s(R.string.logout_modal_title), latestAlert().title())
        latestAlert().press()
        settle(2.0) { account.isFinishing }
        assertEquals(SplashActivity::class.java.name, started(SplashActivity::class.java).component?.className)
        assertTrue(account.isFinishing)
        // After logout, the logged-in flag is cleared and the user request returns nothing.
        assertFalse(GlobalContext.get().get<PreferencesManager>().isLoggedIn)
        assertNull(ask { requestUser() })
    }

    @Test
    fun theEnvironmentCheckboxIsReadBySplash() {
        val account = openAccount(COMPANY_CARD, COMPANY_PASSCODE)
        val box = account.view<CheckBox>(R.id.checkbox_enable_env_select)
        assertEquals(View.VISIBLE, box.visibility)
        // Each click flips a setting that a newly opened SplashActivity reads, so dit_selector is
        // shown after the first click and hidden after the second.
        box.performClick()
        assertEquals(View.VISIBLE, open<SplashActivity>(Intent(app, SplashActivity::class.java)).view<View>(R.id.dit_selector).visibility)
        box.performClick()
        assertEquals(View.GONE, open<SplashActivity>(Intent(app, SplashActivity::class.java)).view<View>(R.id.dit_selector).visibility)
    }

    @Test
    fun theHelpScreens() {
        val account = openAccount(COMPANY_CARD, COMPANY_PASSCODE)
        account.tapText(s(R.string.view_welcome_tutorial))
        val help = open<OnboardingHelpScreensActivity>(started(OnboardingHelpScreensActivity::class.java))
        // Maps each help-screen title to the activity its tap starts. Building each activity from
        // its started intent checks that it is the expected class and can be set up.
        val screens = mapOf(R.string.title_home to OnboardingHomeScreenActivity::class.java,
            R.string.menu_account to OnboardingAccountScreenActivity::class.java,
            R.string.title_transactions to OnboardingTransactionsScreenActivity::class.java,
            R.string.find_fuel_nearby_title to OnboardingFindFuelScreenActivity::class.java)
        for ((title, screen) in screens) {
            help.tapText(s(title))
            assertEquals(screen, Robolectric.buildActivity(screen, started(screen)).setup().get().javaClass)
        }
    }
}
