/*
 * Keeps the app's settings, login state, card data and cached server objects, and reaches the
 * local database for saved cards, favourite sites, routes, addresses and ratings. Most scalar
 * properties read from an encrypted preference store first, fall back to a plain store with the
 * same file name, and on a hit copy the value into the encrypted store. Some plain values and all
 * saved-card fields are ciphertext from `encryptionHelper`, with each initialization vector kept
 * in the plain store under an "IV_" key. Saving a card encrypts its fields before the database
 * insert, and reads decrypt them with the matching vector, so encryption and IV writes must stay
 * paired.
 */
package com.ralnovel.efsmobileapp.managers

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Base64
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.ralnovel.efsmobileapp.data.AppDatabase
import com.ralnovel.efsmobileapp.rest.model.Address
import com.ralnovel.efsmobileapp.rest.model.AppRating
import com.ralnovel.efsmobileapp.rest.model.SavedRoute
import com.ralnovel.efsmobileapp.utility.encryption.EncryptionHelper
import com.ralnovel.efsmobileapp.utility.extensions.sortDescending
import com.squareup.moshi.Moshi
import java.text.SimpleDateFormat

/**
 * Preferences/shared storage
 */
class PreferencesManager(
    context: Context,
    val encryptionHelper: EncryptionHelper,
    val db: AppDatabase
) {
    /**
     * Same database instance as the public `db` constructor property; the card and list methods
     * below go through this field.
     */
    private val appDatabase: AppDatabase = db
    /**
     * Both stores are opened from the constructor's context and are used by every accessor from
     * then on.
     */
    private val encryptedSharedPreferences = getEncryptedSharedPreferencesWithContext(context)
    private val sharedPreferences = getSharedPreferencesWithContext(context)
    /**
     * Pattern with a literal 'T', seconds precision and no zone part, so it formats and parses
     * local timestamps only.
     */
    val stringExpDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

    companion object {
        // The encrypted and plain stores open this same file name. Entries coexist because the
        // encrypted store writes encrypted key names, while the plain store keeps keys as written.
        const val SHARED_PREFERENCES_NAME = "com.ralnovel.efsmobileapp.prefs"
        const val IS_LOGGED_IN = "IS_LOGGED_IN"
        const val AUTH_ACCESS_TOKEN = "AUTH_ACCESS_TOKEN"
        const val ENCRYPTED_PASSWORD = "ENCRYPTED_PASSWORD"
        const val CRASH_USER_ID = "CRASH_USER_ID"
        const val CARD_NUMBER = "CARD_NUMBER"
        const val CARD_TYPE = "CARD_TYPE"
        const val SELECTED_CARD_TYPE = "SELECTED_CARD_TYPE"
        const val TRANSACTION_CARD_TYPE = "TRANSACTION_CARD_TYPE"
        const val HAS_CARD_PROFILE = "HAS_CARD_PROFILE"
        const val PROMPTED_FOR_PROFILE = "PROMPTED_FOR_PROFILE"
        const val SELECTED_ENVIRONMENT = "SELECTED_ENVIRONMENT"
        const val ENABLE_ENV_SELECTION = "enable_environment_selection"
        const val CARD_ID = "CARD_ID"
        const val LAST_ACCOUNT_USED = "LAST_ACCOUNT_USED"
        const val SAVED_USER_NAME = "SAVED_USER_NAME"
        const val LAST_USED_BANK = "LAST_USED_BANK"
        const val SHOW_HOW_IT_WORKS_INIT = "SAW_HOW_IT_WORKS_INIT"
        const val MAP_TYPE = "MAP_TYPE"
        const val NEARBY_SEARCH_SETTINGS = "NEARBY_SEARCH_SETTINGS"
        const val ROUTE_SEARCH_SETTINGS = "ROUTE_SEARCH_SETTINGS"
        const val CARD_PROFILE = "CARD_PROFILE"
        const val CURRENT_USER = "CURRENT_USER"
        const val REQUIRED_CREATE_PASSCODE = "REQUIRED_CREATE_PASSCODE"
        const val TEMP_CREDENTIALS = "TEMP_CREDENTIALS"
        // The key string includes a trailing space, and values already stored under it are only
        // found if the string is kept exactly as it is.
        const val APP_IS_UPDATED = "APP_IS_UPDATED "
        const val BIOMETRIC_ACCOUNT = "BIOMETRIC_ACCOUNT"
        const val CAN_SAVE_CARDS = "CAN_SAVE_CARDS"
        const val DRIVER_PROFILE = "DRIVER_PROFILE"
        const val LAST_SELECTED_CARD = "LAST_SELECTED_CARD"

        const val HAS_SEEN_HOME_HELP_SCREEN = "HAS_SEEN_HOME_HELP_SCREEN"
        const val HAS_SEEN_FIND_FUEL_HELP_SCREEN = "HAS_SEEN_FIND_FUEL_HELP_SCREEN"
        const val HAS_SEEN_TRANSACTIONS_HELP_SCREEN = "HAS_SEEN_TRANSACTIONS_HELP_SCREEN"
        const val HAS_SEEN_ACCOUNT_HELP_SCREEN = "HAS_SEEN_ACCOUNT_HELP_SCREEN"
        const val HAS_ENABLED_BIOMETRICS = "HAS_ENABLED_BIOMETRICS"
        const val HAS_PROMPTED_BIOMETRICS = "HAS_PROMPTED_BIOMETRICS"
        const val SHOW_DYNAMIC_PIN_TOOL_TIP = "SHOW_DYNAMIC_PIN_TOOL_TIP"

        // The stored key is singular, unlike the constant name; renaming the string would hide
        // values already saved under it.
        const val FILTER_EDGE_STATIONS = "FILTER_EDGE_STATION"
        const val FILTER_BORDER_CROSSING = "FILTER_BORDER_CROSSING"
        const val FILTER_DISCOURAGE_TOLLS = "FILTER_DISCOURAGE_TOLLS"
        const val FILTER_VEHICLE_TYPE = "FILTER_VEHICLE_TYPE"
        const val FILTER_HAZMAT_TYPE = "FILTER_HAZMAT_TYPE"
        const val FILTER_CLASS_OVERRIDE = "FILTER_CLASS_OVERRIDE"
        const val FILTER_TRUCK_CONFIGURATION = "FILTER_TRUCK_CONFIGURATION"

        // Builds the keystore-backed master key with the AES-256-GCM scheme each time an encrypted
        // store is opened.
        private fun getMasterKeyWithContext(context: Context): MasterKey {
            return MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
        }

        // Key names use AES-256-SIV, which is deterministic, so the same preference key always
        // maps to the same encrypted name and lookups work. Values use AES-256-GCM.
        fun getEncryptedSharedPreferencesWithContext(context: Context): SharedPreferences {
            return EncryptedSharedPreferences.create(
                context,
                SHARED_PREFERENCES_NAME,
                getMasterKeyWithContext(context),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }

        // Uses the application context so the returned store does not hold on to an activity or
        // other short-lived context.
        fun getSharedPreferencesWithContext(context: Context): SharedPreferences {
            return context.applicationContext.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        }
    }

    /**
     * Rebuilt on every read from the running device's SDK level and model.
     */
    var userAgent: String
        get() = "Fleet_CardControl; Android ${Build.VERSION.SDK_INT}; ${Build.MODEL}"
        // The user agent is fixed; assigned values are ignored.
        set(agent) {
        }

    /**
     * A card number is migrated only after `getUnencryptedValue` decrypts the plain entry. Plain
     * entries for this key hold ciphertext, with the vector stored under "IV_CARD_NUMBER".
     */
    var cardNumber: String
        get(){
            var result = encryptedSharedPreferences.getString(CARD_NUMBER, "")
            if (result.isNullOrEmpty()) { //Migrate from unencrypted preference to enrypted preference TODO
                val unencryptedValue = getUnencryptedValue(CARD_NUMBER, sharedPreferences.getString(CARD_NUMBER, "") ?: "") ?: ""
                if (unencryptedValue.isNotEmpty()){
                    // Inside a getter, assigning the property calls its setter, not the getter, so
                    // this writes to the encrypted store without recursion.
                    cardNumber = unencryptedValue
                    result = unencryptedValue
                    // The plain entry is blanked to "" rather than removed; later reads then find
                    // it empty and skip the decrypt.
                    sharedPreferences.edit().putString(CARD_NUMBER, "").apply()
                }
            }
            return result ?: ""
        }
        set(value) {
            encryptedSharedPreferences.edit().putString(CARD_NUMBER, value).apply()
        }
    /**
     * Unlike `cardNumber`, the plain value is copied over as it stands, with no decryption.
     */
    var cardType: String
        get(){
            var result = encryptedSharedPreferences.getString(CARD_TYPE, "")
            if (result.isNullOrEmpty()) { //Migrate from unencrypted preference to enrypted preference TODO
                result = sharedPreferences.getString(CARD_TYPE, "") ?: ""
                if (result.isNotEmpty()){
                    cardType = result ?: ""
                    sharedPreferences.edit().putString(CARD_TYPE, "").apply()
                }
            }
            return result ?: ""
        }
        set(type) {
            encryptedSharedPreferences.edit().putString(CARD_TYPE, type).apply()
        }
    /**
     * Defaults to null, not "", so callers can tell "never set" from a stored value; a stored ""
     * still triggers the plain-store fallback.
     */
    fun getTransactionCardType(): String? {
        var result = encryptedSharedPreferences.getString(TRANSACTION_CARD_TYPE, null)
        if (result.isNullOrEmpty()) { //Migrate from unencrypted preference to enrypted preference TODO
            val unencryptedValue = sharedPreferences.getString(TRANSACTION_CARD_TYPE, null)
            if (!unencryptedValue.isNullOrEmpty()){
                setTransactionCardType(unencryptedValue)
                sharedPreferences.edit().putString(TRANSACTION_CARD_TYPE, "").apply()
                result = unencryptedValue
            }
        }
        return result
    }
    fun setTransactionCardType(type: String?) {
        encryptedSharedPreferences.edit().putString(TRANSACTION_CARD_TYPE, type).apply()
    }
    /**
     * Declared nullable, but the getter falls back to "" and so never returns null.
     */
    var selectedCardType: String?
        get(){
            var result = encryptedSharedPreferences.getString(SELECTED_CARD_TYPE, "")
            if (result.isNullOrEmpty()) { //Migrate from unencrypted preference to enrypted preference TODO
                result = sharedPreferences.getString(SELECTED_CARD_TYPE, "") ?: ""
                if (result.isNotEmpty()){
                    selectedCardType = result ?: ""
                    sharedPreferences.edit().putString(SELECTED_CARD_TYPE, "").apply()
                }
            }
            return result ?: ""
        }
        set(type) {
            encryptedSharedPreferences.edit().putString(SELECTED_CARD_TYPE, type).apply()
        }
    /**
     * False is both the default and a real value, so the fallback runs on every false read. Each
     * time it copies the plain value into the encrypted store and resets the plain entry to false.
     * Example: plain true, encrypted missing, so the first read returns true and writes true
     * encrypted; later reads stop at the encrypted true.
     */
    var profilePrompted: Boolean
        get(){
            var result = encryptedSharedPreferences.getBoolean(PROMPTED_FOR_PROFILE, false)
            if (!result) { //Migrate from unencrypted preference to enrypted preference TODO
                result = sharedPreferences.getBoolean(PROMPTED_FOR_PROFILE, false)
                profilePrompted = result
                sharedPreferences.edit().putBoolean(PROMPTED_FOR_PROFILE, false).apply()
            }
            return result
        }
        set(prompted) {
            encryptedSharedPreferences.edit().putBoolean(PROMPTED_FOR_PROFILE, prompted).apply()
        }
    /**
     * Uses the same read-copy-reset fallback as `profilePrompted`.
     */
    var hasCardProfile: Boolean
        get(){
            var result = encryptedSharedPreferences.getBoolean(HAS_CARD_PROFILE, false)
            if (!result) { //Migrate from unencrypted preference to enrypted preference TODO
                result = sharedPreferences.getBoolean(HAS_CARD_PROFILE, false)
                hasCardProfile = result
                sharedPreferences.edit().putBoolean(HAS_CARD_PROFILE, false).apply()
            }
            return result
        }
        set(hasprofile) {
            encryptedSharedPreferences.edit().putBoolean(HAS_CARD_PROFILE, hasprofile).apply()
        }
    var selectedEnvironmentBaseUrl: String?
        get(){
            var result = sharedPreferences.getString(SELECTED_ENVIRONMENT, null)
            if (result.isNullOrEmpty()) {
                val storedValue = sharedPreferences.getString(SELECTED_ENVIRONMENT, "https://emgr.fleetcards.example/api-json/")
                if (!storedValue.isNullOrEmpty()){
                    selectedEnvironmentBaseUrl = storedValue
                    sharedPreferences.edit().putString(SELECTED_ENVIRONMENT, null).apply()
                    result = storedValue
                }
            }
            return result
        }
        set(envUrl) {
            sharedPreferences.edit().putString(SELECTED_ENVIRONMENT, envUrl).apply()
        }
    /**
     * Read straight from the encrypted store, with no plain-store fallback; null when never set.
     */
    var encryptedCredentials: String?
        get() = encryptedSharedPreferences.getString(ENCRYPTED_PASSWORD, null)
        set(password) {
            encryptedSharedPreferences.edit().putString(ENCRYPTED_PASSWORD, password).apply()
        }
    var crashUserId: String? // crash user id
        get(){
            // Plain values are copied unchanged. Writing null through `putString` removes the
            // plain key rather than storing an empty string.
            var result = encryptedSharedPreferences.getString(CRASH_USER_ID, null)
            if (result.isNullOrEmpty()) { //Migrate from unencrypted preference to enrypted preference TODO
                val unencryptedValue = sharedPreferences.getString(CRASH_USER_ID, null)
                if (!unencryptedValue.isNullOrEmpty()){
                    crashUserId = unencryptedValue
                    sharedPreferences.edit().putString(CRASH_USER_ID, null).apply()
                    result = unencryptedValue
                }
            }
            return result
        }
        set(uuid) {
            encryptedSharedPreferences.edit().putString(CRASH_USER_ID, uuid).apply()
        }
    /**
     * Same fallback as `crashUserId`: the plain token is copied as it stands and the plain key is
     * then removed.
     */
    var encryptedAccessToken: String?
        get(){
            var result = encryptedSharedPreferences.getString(AUTH_ACCESS_TOKEN, null)
            if (result.isNullOrEmpty()) { //Migrate from unencrypted preference to enrypted preference TODO
                val unencryptedValue = sharedPreferences.getString(AUTH_ACCESS_TOKEN, null)
                if (!unencryptedValue.isNullOrEmpty()){
                    encryptedAccessToken = unencryptedValue
                    sharedPreferences.edit().putString(AUTH_ACCESS_TOKEN, null).apply()
                    result = unencryptedValue
                }
            }
            return result
        }
        set(token) {
            encryptedSharedPreferences.edit().putString(AUTH_ACCESS_TOKEN, token).apply()
        }
    /**
     * Declared nullable, but the final `?: ""` means callers get an empty string when neither
     * store has a name.
     */
    var username: String?
        get(){
            var result = encryptedSharedPreferences.getString(SAVED_USER_NAME, null)
            if (result.isNullOrEmpty()) { //Migrate from unencrypted preference to enrypted preference TODO
                result = sharedPreferences.getString(SAVED_USER_NAME, null)
                if (!result.isNullOrEmpty()){
                    username = result
                    sharedPreferences.edit().putString(SAVED_USER_NAME, null).apply()
                }
            }
            return result ?: ""
        }
        set(token) {
            encryptedSharedPreferences.edit().putString(SAVED_USER_NAME, token).apply()
        }
    /**
     * Same copy-then-remove fallback as `crashUserId`.
     */
    var cardId: String?
        get(){
            var result = encryptedSharedPreferences.getString(CARD_ID, null)
            if (result.isNullOrEmpty()) { //Migrate from unencrypted preference to enrypted preference TODO
                val unencryptedValue = sharedPreferences.getString(CARD_ID, null)
                if (!unencryptedValue.isNullOrEmpty()){
                    cardId = unencryptedValue
                    sharedPreferences.edit().putString(CARD_ID, null).apply()
                    result = unencryptedValue
                }
            }
            return result
        }
        set(id) {
            encryptedSharedPreferences.edit().putString(CARD_ID, id).apply()
        }
    var initializationVector: String
        get(){
            var result = encryptedSharedPreferences.getString(crashUserId, null)
            if (result.isNullOrEmpty()) { //Migrate from unencrypted preference to enrypted preference TODO
                result = sharedPreferences.getString(crashUserId, "") ?: ""
                if (result.isNotEmpty()){
                    initializationVector = result ?: ""
                    sharedPreferences.edit().putString(crashUserId, null).apply()
                }
            }
            return result ?: ""
        }
        set(password) {
            encryptedSharedPreferences.edit().putString(crashUserId, password).apply()
        }
    /**
     * Uses the same boolean fallback as `profilePrompted`, so a logged-out read also rewrites
     * false into the encrypted store.
     */
    var isLoggedIn: Boolean
        get(){
            var result = encryptedSharedPreferences.getBoolean(IS_LOGGED_IN, false)
            if (!result) { //Migrate from unencrypted preference to enrypted preference TODO
                result = sharedPreferences.getBoolean(IS_LOGGED_IN, false)
                isLoggedIn = result
                sharedPreferences.edit().putBoolean(IS_LOGGED_IN, false).apply()
            }
            return result
        }
        set(loggedIn) {
            encryptedSharedPreferences.edit().putBoolean(IS_LOGGED_IN, loggedIn).apply()
        }
    /**
     * Resets only the login flag and both card-type strings. Card number, token, user and saved
     * cards are left in place.
     */
    fun clearTransientData() {
        isLoggedIn = false;
        cardType = "";
        selectedCardType = "";
    }
    /**
     * Uses -1 as "not set". A -1 result reads the plain store and writes its value, often -1
     * again, into the encrypted store, then resets the plain entry to -1.
     */
    var lastAccountUsed: Long
        get(){
            var result = encryptedSharedPreferences.getLong(LAST_ACCOUNT_USED, -1)
            if (result == -1L) { //Migrate from unencrypted preference to enrypted preference TODO
                result = sharedPreferences.getLong(LAST_ACCOUNT_USED, -1)
                lastAccountUsed = result
                sharedPreferences.edit().putLong(LAST_ACCOUNT_USED, -1).apply()
            }
            return result
        }
        set(acctId) {
            encryptedSharedPreferences.edit().putLong(LAST_ACCOUNT_USED, acctId).apply()
        }
    /**
     * Same copy-then-remove fallback as `crashUserId`, keyed by the LAST_USED_BANK string.
     */
    var bankUseOrder: String?
        get(){
            var result = encryptedSharedPreferences.getString(LAST_USED_BANK, null)
            if (result.isNullOrEmpty()) { //Migrate from unencrypted preference to enrypted preference TODO
                val unencryptedValue = sharedPreferences.getString(LAST_USED_BANK, null)
                if (!unencryptedValue.isNullOrEmpty()){
                    bankUseOrder = unencryptedValue
                    sharedPreferences.edit().putString(LAST_USED_BANK, null).apply()
                    result = unencryptedValue
                }
            }
            return result
        }
        set(ppHeaderIds) {
            encryptedSharedPreferences.edit().putString(LAST_USED_BANK, ppHeaderIds).apply()
        }
    /**
     * Settings are stored as JSON produced by a fresh Moshi instance on each access. A stored
     * string that does not match the class makes `fromJson` throw, and nothing here catches it.
     */
    var nearbySearchSettings: com.ralnovel.efsmobileapp.utility.SearchSettings?
        get(){
            val moshi = Moshi.Builder().build()
            val json = encryptedSharedPreferences.getString(NEARBY_SEARCH_SETTINGS, null)
            var result = if (json == null) null else moshi.adapter(com.ralnovel.efsmobileapp.utility.SearchSettings::class.java).fromJson(json)
            if (result == null) { //Migrate from unencrypted preference to enrypted preference TODO
                val plainJson = sharedPreferences.getString(NEARBY_SEARCH_SETTINGS, null)
                // Plain JSON is parsed directly, with no decryption, unlike `cardProfile` and
                // `user`.
                result = if (plainJson == null) null else moshi.adapter(com.ralnovel.efsmobileapp.utility.SearchSettings::class.java).fromJson(plainJson)
                if (result != null){
                    nearbySearchSettings = result
                    sharedPreferences.edit().putString(NEARBY_SEARCH_SETTINGS, null).apply()
                }
            }
            return result
        }
        set(searchFilter) {
            val moshi = Moshi.Builder().build()
            encryptedSharedPreferences.edit().putString(NEARBY_SEARCH_SETTINGS, moshi.adapter(com.ralnovel.efsmobileapp.utility.SearchSettings::class.java).toJson(searchFilter) ?: "").apply()
        }
    /**
     * Same encrypted-then-plain JSON flow as `nearbySearchSettings`, under its own key.
     */
    var routeSearchSettings: com.ralnovel.efsmobileapp.utility.SearchSettings?
        get(){
            val moshi = Moshi.Builder().build()
            val json = encryptedSharedPreferences.getString(ROUTE_SEARCH_SETTINGS, null)
            var result = if (json == null) null else moshi.adapter(com.ralnovel.efsmobileapp.utility.SearchSettings::class.java).fromJson(json)
            if (result == null) { //Migrate from unencrypted preference to enrypted preference TODO
                val plainJson = sharedPreferences.getString(ROUTE_SEARCH_SETTINGS, null)
                result = if (plainJson == null) null else moshi.adapter(com.ralnovel.efsmobileapp.utility.SearchSettings::class.java).fromJson(plainJson)
                if (result != null){
                    routeSearchSettings = result
                    sharedPreferences.edit().putString(ROUTE_SEARCH_SETTINGS, null).apply()
                }
            }
            return result
        }
        set(searchFilter) {
            val moshi = Moshi.Builder().build()
            encryptedSharedPreferences.edit().putString(ROUTE_SEARCH_SETTINGS, moshi.adapter(com.ralnovel.efsmobileapp.utility.SearchSettings::class.java).toJson(searchFilter) ?: "").apply()
        }
    /**
     * The plain entry is ciphertext. It is decrypted with the "IV_CARD_PROFILE" vector before
     * parsing, and only a non-null parse result is copied over.
     */
    var cardProfile: com.ralnovel.efsmobileapp.rest.response.CardProfile?
        get(){
            val moshi = Moshi.Builder().build()
            val json = encryptedSharedPreferences.getString(CARD_PROFILE, null)
            var result = if (json == null) null else moshi.adapter(com.ralnovel.efsmobileapp.rest.response.CardProfile::class.java).fromJson(json)
            if (result == null) { //Migrate from unencrypted preference to enrypted preference TODO
                val plainJson = sharedPreferences.getString(CARD_PROFILE, null)
                val unencryptedValue = getUnencryptedValue(CARD_PROFILE, plainJson)
                result = if (unencryptedValue == null) null else moshi.adapter(com.ralnovel.efsmobileapp.rest.response.CardProfile::class.java).fromJson(unencryptedValue)
                if (result != null){
                    cardProfile = result
                    sharedPreferences.edit().putString(CARD_PROFILE, "").apply()
                }
            }
            return result
        }
        set(profile) {
            // Serialised with the reified helper, so the adapter is chosen from the declared
            // `CardProfile` type.
            encryptedSharedPreferences.edit().putString(CARD_PROFILE, getJsonForType(profile)).apply()
        }
    /**
     * Same decrypt-then-parse fallback as `cardProfile`. After migration the plain key is removed
     * by writing null instead of blanking it.
     */
    var user: com.ralnovel.efsmobileapp.rest.response.User?
        get(){
            val moshi = Moshi.Builder().build()
            val json = encryptedSharedPreferences.getString(CURRENT_USER, null)
            var result = if (json == null) null else moshi.adapter(com.ralnovel.efsmobileapp.rest.response.User::class.java).fromJson(json)
            if (result == null) { //Migrate from unencrypted preference to enrypted preference TODO
                val plainJson = sharedPreferences.getString(CURRENT_USER, null)
                val unencryptedValue = getUnencryptedValue(CURRENT_USER, plainJson)
                result = if (unencryptedValue == null) null else moshi.adapter(com.ralnovel.efsmobileapp.rest.response.User::class.java).fromJson(unencryptedValue)
                if (result != null){
                    user = result
                    sharedPreferences.edit().putString(CURRENT_USER, null).apply()
                }
            }
            return result
        }
        set(user) {
            encryptedSharedPreferences.edit().putString(CURRENT_USER, getJsonForType(user)).apply()
        }
    /**
     * Stores a single `ErrorResponse.Code` value as JSON, using the same decrypt-then-parse
     * fallback as `user`.
     */
    var requiredCreatePasscode: com.ralnovel.efsmobileapp.rest.response.ErrorResponse.Code?
        get(){
            val moshi = Moshi.Builder().build()
            val json = encryptedSharedPreferences.getString(REQUIRED_CREATE_PASSCODE, null)
            var result = if (json == null) null else moshi.adapter(com.ralnovel.efsmobileapp.rest.response.ErrorResponse.Code::class.java).fromJson(json)
            if (result == null) { //Migrate from unencrypted preference to enrypted preference TODO
                val plainJson = sharedPreferences.getString(REQUIRED_CREATE_PASSCODE, null)
                val unencryptedValue = getUnencryptedValue(REQUIRED_CREATE_PASSCODE, plainJson)
                result = if (unencryptedValue == null) null else moshi.adapter(com.ralnovel.efsmobileapp.rest.response.ErrorResponse.Code::class.java).fromJson(unencryptedValue)
                if (result != null){
                    requiredCreatePasscode = result
                    sharedPreferences.edit().putString(REQUIRED_CREATE_PASSCODE, null).apply()
                }
            }
            return result
        }
        set(requiredCreatePasscode) {
            encryptedSharedPreferences.edit().putString(REQUIRED_CREATE_PASSCODE, getJsonForType(requiredCreatePasscode)).apply()
        }
    /**
     * Held only in the plain store, as ciphertext from `setEncryptedValue`. Reading decrypts with
     * the vector saved under "IV_TEMP_CREDENTIALS". Null when the entry is missing.
     */
    var tempCredentials: String?
        get(){
            val json2 = sharedPreferences.getString(TEMP_CREDENTIALS, null)
            return getUnencryptedValue(TEMP_CREDENTIALS, json2)
        }
        set(creds) {
            // Writing null clears the saved vector and stores null, which removes the plain entry.
            sharedPreferences.edit().putString(TEMP_CREDENTIALS, setEncryptedValue(TEMP_CREDENTIALS, creds)).apply()
        }
    /**
     * The plain fallback decrypts with "IV_BIOMETRIC_ACCOUNT" before copying. A decrypt result of
     * null becomes "", which stops the migration.
     */
    var biometricLoginAccount: String?
    get(){
        var result = encryptedSharedPreferences.getString(BIOMETRIC_ACCOUNT, "")
        if (result.isNullOrEmpty()) { //Migrate from unencrypted preference to enrypted preference TODO
            result = getUnencryptedValue(BIOMETRIC_ACCOUNT, sharedPreferences.getString(BIOMETRIC_ACCOUNT, "") ?: "") ?: ""
            if (result.isNotEmpty()){
                biometricLoginAccount = result
                sharedPreferences.edit().putString(BIOMETRIC_ACCOUNT, "").apply()
            }
        }
        return result ?: ""
    }
    set(acct) {
        encryptedSharedPreferences.edit().putString(BIOMETRIC_ACCOUNT, acct).apply()
    }
    /**
     * When neither store has a list, the plain read returns the default comma-separated list "0"
     * through "14" (fifteen entries). That default is then copied into the encrypted store, so
     * later reads find it there.
     */
    var filterChains: String
        get(){
            var result = encryptedSharedPreferences.getString(FILTER_EDGE_STATIONS, null)
            if (result.isNullOrEmpty()) { //Migrate from unencrypted preference to enrypted preference TODO
                result = sharedPreferences.getString(FILTER_EDGE_STATIONS, "0,1,2,3,4,5,6,7,8,9,10,11,12,13,14")
                if (!result.isNullOrEmpty()){
                    filterChains = result
                    sharedPreferences.edit().putString(FILTER_EDGE_STATIONS, "0,1,2,3,4,5,6,7,8,9,10,11,12,13,14").apply()
                }
            }
            return result ?: ""
        }
        set(filter) {
            encryptedSharedPreferences.edit().putString(FILTER_EDGE_STATIONS, filter).apply()
        }
    /**
     * Same boolean fallback as `profilePrompted`.
     */
    var filterBorderCrossing: Boolean
        get(){
            var result = encryptedSharedPreferences.getBoolean(FILTER_BORDER_CROSSING, false)
            if (!result) { //Migrate from unencrypted preference to enrypted preference TODO
                result = sharedPreferences.getBoolean(FILTER_BORDER_CROSSING, false)
                filterBorderCrossing = result
                sharedPreferences.edit().putBoolean(FILTER_BORDER_CROSSING, false).apply()
            }
            return result
        }
        set(filter) {
            encryptedSharedPreferences.edit().putBoolean(FILTER_BORDER_CROSSING, filter).apply()
        }
    /**
     * Same boolean fallback as `profilePrompted`.
     */
    var filterDiscourageTolls: Boolean
        get(){
            var result = encryptedSharedPreferences.getBoolean(FILTER_DISCOURAGE_TOLLS, false)
            if (!result) { //Migrate from unencrypted preference to enrypted preference TODO
                result = sharedPreferences.getBoolean(FILTER_DISCOURAGE_TOLLS, false)
                filterDiscourageTolls = result
                sharedPreferences.edit().putBoolean(FILTER_DISCOURAGE_TOLLS, false).apply()
            }
            return result
        }
        set(filter) {
            encryptedSharedPreferences.edit().putBoolean(FILTER_DISCOURAGE_TOLLS, filter).apply()
        }
    /**
     * On first use with no stored value, "Truck" comes back as the plain-store default and is
     * saved encrypted, so it persists from then on.
     */
    var filterVehicleType: String
        get(){
            var result = encryptedSharedPreferences.getString(FILTER_VEHICLE_TYPE, null)
            if (result.isNullOrEmpty()) { //Migrate from unencrypted preference to enrypted preference TODO
                result = sharedPreferences.getString(FILTER_VEHICLE_TYPE, "Truck")
                if (!result.isNullOrEmpty()){
                    filterVehicleType = result
                    sharedPreferences.edit().putString(FILTER_VEHICLE_TYPE, "").apply()
                }
            }
            return result ?: ""
        }
        set(filter) {
            encryptedSharedPreferences.edit().putString(FILTER_VEHICLE_TYPE, filter).apply()
        }
    /**
     * Same default-then-persist behaviour as `filterVehicleType`, with "None" as the default.
     */
    var filterHazmatType: String
        get(){
            var result = encryptedSharedPreferences.getString(FILTER_HAZMAT_TYPE, null)
            if (result.isNullOrEmpty()) { //Migrate from unencrypted preference to enrypted preference TODO
                result = sharedPreferences.getString(FILTER_HAZMAT_TYPE, "None")
                if (!result.isNullOrEmpty()){
                    filterHazmatType = result
                    sharedPreferences.edit().putString(FILTER_HAZMAT_TYPE, "").apply()
                }
            }
            return result ?: ""
        }
        set(filter) {
            encryptedSharedPreferences.edit().putString(FILTER_HAZMAT_TYPE, filter).apply()
        }
    /**
     * Same default-then-persist behaviour, with "No class overrides" as the default.
     */
    var filterClassOverride: String
        get(){
            var result = encryptedSharedPreferences.getString(FILTER_CLASS_OVERRIDE, null)
            if (result.isNullOrEmpty()) { //Migrate from unencrypted preference to enrypted preference TODO
                result = sharedPreferences.getString(FILTER_CLASS_OVERRIDE, "No class overrides")
                if (!result.isNullOrEmpty()){
                    filterClassOverride = result
                    sharedPreferences.edit().putString(FILTER_CLASS_OVERRIDE, "").apply()
                }
            }
            return result ?: ""
        }
        set(filter) {
            encryptedSharedPreferences.edit().putString(FILTER_CLASS_OVERRIDE, filter).apply()
        }
    /**
     * The default here is "", so with nothing stored the value is never copied over and every read
     * queries both stores.
     */
    var filterTruckConfiguration: String
        get(){
            var result = encryptedSharedPreferences.getString(FILTER_TRUCK_CONFIGURATION, null)
            if (result.isNullOrEmpty()) { //Migrate from unencrypted preference to enrypted preference TODO
                result = sharedPreferences.getString(FILTER_TRUCK_CONFIGURATION, "")
                if (!result.isNullOrEmpty()){
                    filterTruckConfiguration = result
                    sharedPreferences.edit().putString(FILTER_TRUCK_CONFIGURATION, "").apply()
                }
            }
            return result ?: ""
        }
        set(filter) {
            encryptedSharedPreferences.edit().putString(FILTER_TRUCK_CONFIGURATION, filter).apply()
        }
    /**
     * Encrypted store only, with no plain fallback; 1 when unset.
     */
    var mapDisplayType: Int
        get() = encryptedSharedPreferences.getInt(MAP_TYPE, 1)
        set(maptype) {
            encryptedSharedPreferences.edit().putInt(MAP_TYPE, maptype).apply()
        }
    /**
     * Encrypted store only; defaults to true until something writes false.
     */
    var appIsUpdated: Boolean
        get() = encryptedSharedPreferences.getBoolean(APP_IS_UPDATED , true)
        set(appIsUpdated) {
            encryptedSharedPreferences.edit().putBoolean(APP_IS_UPDATED , appIsUpdated).apply()
        }
    var showDynamicPinToolTip: Boolean
        get() = encryptedSharedPreferences.getBoolean(SHOW_DYNAMIC_PIN_TOOL_TIP, true)
        set(appIsUpdated) {
            encryptedSharedPreferences.edit().putBoolean(SHOW_DYNAMIC_PIN_TOOL_TIP, appIsUpdated).apply()
        }
    var showHowItWorksToolTip: Boolean
        get() = encryptedSharedPreferences.getBoolean(SHOW_HOW_IT_WORKS_INIT, true)
        set(appIsUpdated) {
            encryptedSharedPreferences.edit().putBoolean(SHOW_HOW_IT_WORKS_INIT, appIsUpdated).apply()
        }
    /**
     * Kept in step by `getCards` and `findCard`, which set it to the number of rows the database
     * returned.
     */
    var cardCount: Int
        get() = encryptedSharedPreferences.getInt("CARD_COUNT", 0)
        set(count) {
            encryptedSharedPreferences.edit().putInt("CARD_COUNT", count).apply()
        }

    /**
     * Writes only to the encrypted store, under any caller-chosen key, so it can share keys with
     * the named properties above.
     */
    fun setBooleanPreference(key: String, value: Boolean) {
        encryptedSharedPreferences.edit().putBoolean(key, value).apply()
    }
    fun getBooleanPreference(key: String): Boolean {
        // Unlike the named properties, the generic string, int and long getters copy a plain value
        // over but don't clear the plain entry. Here only true is copied, since false is the
        // default, and the plain entry is then reset to false.
        var result = encryptedSharedPreferences.getBoolean(key, false)
        if (!result) { //Migrate from unencrypted preference to enrypted preference TODO
            result = sharedPreferences.getBoolean(key, false)
            if (result){
                setBooleanPreference(key, result)
                sharedPreferences.edit().putBoolean(key, false).apply()
            }
        }
        return result
    }
    fun setStringPreference(key: String, value: String) {
        encryptedSharedPreferences.edit().putString(key, value).apply()
    }
    /**
     * Returns "" when neither store has the key. A plain value is copied into the encrypted store
     * but stays in the plain store too.
     */
    fun getStringPreference(key: String): String? {
        var result = encryptedSharedPreferences.getString(key, "")
        if (result.isNullOrEmpty()) { //Migrate from unencrypted preference to enrypted preference TODO
            result = sharedPreferences.getString(key, "")
            if (!result.isNullOrEmpty()){
                setStringPreference(key, result)
            }
        }
        return result
    }
    fun setIntPreference(key: String, value: Int) {
        encryptedSharedPreferences.edit().putInt(key, value).apply()
    }
    fun getIntPreference(key: String): Int {
        // -1 is the "missing" sentinel, so a genuinely stored -1 always triggers a plain-store
        // read as well.
        var result = encryptedSharedPreferences.getInt(key, -1)
        if (result == -1) { //Migrate from unencrypted preference to enrypted preference TODO
            result = sharedPreferences.getInt(key, -1)
            if (result != -1){
                setIntPreference(key, result)
            }
        }
        return result
    }
    fun setLongPreference(key: String, value: Long) {
        encryptedSharedPreferences.edit().putLong(key, value).apply()
    }
    /**
     * Same sentinel logic as `getIntPreference`, for longs.
     */
    fun getLongPreference(key: String): Long {
        var result = encryptedSharedPreferences.getLong(key, -1)
        if (result == -1L) { //Migrate from unencrypted preference to enrypted preference TODO
            result = sharedPreferences.getLong(key, -1)
            if (result != -1L){
                setLongPreference(key, result)
            }
        }
        return result
    }
    private inline fun <reified T: Any> getValueForType(value: String?): T? {
        if (value == null) {
            return null
        }
        val moshi = Moshi.Builder().build()
        return moshi.adapter(T::class.java).fromJson(value)
    }
    /**
     * The adapter type comes from the reified call-site type, for example `User` when called from
     * the `user` setter.
     */
    private inline fun <reified T: Any> getJsonForType(json: T?): String? {
        val moshi = Moshi.Builder().build()
        return moshi.adapter(T::class.java).toJson(json)
    }
    /**
     * Decrypts a plain-store ciphertext with the vector stored under "IV_" plus the key. The key
     * string is also passed to `decrypt` as its second argument. A missing vector is passed as "".
     */
    private fun getUnencryptedValue(key: String, value: String?): String? {
        if (value == null) {
            return null
        }
        val iv = sharedPreferences.getString("IV_$key", "") ?: ""
        return encryptionHelper.decrypt(value, key, iv)
    }
    /**
     * Returns Base64 ciphertext for the caller to store, and saves the Base64 vector itself under
     * "IV_" plus the key. The two must be written together, or a later `getUnencryptedValue` pairs
     * the ciphertext with the wrong vector.
     */
    private fun setEncryptedValue(key: String, value: String?): String? {
        if (value == null) {
            // A null value also removes its vector, so no stale IV is left behind.
            sharedPreferences.edit().putString("IV_$key", null).apply()
            return null
        }
        val encryptedData = encryptionHelper.encrypt(value, key)
        sharedPreferences.edit().putString("IV_$key", Base64.encodeToString(encryptedData.initializationVector, Base64.DEFAULT)).apply()
        return Base64.encodeToString(encryptedData.ciphertext, Base64.DEFAULT)
    }
    /**
     * Loads every saved card and decrypts each account number and credential in place. It then
     * sorts the list with `sortDescending` and records the row count in `cardCount`.
     */
    suspend fun getCards(): List<com.ralnovel.efsmobileapp.rest.model.CardAuth> {
        val savedCards = appDatabase.cardsDao().getCards()
        savedCards.forEach{ cardAuth ->
            cardAuth.accountNumber?.let { acctNum ->
                val iv = sharedPreferences.getString("IV_${cardAuth.salt}", "") ?: ""
                val unencryptedValue = encryptionHelper.decrypt(acctNum, "accountNumber", iv)
                cardAuth.accountNumber = unencryptedValue
            }
            cardAuth.credentials?.let { creds ->
                val iv = sharedPreferences.getString("IV_${cardAuth.salt}_p", "") ?: ""
                val unencryptedValue = encryptionHelper.decrypt(creds, "password", iv)
                cardAuth.credentials = unencryptedValue
            }
        }
        (savedCards as MutableList).sortDescending()
        cardCount = savedCards.size
        return savedCards
    }
    /**
     * Scans saved cards until one decrypts to `acctNum`. Cards without an account vector are
     * skipped. The match's credentials are decrypted, but its `accountNumber` field is left in
     * stored, encrypted form.
     */
    suspend fun findCard(acctNum: String): com.ralnovel.efsmobileapp.rest.model.CardAuth? {
        var cardAuth: com.ralnovel.efsmobileapp.rest.model.CardAuth? = null
        val savedCards = appDatabase.cardsDao().getCards()
        cardCount = savedCards.size
        for (card in savedCards) {
            val iv = sharedPreferences.getString("IV_${card.salt}", "") ?: ""
            // With no vector the card cannot match, because the comparison below also requires a
            // non-empty vector.
            val unencryptedValue = if (iv.isEmpty()) "" else card.accountNumber?.let { encryptionHelper.decrypt(it, "accountNumber", iv) }
            if (iv.isNotEmpty() && unencryptedValue == acctNum){
                cardAuth = card
            }
            val credentialsIv = sharedPreferences.getString("IV_${card.salt}_p", "") ?: ""
            if (iv.isNotEmpty()) {
                card.credentials?.let { creds ->
                    val unencryptedCreds = encryptionHelper.decrypt(creds, "password", credentialsIv)
                    // Credentials are decrypted for every card that has a vector, but they are
                    // only written back onto the matching card.
                    if (acctNum == unencryptedValue) {
                        cardAuth?.credentials = unencryptedCreds
                    }
                }
            }
            if (cardAuth != null){
                break
            }
        }
        return cardAuth
    }
    /**
     * Needs both an account and a credential vector before looking at a card. A match returns the
     * card with both fields in plain form.
     */
    suspend fun getUnencryptedCardByAccountNumber(acctNum: String): com.ralnovel.efsmobileapp.rest.model.CardAuth? {
        var cardAuth: com.ralnovel.efsmobileapp.rest.model.CardAuth? = null
        val savedCards = appDatabase.cardsDao().getCards()
        for (card in savedCards) {
            val iv = sharedPreferences.getString("IV_${card.salt}", "") ?: ""
            val credentialsIv = sharedPreferences.getString("IV_${card.salt}_p", "") ?: ""
            if (iv.isNotEmpty() && credentialsIv.isNotEmpty()) {
                if (card.accountNumber?.let { encryptionHelper.decrypt(it, "accountNumber", iv) } == acctNum) {
                    cardAuth = card
                    // Because `cardAuth` and `card` are the same object, writing the plain number
                    // here makes the comparison below true. That is what causes the credentials to
                    // be decrypted onto the match.
                    cardAuth.accountNumber = acctNum
                }
                card.credentials?.let { creds ->
                    val unencryptedValue = encryptionHelper.decrypt(creds, "password", credentialsIv)
                    if (acctNum == card.accountNumber) {
                        cardAuth?.credentials = unencryptedValue
                    }
                }
            }
            if (cardAuth != null){
                break
            }
        }
        return cardAuth
    }
    /**
     * A card without an account number is ignored. The passed object is changed in place to hold
     * Base64 ciphertext, so the caller's instance is no longer readable after this call.
     */
    suspend fun saveCard(card: com.ralnovel.efsmobileapp.rest.model.CardAuth) {
        val accountNumber = card.accountNumber ?: return
        val encryptedData = encryptionHelper.encrypt(accountNumber, "accountNumber")
        // The vector must be written before the database row so that later reads can decrypt it;
        // it is keyed by salt, so two cards sharing a salt would overwrite each other's vectors.
        sharedPreferences.edit().putString("IV_${card.salt}", Base64.encodeToString(encryptedData.initializationVector, Base64.DEFAULT)).apply()
        val encryptedAccountNumber = Base64.encodeToString(encryptedData.ciphertext, Base64.DEFAULT)
        card.accountNumber = encryptedAccountNumber
        card.credentials?.let { creds ->
            val encryptedCredentialData = encryptionHelper.encrypt(creds, "password")
            sharedPreferences.edit().putString("IV_${card.salt}_p", Base64.encodeToString(encryptedCredentialData.initializationVector, Base64.DEFAULT)).apply()
            val encryptedCredentials = Base64.encodeToString(encryptedCredentialData.ciphertext, Base64.DEFAULT)
            card.credentials = encryptedCredentials
        }
        appDatabase.cardsDao().addCard(card)
        // Called only for its side effect of refreshing `cardCount`; the returned list is
        // discarded.
        getCards()
    }
    /**
     * Re-encrypts only the credentials with a fresh vector, stored under the "_p" key. The account
     * number is passed to the DAO unchanged, so the caller should pass it in its stored form.
     */
    suspend fun updateCardCredentials(card: com.ralnovel.efsmobileapp.rest.model.CardAuth) {
        card.credentials?.let { creds ->
            val encryptedData = encryptionHelper.encrypt(creds, "password")
            sharedPreferences.edit().putString("IV_${card.salt}_p", Base64.encodeToString(encryptedData.initializationVector, Base64.DEFAULT)).apply()
            val encryptedCredentials = Base64.encodeToString(encryptedData.ciphertext, Base64.DEFAULT)
            card.credentials = encryptedCredentials
        }
        appDatabase.cardsDao().updateCredentials(card)
    }
    /**
     * Loads one card by row id and decrypts both fields in place with the salt-keyed vectors.
     * Returns null when no row has that id.
     */
    suspend fun getCard(_id: Long): com.ralnovel.efsmobileapp.rest.model.CardAuth? {
        val cardAuth: com.ralnovel.efsmobileapp.rest.model.CardAuth? = appDatabase.cardsDao().getCard(_id)
        cardAuth?.apply {
            val iv = sharedPreferences.getString("IV_$salt", "") ?: ""
            accountNumber?.let { accountNumber = encryptionHelper.decrypt(it, "accountNumber", iv) }
            val credentialsIv = sharedPreferences.getString("IV_${salt}_p", "") ?: ""
            credentials?.let { credentials = encryptionHelper.decrypt(it, "password", credentialsIv) }
        }
        return  cardAuth
    }
    /**
     * Returns without deleting when the card has no id. The card's stored vectors are left in the
     * plain store.
     */
    suspend fun removeCard(card: com.ralnovel.efsmobileapp.rest.model.CardAuth) {
        val id = card.id ?: return
        var count = appDatabase.cardsDao().howManyCardsSaved()
        appDatabase.cardsDao().removeCard(id)
        count = appDatabase.cardsDao().howManyCardsSaved()
    }
    /**
     * The fuel-site, route, address and rating methods pass straight through to their DAOs, with
     * no encryption or preference access.
     */
    fun getFavoriteSites(): List<com.ralnovel.efsmobileapp.rest.model.FuelStation> {
        return appDatabase.fuelSitesDao().getSites()
    }
    fun saveFavoriteSite(fuelSite: com.ralnovel.efsmobileapp.rest.model.FuelStation): Long {
        return  appDatabase.fuelSitesDao().addSite(fuelSite)
    }
    fun deleteFavoriteSite(fuelSite: com.ralnovel.efsmobileapp.rest.model.FuelStation): Int {
        return  appDatabase.fuelSitesDao().deleteSite(fuelSite.location_id)
    }
    fun getSavedRoutes(): List<com.ralnovel.efsmobileapp.rest.model.SavedRoute> {
        return appDatabase.savedRoutesDao().getSavedRoutes()
    }
    fun deleteSavedRoutes(){
        appDatabase.savedRoutesDao().deleteAllSavedRoutes()
    }
    fun saveRoute(savedRoute: com.ralnovel.efsmobileapp.rest.model.SavedRoute): Long {
        return  appDatabase.savedRoutesDao().saveRoute(savedRoute)
    }
    /**
     * The route must have an id; a null id throws here before the DAO is called.
     */
    fun deleteSavedRoute(savedRoute: com.ralnovel.efsmobileapp.rest.model.SavedRoute): Int {
        return  appDatabase.savedRoutesDao().deleteSavedRoute(savedRoute.id!!)
    }
    fun getSavedRouteById(id: Long): SavedRoute? {
        return appDatabase.savedRoutesDao().getSavedRouteById(id)
    }
    fun saveRecentAddress(address: Address): Long {
        return  appDatabase.addressesDao().saveRecentAddress(address)
    }
    fun getRecentAddresses(): List<Address> {
        return appDatabase.addressesDao().getRecentAddresses(true)
    }
    /**
     * Looks up by address text and postal code, with null fields replaced by "" for the query.
     */
    fun getThisAddress(address: Address): Address? {
        return appDatabase.addressesDao().getThisAddress(address.address ?: "", address.postalCode ?: "")
    }
    fun deleteThisAddress(addressId: Long): Int {
        return appDatabase.addressesDao().deleteRecentAddress(addressId)
    }
    /**
     * These rating calls are suspend functions, unlike the plain site, route and address helpers
     * above.
     */
    suspend fun getAppRatingsStats(): AppRating? {
        return appDatabase.appRatingsDao().getAppRating()
    }
    suspend fun updateAppRating(rating: AppRating){
        appDatabase.appRatingsDao().updateRating(rating)
    }
}
