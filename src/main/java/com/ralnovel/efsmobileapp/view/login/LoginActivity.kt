/*
 * Drives the login screen by observing LiveData events from LoginViewModel and reacting to each
 * one: it shows the system biometric prompt, offers to enable biometric login, launches the
 * passcode reset, passcode creation and PIN creation screens, and routes the user onward. A
 * signed-in user arrives through onLoginSuccessResult or cardUserLogOn and is stored in the user
 * field. Depending on view model flags, the user is then offered biometric enrollment through
 * promptForBiometrics or sent straight to findNextDestination, which picks security questions,
 * profile registration, the card selection fragment or HomeActivity. Three result launchers feed
 * returned credentials back into doLogin or the nav host. BiometricPrompt callbacks are forwarded
 * to this class's BiometricCallback overrides, which read the same hasPromptedBiometrics flag.
 */
package com.ralnovel.efsmobileapp.view.login

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.CardAuth
import com.ralnovel.efsmobileapp.rest.response.User
import com.ralnovel.efsmobileapp.utility.WexAlertDialog
import com.ralnovel.efsmobileapp.utility.biometrics.BiometricCallback
import com.ralnovel.efsmobileapp.utility.biometrics.BiometricsHelper
import com.ralnovel.efsmobileapp.view.HomeActivity
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.login.forgot.ForgotActivity
import com.ralnovel.efsmobileapp.view.login.passcode.CreatePasswordActivity
import com.ralnovel.efsmobileapp.view.login.passcode.CreatePinActivity
import com.ralnovel.efsmobileapp.view.login.registration.RegistrationActivity
import com.ralnovel.efsmobileapp.view.main.home.account.onboarding.OnboardingProfileScreenActivity
import com.ralnovel.efsmobileapp.view.securityquestions.SecurityQuestionsActivity
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import javax.crypto.Cipher

/**
This activity hosts the login nav host fragment that progresses through
authentication, then starts the home activity when authentication is
complete. Biometric authentication is presented in the dialog presented
by this activity.
 */
class LoginActivity : BaseActivity(), BiometricCallback {

    /**
     * Obtained through Koin's viewModel delegate, so it outlives configuration changes; every
     * routing flag read below (hasPromptedBiometrics, hasEnabledBiometrics, hasPromptedForProfile,
     * hasCardProfile) lives here rather than in the activity.
     */
    private val viewModel: LoginViewModel by viewModel()

    private lateinit var cipher: Cipher
    private lateinit var cards: List<CardAuth>
    private lateinit var user: User
    private var dialog: AlertDialog? = null
    private lateinit var mainLayout: View
    private lateinit var biometricsHelper: BiometricsHelper
    /**
     * Stays null until resetPasscodeSuccessful emits; onAuthenticationError treats only true as
     * the reset flow, so both null and false take the login branch.
     */
    var didResetPasscode: Boolean? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        viewModel.loadSavedCards()

        mainLayout = findViewById(R.id.mainLayout)
        // The helper must exist before bindEvents, because observers registered there can call
        // promptForBiometrics, which reads it.
        biometricsHelper = BiometricsHelper(viewModel.biometricsHandler, this, this)

        bindEvents()

        viewModel.resetPasscodeSuccessful.observe(this) {
            didResetPasscode = it
        }

        // Overwrites the stored last account with -2 on every creation of this activity, including
        // recreation after a configuration change.
        viewModel.preferencesManager.lastAccountUsed = -2L
    }


    /**
     * The observers are attached first and getShouldChallengeForBiometricAuth is called last, so
     * anything it posts reaches an observer that is already registered.
     */
    override fun bindEvents() {

        viewModel.doBiometricPrompt.observe(this) {
            // Each emission builds a new BiometricPrompt bound to this activity; callbacks run on
            // the main executor, so the forwarded handlers can touch views directly.
            val executor = ContextCompat.getMainExecutor(this)
            val biometricPrompt = BiometricPrompt(this, executor, object : BiometricPrompt.AuthenticationCallback(){

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    this@LoginActivity.onAuthenticationError(errorCode, errString)
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    this@LoginActivity.onAuthenticationSucceeded(result)
                }

                override fun onAuthenticationFailed() {
                    this@LoginActivity.onAuthenticationFailed()
                }
            })

            // Pressing the negative button does not have its own callback; it ends the prompt
            // through onAuthenticationError with ERROR_NEGATIVE_BUTTON.
            val buildInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle("Sign in to CardControl")
                    .setSubtitle("Confirm fingerprint to continue.\nTouch sensor now")
                    .setNegativeButtonText("Use PIN or passcode")
                    .build()

            biometricPrompt.authenticate(buildInfo)
        }

        // A null user is ignored. If biometrics have not been offered yet, they are offered when
        // available; otherwise the profile prompt is marked done and routing continues. After
        // biometrics have been offered, the analytics event matches biometric_login_occured before
        // routing.
        viewModel.onLoginSuccessResult.observe(this) { user ->
            if (user != null){
                this.user = user

                if (!viewModel.hasPromptedBiometrics) {
                    if (viewModel.isBiometricsAvailable()) {
                        promptForBiometrics()
                    } else {
                        viewModel.hasPromptedForProfile = true
                        findNextDestination()
                    }
                } else {
                    if (viewModel.biometric_login_occured) {
                        firebaseAnalytics?.logEvent(getString(R.string.fba_login_biometrics_success), null)
                    } else {
                        firebaseAnalytics?.logEvent(getString(R.string.fba_login_manual_success), null)
                    }
                    findNextDestination()
                }
            }
        }

        viewModel.cardUserLogOn.observe(this) {
            // Makes the same decision as the onLoginSuccessResult observer, but for users that
            // arrive through card logon.
            var hasChallenged = viewModel.hasPromptedBiometrics

            if (it != null) {
                user = it
                if (!hasChallenged ) {
                    if (viewModel.isBiometricsAvailable()) {
                        promptForBiometrics()
                    } else {
                        viewModel.hasPromptedForProfile = true
                        findNextDestination()
                    }
                } else {
                    if (viewModel.biometric_login_occured) {
                        firebaseAnalytics?.logEvent(getString(R.string.fba_login_biometrics_success), null)
                    } else {
                        firebaseAnalytics?.logEvent(getString(R.string.fba_login_manual_success), null)
                    }
                    findNextDestination()
                }
            }
        }

        viewModel.startResetPasscode.observe(this) {
            val intent = Intent(this, ForgotActivity::class.java)
            // Goes through startForResultResetPasscode so that the new passcode returned by
            // ForgotActivity can be shown on the reset success fragment.
            startForResultResetPasscode.launch(intent)
        }

        viewModel.startCreatePasscode.observe(this) {
            val intent = Intent(this, CreatePasswordActivity::class.java)
            // The extra key strings must match the ones the receiving activity reads; the result
            // comes back under different keys ("PASSCODE", "USERNAME").
            intent.putExtra("REQUIRED_PASSCODE", viewModel.requiredPasscode)
            startForResultCreatePasscode.launch(intent)
        }

        viewModel.startCreatePin.observe(this) {
            val intent = Intent(this, CreatePinActivity::class.java)
            intent.putExtra("REQUIRED_PASSCODE", viewModel.requiredPasscode)
            // The PIN screen also receives the passcode currently typed on the login form.
            intent.putExtra("CURRENT_TYPED_PASSCODE", viewModel.currentLoginPassCode)
            startForResultCreatePin.launch(intent)
        }

        viewModel.onLoginNeedsBiometricRefresh.observe(this) {
            if (it == true) {
                val confirmAlertDialog = WexAlertDialog(this)
                val title: String = getString(R.string.biometric_refresh_title)
                val message: String = getString(R.string.biometric_refresh_message)
                // Confirming clears hasPromptedBiometrics, so the next login success goes through
                // promptForBiometrics again.
                confirmAlertDialog.showConfirmation(R.string.ok, title, message) { dialog, id -> viewModel.hasPromptedBiometrics = false }
            }
        }

        viewModel.getShouldChallengeForBiometricAuth()
    }

    fun promptForBiometrics() {
        val biometricManager = BiometricManager.from(this)
        val result = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        // The flag is set before the switch, and every non-success branch sets it back to false,
        // so only BIOMETRIC_SUCCESS leaves it true. The error branches only record a report and
        // call neither findNextDestination nor any navigation.
        viewModel.hasPromptedBiometrics = true
        when (result) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                // without a strong biometric enrolled on the device, biometric login is not offered
                if (!biometricsHelper.hasStrongBiometricEnrolled()) {
                    // In this branch biometrics are marked disabled, and findNextDestination is
                    // not called here.
                    FirebaseCrashlytics.getInstance().recordException(Exception("No strong biometrics enrolled - ineligible for biometric auth: $result"))
                    viewModel.hasEnabledBiometrics = false
                } else {
                    val confirmAlertDialog = WexAlertDialog(this)

                    val message: String = getString(R.string.biometric_prompt_message)

                    // Allow stores the current username as the biometric login account and enables
                    // biometrics, while deny disables them. Both continue through
                    // findNextDestination, which then uses hasEnabledBiometrics to decide on card
                    // selection.
                    confirmAlertDialog.showConfirmation(R.string.allow, R.string.deny, "", message,
                        {_,_ ->
                            viewModel.preferencesManager.biometricLoginAccount = viewModel.preferencesManager.username
                            viewModel.hasEnabledBiometrics = true
                            findNextDestination()
                        },
                        {_, _ ->
                            viewModel.hasEnabledBiometrics = false
                            findNextDestination()
                        })
                }

            }
            // All five named error codes, plus any unknown code, take the same action; only the
            // report text differs between them.
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                viewModel.hasPromptedBiometrics = false
                FirebaseCrashlytics.getInstance().recordException(Exception("Can't authenticate with biometrics: $result"))
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                viewModel.hasPromptedBiometrics = false
                FirebaseCrashlytics.getInstance().recordException(Exception("Can't authenticate with biometrics: $result"))
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                viewModel.hasPromptedBiometrics = false
                FirebaseCrashlytics.getInstance().recordException(Exception("Can't authenticate with biometrics: $result"))
            }
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> {
                viewModel.hasPromptedBiometrics = false
                FirebaseCrashlytics.getInstance().recordException(Exception("Can't authenticate with biometrics (unknown reason): $result"))
            }
            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
                viewModel.hasPromptedBiometrics = false
                FirebaseCrashlytics.getInstance().recordException(Exception("Can't authenticate with biometrics (unknown reason): $result"))
            }
            else -> {
                viewModel.hasPromptedBiometrics = false
                FirebaseCrashlytics.getInstance().recordException(Exception("Can't authenticate with biometrics (unknown reason): $result"))
            }
        }
    }


    /**
     * This is called when biometric authentication ends, either because of an error, or the user wants to use their PIN code.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // if it is from the reset passcode flow or not
        if (didResetPasscode == true) {
            // log the user back into app, do not challenge again for fingerprint
            if (errorCode == BiometricPrompt.ERROR_LOCKOUT || errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON){
                Timber.d("Reset passcode flow")
                // In the reset flow, any error other than lockout or the negative button does
                // nothing beyond the crash report below.
                startMainApplicationActivity()
            }

        } else {
            Timber.d("login flow")
            // re-enable the login button
            val loginButton = findViewById<Button>(R.id.login_button)
            // Re-enables the button that the create-passcode and create-PIN result handlers
            // disabled, so a manual login is possible again.
            loginButton.setEnabled(true)
        }
        // Recorded for every error in both branches, including a deliberate press of the negative
        // button.
        FirebaseCrashlytics.getInstance().recordException(Exception("Biometric (onAuthenticationError) - this is a device prompt error, not a login failure: errString $errString"))
    }


    /** This callback is called if biometric authentication is not successful.
     */
    override fun onAuthenticationFailed() {
        // Called when a biometric is presented but not recognised; the prompt stays open, so only
        // a report is recorded.
        FirebaseCrashlytics.getInstance().recordException(Exception("Biometric (onAuthenticationFailed) - this is a device prompt failure, not a login failure"))
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        // When hasPromptedBiometrics is already true, a successful scan performs the biometric
        // login; otherwise it runs the enrollment offer instead.
        if (viewModel.hasPromptedBiometrics){
            viewModel.doBiometricLogin()
        } else {
            promptForBiometrics()
        }
    }

    /**
     * Registered as a property initializer, because the Activity Result API requires launchers to
     * be registered before the activity starts.
     */
    val startForResultResetPasscode =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                val passcode = intent?.getStringExtra(ForgotActivity.NEW_PASSCODE)
                val username = intent?.getStringExtra(ForgotActivity.USERNAME)

                // Only the passcode is checked; the username may be null and is put in the bundle
                // as it is.
                if (passcode != null) {
                    val bundle = Bundle()
                    bundle.putString(ForgotActivity.NEW_PASSCODE, passcode)
                    bundle.putString(ForgotActivity.USERNAME, username)
                    findNavController(R.id.login_nav_host_fragment)
                        .navigate(
                            R.id.action_loginFragment_to_forgotResetSuccessFragment2,
                            bundle
                        )
                }
            }
        }

    val startForResultCreatePasscode =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                val passcode = intent?.getStringExtra("PASSCODE")
                val username = intent?.getStringExtra("USERNAME")

                if (passcode != null) {
                    val loginButton = findViewById<Button>(R.id.login_button)
                    // Disabled while doLogin runs; onAuthenticationError is the only place here
                    // that enables it again.
                    loginButton.setEnabled(false)
                    // The username is asserted non-null whenever a passcode came back.
                    viewModel.doLogin(username!!, passcode)
                }
            }
        }

    val startForResultCreatePin =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                val pin = intent?.getStringExtra("PIN")
                val username = intent?.getStringExtra("USERNAME")

                if (pin != null) {
                    val loginButton = findViewById<Button>(R.id.login_button)
                    loginButton.setEnabled(false)
                    viewModel.doLogin(username!!, pin)
                }
            }
        }


    /**
     * Three gates are applied in order, and each one that fires ends the method. Example: with
     * hasDynamicPin true, hasPasscode true and hasSecurityQuestions false, the security questions
     * and help screens open. Requires user to be assigned first, because reading a lateinit
     * property before assignment throws.
     */
    fun findNextDestination(){
        if (viewModel.hasDynamicPin){
            if (user.hasPasscode){
                if (!user.hasSecurityQuestions){
                    startSecurityQuestionsActivity()
                    displayProfileHelpScreen()
                    return
                }
            }
        }

        // Example: without a card profile, cardType "N" with hasPromptedForProfile true skips
        // registration, while any other cardType opens it.
        if (!viewModel.hasCardProfile && (user.cardType != "N" || !viewModel.hasPromptedForProfile)){
            startProfileCollectionActivity()
            displayProfileHelpScreen()
            return
        }

        if (viewModel.hasEnabledBiometrics){
            val navController: NavController =  findNavController(R.id.login_nav_host_fragment)
            // Coming from the reset success fragment, the user always goes to card selection
            // through that fragment's own action.
            if (navController.currentDestination?.id == R.id.forgotResetSuccessFragment2){
                navController.navigate(R.id.action_forgot_reset_success_to_select_fragment)
            } else {
                // Card selection is shown only when the account has more than one card and that
                // screen is not already showing; with cardCount 1, the user goes straight to
                // HomeActivity.
                if (navController.currentDestination?.id != R.id.action_loginFragment_to_selectCardFragment &&
                    navController.currentDestination?.id != R.id.selectCardFragment &&
                    viewModel.cardCount > 1){
                    navController.navigate(R.id.action_loginFragment_to_selectCardFragment)
                } else {
                    startMainApplicationActivity()
                }

            }
        } else {
            startMainApplicationActivity()
        }
    }


    /**
     * Causes the activity to get finished (destroyed) and the home activity is presented.
     */
    private fun startMainApplicationActivity() {

        // If isLoggedIn is false, nothing happens and this activity stays open.
        if (viewModel.preferencesManager.isLoggedIn) {
            // start the home activity and finish this one
            val intent = Intent(this, HomeActivity::class.java)
            // CLEAR_TOP removes any activities above an existing HomeActivity instance, and finish
            // removes login from the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Not calling super means the back button cannot leave the login screen.
     */
    override fun onBackPressed() {
        // do nothing
    }

    private fun startSecurityQuestionsActivity() {
        startActivity(Intent(this, SecurityQuestionsActivity::class.java))
        // Finishing this activity means back from the security questions screen does not return to
        // login.
        finish()
    }

    private fun startProfileCollectionActivity() {
        startActivity(Intent(this, RegistrationActivity::class.java))
        finish()
    }

    private fun displayProfileHelpScreen(){
        // This screen is started right after one of the two finishing launches, and this method
        // does not finish the activity itself.
        startActivity(Intent(this, OnboardingProfileScreenActivity::class.java))
    }

    fun displayDeletedSnackBar(){
        val snackbar = Snackbar.make(mainLayout, R.string.deleted_card_message, Snackbar.LENGTH_SHORT)
        val view = snackbar.view
        // Move snackbar to top
        val params = view.layoutParams as FrameLayout.LayoutParams
        // Setting TOP gravity moves the message from its default bottom position to the top of the
        // parent.
        params.gravity = Gravity.TOP
        view.layoutParams = params
        snackbar.show()
    }
}
