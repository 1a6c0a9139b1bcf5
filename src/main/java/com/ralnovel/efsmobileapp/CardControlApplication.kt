/*
 * Sets up process-wide state at launch and, on request, loads remote configuration before handing
 * control back. onCreate stores the singleton, forces light mode, initialises Firebase and starts
 * Koin with a plain OkHttp builder. configureApplication later fetches Firebase Remote Config,
 * copies tuning values into encrypted preferences, builds a certificate pinner from a JSON list
 * and reinitialises Koin with that builder before calling its callback. initKoin serves both paths
 * and keeps the module it loaded so that a later call can swap it out. A lifecycle callback counts
 * how many activities are currently started.
 */
package com.ralnovel.efsmobileapp

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.ralnovel.efsmobileapp.di.KoinAppModule
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.model.CertificatePinData
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.unloadKoinModules
import org.koin.core.error.KoinAppAlreadyStartedException
import org.koin.core.logger.Level
import org.koin.core.module.Module

class CardControlApplication : Application() {

    companion object {
        /**
         * Set first thing in onCreate, so reading it before the Application is created throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: CardControlApplication

        /**
         * Remote Config parameter names; the route batch, nth point, message and timer keys also
         * serve as the encrypted preference keys their fetched values are saved under.
         */
        val MINIMUM_SUPPORTED_VERSION = "minimum_supported_version_android"
        val ENABLE_PINNING = "enable_prod_cert_pinning_android"
        val ROUTE_SEARCH_BATCH_SIZE = "route_search_batch_size_android"
        val NTH_POINT = "nth_point_tuner_android"
        val CONFIG_MESSAGE = "fuel_locations_message_android"
        val PLACES_TIMER = "places_address_prediction_timer"
        val NEARBY_SEARCH_ENABLED = "nearby_search_enabled_android"
        val ROUTE_SEARCH_ENABLED = "route_search_enabled_android"
    }

    /**
     * Holds the bundled default until a successful fetch overwrites it with the remote string;
     * other code can read it but not assign it.
     */
    var minimumSupportedVersion: String = "100"
        private set

    private var crashUserId: String? = null

    override fun onCreate() {
        super.onCreate()
        instance = this

        // Forces light mode for the whole app whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Firebase required init
        FirebaseApp.initializeApp(this)

        val builder = OkHttpClient.Builder()

        // Koin is started here with a builder that has no pinner. Later initKoin calls in the same
        // process replace the loaded module with their own, then run their callback.
        initKoin(builder) { }
        monitorActivities()
    }

    /**
     * onConfigLoaded runs on the main thread through mainExecutor, after Koin has been reloaded,
     * on both the success and the failure path of the fetch.
     */
    fun configureApplication(onConfigLoaded: () -> Unit) {
        // A fresh builder for each call; it only gets a pinner on the success path.
        val builder = OkHttpClient.Builder()

        // Encrypted shared preferences
        val encryptedPreferences = PreferencesManager.getEncryptedSharedPreferencesWithContext(
            applicationContext
        )

        //  Crashlytics UserID
        this.crashUserId = getOrSetCrashlyticsTrackingUserID(encryptedPreferences)

        // Configure Firebase remote config
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = remoteConfigSettings {
            // Zero means every fetch goes to the server instead of reusing a cached result.
            minimumFetchIntervalInSeconds = 0
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(applicationContext.mainExecutor) { task ->
                if (task.isSuccessful) {
                    val certificates = remoteConfig["certificates_sha256"].asString()
                    val minSupportedVersion = remoteConfig[MINIMUM_SUPPORTED_VERSION].asString()
                    val routeSearchBatchSize = remoteConfig[ROUTE_SEARCH_BATCH_SIZE].asLong()
                    val nthPoint = remoteConfig[NTH_POINT].asLong()
                    val fuelConfigMessage = remoteConfig[CONFIG_MESSAGE].asString()
                    val placesTimer = remoteConfig[PLACES_TIMER].asLong()

                    // Read, but pinning is applied regardless of its value
                    remoteConfig[ENABLE_PINNING].asBoolean()

                    minimumSupportedVersion = minSupportedVersion
                    setRouteSearchBatchSize(encryptedPreferences, routeSearchBatchSize)
                    setNthPoint(encryptedPreferences, nthPoint)
                    setConfigMessage(encryptedPreferences, fuelConfigMessage)
                    setPlacesTimer(encryptedPreferences, placesTimer)

                    // Expects JSON with a certs array of host and sha256 entries; a host with hash
                    // H becomes the pin sha256/H, and several entries for one host add several
                    // accepted pins.
                    val certificateData = Gson().fromJson(certificates, CertificatePinData::class.java)

                    val certificatePinner = CertificatePinner.Builder()
                    for(certData in certificateData.certs) {
                        certificatePinner.add(certData.host, "sha256/" + certData.sha256)
                    }
                    // If building the pinner throws, the error is printed and the builder keeps no
                    // pinner, yet Koin is still reloaded with it.
                    try {
                        builder.certificatePinner(certificatePinner.build())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    initKoin(builder, onConfigLoaded)
                } else {
                    // On a failed fetch, the stored preferences and minimumSupportedVersion keep
                    // their earlier values and the unpinned builder is used.
                    initKoin(builder, onConfigLoaded)
                }
            }
    }

    /**
     * The module currently loaded into Koin, kept so that the next swap unloads exactly that one.
     */
    private var startedKoinModule: Module? = null

    private fun initKoin(builder: OkHttpClient.Builder, onConfigLoaded: () -> Unit) {
        val koinModule = KoinAppModule.Builder()
            .okHttpBuilder(builder)
            .build()
        try {

            startKoin {
                androidContext(this@CardControlApplication)
                androidLogger(Level.ERROR)
                modules(listOf(koinModule))
            }
            startedKoinModule = koinModule

            onConfigLoaded()
        } catch (e: KoinAppAlreadyStartedException) {
            startedKoinModule?.let { unloadKoinModules(it) }
            loadKoinModules(koinModule)
            startedKoinModule = koinModule
            onConfigLoaded()
        }
    }

    /**
     * Counts started minus stopped activities; the guard in onActivityStopped keeps it from
     * dropping below zero.
     */
    private var sessionDepth = 0

    private fun monitorActivities() {

        registerActivityLifecycleCallbacks(

            object : ActivityLifecycleCallbacks {

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                }

                override fun onActivityStarted(activity: Activity) {
                    sessionDepth++
                }

                override fun onActivityResumed(activity: Activity) {
                }

                override fun onActivityPaused(activity: Activity) {
                }

                override fun onActivityStopped(activity: Activity) {

                    if (sessionDepth > 0)
                        sessionDepth--

                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                }

                override fun onActivityDestroyed(activity: Activity) {

                }

            }

        )

    }

    private fun setRouteSearchBatchSize(encryptedPreferences: SharedPreferences, batchSize: Long) {
        encryptedPreferences.edit()
            .putLong(ROUTE_SEARCH_BATCH_SIZE, batchSize)
            .apply()
    }

    private fun setNthPoint(encryptedPreferences: SharedPreferences, nthPoint: Long) {
        encryptedPreferences.edit()
            .putLong(NTH_POINT, nthPoint)
            .apply()
    }

    private fun setConfigMessage(encryptedPreferences: SharedPreferences, message: String) {
        encryptedPreferences.edit()
            .putString(CONFIG_MESSAGE, message)
            .apply()
    }

    fun getOrSetCrashlyticsTrackingUserID(encryptedPreferences: SharedPreferences): String {
        // Keeping the ID in encrypted preferences gives every launch of one install the same
        // Crashlytics ID; a missing or empty value makes a new random UUID, which apply writes
        // asynchronously.
        var userId = encryptedPreferences.getString("CRASH_USER_ID", null)

        if (userId.isNullOrEmpty()) {
            userId = java.util.UUID.randomUUID().toString()

            encryptedPreferences.edit()
                .putString("CRASH_USER_ID", userId)
                .apply()
        }

        FirebaseCrashlytics.getInstance().setUserId(userId)

        return userId
    }

    private fun setPlacesTimer(encryptedPreferences: SharedPreferences, timeout: Long) {
        encryptedPreferences.edit()
            .putLong(PLACES_TIMER, timeout)
            .apply()
    }

}
