package com.ralnovel.efsmobileapp.view.login

import androidx.biometric.BiometricManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralnovel.efsmobileapp.CardControlApplication
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.rest.model.CardAuth
import com.ralnovel.efsmobileapp.rest.model.CardType
import com.ralnovel.efsmobileapp.rest.model.UserRoles
import com.ralnovel.efsmobileapp.rest.request.CardSearchRequest
import com.ralnovel.efsmobileapp.rest.request.CreatePinPasscodeRequest
import com.ralnovel.efsmobileapp.rest.response.CardProfile
import com.ralnovel.efsmobileapp.rest.response.ErrorResponse
import com.ralnovel.efsmobileapp.rest.response.User
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.ralnovel.efsmobileapp.utility.SingleLiveEvent
import com.ralnovel.efsmobileapp.utility.biometrics.BiometricsHandler

import javax.crypto.Cipher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Response

import timber.log.Timber

/**
 * This viewModel handles the login screen: card/password login, creation of a required pin or
 * passcode, biometric login from stored credentials or saved cards, and the saved cards list.
 * With biometric login and more than one saved card, the card selection is requested; with one
 * saved card, login is attempted right away.
 */
class LoginViewModel(
        private val repository: MobileRepository,
        val biometricsHandler: BiometricsHandler,
        val preferencesManager: PreferencesManager
    ) : ViewModel() {


    // Holds the password typed at login, or null if it is just the last digits of the card number
    private var currentTypedPassCode: String? = null
    private var currentTypedCard: String? = null
    // Holds the last create pin/passcode request sent to the backend
    var creationRequest: CreatePinPasscodeRequest? = null
    // Holds whether the user has responded to the scenarios where the profile
    // may not be filled out and the user has been asked or not already.
    var hasPromptedForProfile = preferencesManager.profilePrompted
    // Holds the cardCount number retrieved whne load saved cards is called
    var cardCount = 0
    // Holds the cached required passcode/pin object.
    var requiredPasscode: ErrorResponse.Code? = null

    // The password typed at the last login, unless it was just the last digits of the card number
    val currentLoginPassCode: String?
        get() = currentTypedPassCode

    val savedUsername: String?
        get() = preferencesManager.username

    val hasDynamicPin: Boolean
        get() {
            var result = false

            try {
                if(preferencesManager.user != null
                ) result = preferencesManager.user?.hasDynamicPin?.let { preferencesManager.user?.hasDynamicPin } == true
            } catch(e: Exception) {
                e.printStackTrace()
            }

            return result
        }

    // Gets/Sets the HAS_PROMPTED_BIOMETRICS SharedPref var.
    var hasPromptedBiometrics: Boolean
        get() = preferencesManager.getBooleanPreference("HAS_PROMPTED_BIOMETRICS")
        set(prompted) = preferencesManager.setBooleanPreference("HAS_PROMPTED_BIOMETRICS", prompted)

    // Sets/Gets the HAS ENABLED BIOMETRICS. Used to keep track of the user choices.
    var hasEnabledBiometrics: Boolean
        get() = preferencesManager.getBooleanPreference("HAS_ENABLED_BIOMETRICS")
        set(enabled) = preferencesManager.setBooleanPreference("HAS_ENABLED_BIOMETRICS", enabled)

    // Holds whether or not a biometric login occurred
    var biometric_login_occured = false
    // Holds Whether the user has a card profile setup or not.
    var hasCardProfile = false

    // Holds the error type of a failed login
    private val loginFailedResult = MutableLiveData<String>()
    val onLoginFailedResult: LiveData<String>
        get() = loginFailedResult

    val onLoginNeedsPinPassResult = SingleLiveEvent<ErrorResponse.Code>()

    // holds the user object from a successfull login
    private val loginSuccess = MutableLiveData<User>()
    val onLoginSuccessResult: LiveData<User>
        get() = loginSuccess

    private val onGotUsername = MutableLiveData<String>()
    val gotUsername: LiveData<String>
        get() = onGotUsername

    // Holds the inbound prompt to offer Biometrics to the user.
    private val biometricPrompt = MutableLiveData<Cipher>()
    var doBiometricPrompt: MutableLiveData<Cipher> = biometricPrompt

    // Signals that the login needs a biometric refresh done.
    val onLoginNeedsBiometricRefresh = SingleLiveEvent<Boolean>()
    val onNeedsNewLogin = SingleLiveEvent<Boolean>()

    val startResetPasscode = SingleLiveEvent<Boolean>()
    val resetPasscodeSuccessful = SingleLiveEvent<Boolean>()


    val startCreatePasscode = SingleLiveEvent<Boolean>()
    val startCreatePin = SingleLiveEvent<Boolean>()

    val userCards = MutableLiveData<List<CardAuth>>()
    val retrievedCard = MutableLiveData<CardAuth>()

    val showUsernameSelection = MutableLiveData<List<String>>()
    val cardUserLogOn = MutableLiveData<User>()

    val cardDeleted = MutableLiveData<Boolean>()

    val doLogOut = MutableLiveData<Boolean>()
    // Needs the card select screen for biometric use with more than one card
    val selectCardNeeded = MutableLiveData<Boolean>()

    val denyBiometric = MutableLiveData<Boolean>()

    // Successfull creation of a pinpass
    val pinHasBeenCreated = SingleLiveEvent<Boolean>()
    val passcodeHasBeenCreated = SingleLiveEvent<Boolean>()

    // DoLogin:
    // Invokes the full workflow of logging in:
    // 1.  keeps the typed password in memory unless it is the last digits of the card number
    // 2.  Goes through each UserRole and toggles it to false in the shared preferences
    // 3.  Logs in and requests the user object
    // 4.  Success of 3 means we save the encrypted credentials, the user, card type and roles
    //     to preferences
    // 5.  Checks whether the card has a card profile
    // 6.  Saves the card to the saved cards
    // 7.  Sends the User object to cardUserLogOn (account login) or to the login success result
    // On an error, either the error type is posted or, if the backend needs a pin or passcode,
    // the required code is sent on to create one.
    fun doLogin(username: String, password: String, acctLogin: Boolean = false) {
        setCurrentLoginPassCodeToCreatePin(username, password)
        for(roles in UserRoles.values()) preferencesManager.setBooleanPreference(roles.role, false)

        viewModelScope.launch {
            val resultToken = repository.login(username, password)

            when (resultToken) {
                is ApiResult.Success -> {

                    val resultUser = repository.requestUser()

                    preferencesManager.encryptedCredentials = username + " " + password

                    when (resultUser) {
                        is ApiResult.Success -> {
                            val user: User? = (resultUser.value as Response<*>?)?.body() as User?

                            preferencesManager.user = user

                            user?.apply {
                                val type = this.cardType
                                if (type.isNullOrEmpty())
                                    preferencesManager.cardType = (CardType.COMPANY)
                                else {
                                    preferencesManager.cardType = type
                                }
                            }

                            preferencesManager.isLoggedIn = true
                            preferencesManager.username = username

                            user?.apply {
                                this.menuItems?.let {
                                    it.forEach { role: User.Role -> preferencesManager.setBooleanPreference((UserRoles.valueOf(role.role).role), true) }
                                }
                                this.roles?.let {
                                    it.forEach { role: String ->
                                        preferencesManager.setBooleanPreference((UserRoles.valueOf(role).role), true)
                                    }
                                }

                                if(this.hasDynamicPin) preferencesManager.setBooleanPreference(UserRoles.DYNAMIC_PIN.role, true)
                                if(this.doesCardPosition) preferencesManager.setBooleanPreference(UserRoles.FUEL_CHECK_IN.role, true)
                            }

                            val request = CardSearchRequest(username)

                            val result = repository.hasCardProfile(request)

                            if(result is ApiResult.Success) {
                                val result = (result.value as Response<*>?)?.body() as CardProfile?
                                preferencesManager.cardProfile = result
                                preferencesManager.cardId = result?.cardId
                                this@LoginViewModel.hasCardProfile = result?.hasProfile ?: false
                                preferencesManager.hasCardProfile = this@LoginViewModel.hasCardProfile
                            }



                            user?.let {
                                saveCard(username, password, it.companyName, user)
                            }

                            user?.let {
                                if (acctLogin) {
                                    cardUserLogOn.value = it
                                } else {
                                    loginSuccess.value = it
                                }
                            }

                            preferencesManager.cardNumber = username

                            if (!hasPromptedBiometrics) {
                            }
                        }
                        else -> {
                            handleErrorStaticType("GenericError")

                        }
                    }

                }

                is ApiResult.EFSError -> {
                    val error = resultToken.error
                    Timber.e(error?.code)

                    when (error?.code) {
                        "ILE_InvalidCardLogin" -> {
                            handleErrorStaticType("ILE_InvalidCardLogin")
                            return@launch
                        }
                        "ILE_CardInvalid" -> {
                            handleErrorStaticType("ILE_CardInvalid")
                            return@launch
                        }
                        "GenericError" -> {
                            handleErrorStaticType("GenericError")
                            return@launch
                        }
                        "TooManyTries SUSPEND" -> {
                            handleErrorStaticType("TooManyTries SUSPEND")
                            return@launch
                        }
                        "TooManyTries TIMEOUT" -> {
                            handleErrorStaticType("TooManyTries TIMEOUT")
                            return@launch
                        }
                        "CertPinningError" -> {
                            handleErrorStaticType("GenericError")
                            return@launch
                        }
                    }

                    requiredPasscode = error?.codeToJson()
                    val requiredCode = requiredPasscode

                    when (requiredCode?.status) {
                        "NEEDS_PASSCODE" -> {
                            if (requiredCode != null) {
                                preferencesManager.username = username
                                handleNeedsPinOrPasscode(requiredCode)
                            }
                            return@launch
                        }
                        "NEEDS_PIN" -> {
                            if (requiredCode != null) {
                                preferencesManager.username = username
                                handleNeedsPinOrPasscode(requiredCode)
                            }
                            return@launch
                        }
                        else -> {
                            handleErrorStaticType("GenericError")
                            return@launch
                        }
                    }

                }
                is ApiResult.Failure -> {
                    Timber.w("FAILURE")
                    Timber.e(resultToken.throwable)
                    handleErrorStaticType("GenericError")
                    return@launch
                }
                else -> handleErrorStaticType("GenericError")
            }
        }
    }

    // Sets the pin/passcode. The created request is sent off to the backend. On success the
    // username and the new passcode (or pin) are kept as temporary credentials and a new login
    // is requested.
    fun setPinPasscode(pinPasscode: String, isPasscode: Boolean) {
        val requiredPasscode = requiredPasscode

        // Without a cached required code, the one stored in preferences is used
        if (requiredPasscode != null) {
            viewModelScope.launch {
                creationRequest =
                    CreatePinPasscodeRequest(requiredPasscode.code, requiredPasscode.id, pinPasscode, isPasscode)

                val result = repository.setPasscode(creationRequest!!)

                if (result is ApiResult.Success) {
                    if (preferencesManager.username != null) {
                        if (isPasscode)
                            passcodeHasBeenCreated.setValue(true)
                        else
                            pinHasBeenCreated.setValue(true)

                        hasPromptedBiometrics = false
                        preferencesManager.tempCredentials = preferencesManager.username + " " + pinPasscode
                        onNeedsNewLogin.setValue(true)
                    }
                }
            }
        } else {
            val requiredPassCode1 = requiredPassCode
            viewModelScope.launch {
                if (requiredPassCode1 != null) {
                    creationRequest =  CreatePinPasscodeRequest(
                        requiredPassCode1.code,
                        requiredPassCode1.id,
                        pinPasscode,
                        isPasscode
                    )
                }

                val result = repository.setPasscode(creationRequest!!)

                if (result is ApiResult.Success) {
                    if (preferencesManager.username != null) {
                        if (isPasscode)
                        passcodeHasBeenCreated.setValue(true)
                        else
                            pinHasBeenCreated.setValue(true)

                        hasPromptedBiometrics = false
                        preferencesManager.tempCredentials = preferencesManager.username + " " + pinPasscode
                        onNeedsNewLogin.setValue(true)
                    }
                }
            }
        }
    }

    // This refreshes the cached required passcode from preferences whenever one is stored there
    val requiredPassCode: ErrorResponse.Code?
        get() {
            if (preferencesManager.requiredCreatePasscode != null) {
                requiredPasscode = preferencesManager.requiredCreatePasscode
            }

            return requiredPasscode
        }

    // Posts the error type of a failed login
    private fun handleErrorStaticType(type: String) = loginFailedResult.setValue(type)

    // If the backend asks for a pin or passcode to be created, we send off the required code,
    // which deals with all Create Pin Pass stuff.
    private fun handleNeedsPinOrPasscode(code: ErrorResponse.Code?) = onLoginNeedsPinPassResult.setValue(code)


    // Clears the current username and a temporary set credentials
    fun clearSavedCredentials() {
        preferencesManager.username = null
        preferencesManager.tempCredentials = null
    }

    // Starts the forgot password workflow and sets var
    fun startForgotPasswordWorkflow() {
        startResetPasscode.setValue(true)
    }

    fun doBiometricLogin() {
        biometric_login_occured = true
        var creds: String? = preferencesManager.encryptedCredentials

        creds?.let {
            if (it.split(" ").size > 1) {
                val username = it.split(" ")[0]
                doLogin(username, it.split(" ", limit = 2)[1], false)
            }
            else {
                viewModelScope.launch {
                    var cards = preferencesManager.getCards()

                    if (cards.size == 1)  // One card logs on
                    {
                        cards[0].accountNumber?.let { accountNumber ->
                            cards[0].credentials?.let { credentials ->
                                doLogin(accountNumber, credentials, false)
                            }
                        }
                    } else if (cards.size > 0) {
                        selectCardNeeded.postValue(true)
                    }
                }


            }
        }
    }

    fun getShouldChallengeForBiometricAuth() {
        if(hasEnabledBiometrics) biometricPrompt.postValue(null)
    }

    fun loadSavedCards() {
        viewModelScope.launch(Dispatchers.IO) {
            val savedCards = preferencesManager.getCards() as MutableList<CardAuth>
            cardCount = savedCards.size
            userCards.postValue(savedCards)

            if (!hasEnabledBiometrics) {
                if (savedCards.size > 1) {

                    showUsernameSelection.postValue(
                        savedCards.map { auth -> auth.accountNumber ?: "" })
                }
            }
        }
    }

    /**
     * Saves the card with its credentials unless a card with this account number is already saved.
     */
    fun saveCard(accountNumber: String, password: String, companyName: String, user: User? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            val existingCard = preferencesManager.findCard(accountNumber)

            if((existingCard == null && hasEnabledBiometrics) || existingCard == null && !hasEnabledBiometrics) {
                val card = CardAuth( null, accountNumber, companyName)
                card.credentials = password
                preferencesManager.saveCard(card)
                loadSavedCards()
            }
        }
    }


    fun populateCard(_id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val card = preferencesManager.getCard(_id)

            card?.let {
                retrievedCard.postValue(it)
            }
        }
    }

    fun deleteCard(card: CardAuth) {
        viewModelScope.launch(Dispatchers.IO) {
            preferencesManager.removeCard(card)
            cardDeleted.postValue(true)
        }
    }

    fun isBiometricsAvailable(): Boolean {
        val biometricManager = BiometricManager.from(CardControlApplication.instance)
        return biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
    }

    // Stores the required create passcode/pin code in preferences
    fun setRequiredPasscode(status: String, id: String, code: String) {
        preferencesManager.requiredCreatePasscode =
            ErrorResponse.Code(
                status, id, code
            )
    }

    fun numCards(): Int {
        return preferencesManager.cardCount
    }

    // Keeps the typed password as the current pass code, unless it is just the last digits of
    // the card number
    private fun setCurrentLoginPassCodeToCreatePin(username: String, password: String) {
        if (username.takeLast(password.length) == password)
            currentTypedPassCode = null
        else
            currentTypedPassCode = password

    }


    companion object {
        val PIN_PASS_MUST_MATCH =  0
        val PIN_MUST_NOT_MATCH_LAST_FOUR = 1
        val PASSCODE_MUST_NOT_MATCH_LAST = 2
        val TEST_SECRET_KEY_NAME = "theSecretKeyTest"
    }
}
