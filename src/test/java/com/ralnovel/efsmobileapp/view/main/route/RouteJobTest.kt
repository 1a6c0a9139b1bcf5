package com.ralnovel.efsmobileapp.view.main.route

import com.ralnovel.efsmobileapp.view.login.fingerprint
import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.AppTest
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.view.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * What the find-fuel jobs share: the device's location and the third tab of the home screen. Text and
 * bitmaps are measured and drawn as on a device (the map markers are bitmaps of laid-out views).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class RouteJobTest : AppTest() {

    /** The device at a place: location access allowed, GPS on with a recent fix there. */
    fun deviceAt(lat: Double, lng: Double) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            time = System.currentTimeMillis()
        })
    }

    /** Logs in with the company card (on a phone without a fingerprint set up) and opens the find-fuel tab. */
    fun openFindFuel(): ActivityController<HomeActivity> {
        fingerprint(app, false)
        val home = logInToHome(COMPANY_CARD, COMPANY_PASSCODE)
        settle(2.0)
        home.get().view<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.plan_route_navigation
        settle(1.0)
        return home
    }

    /** The app's stored data (Room refuses the main thread). */
    fun <T> stored(read: PreferencesManager.() -> T): T =
        Executors.newSingleThreadExecutor().submit(Callable { GlobalContext.get().get<PreferencesManager>().read() }).get()

    /** A person's typing into stop [row] of the trip builder, then a tap on the Places prediction [pick]. */
    fun HomeActivity.enterStop(row: Int, text: String, pick: String) {
        val stops = view<RecyclerView>(R.id.trip_waypoint_recyclerview)
        stops.texts(R.id.waypoint_address_text)
        stops.getChildAt(row).findViewById<EditText>(R.id.waypoint_address_text).setText(text)
        pass(1)
        val predictions = view<RecyclerView>(R.id.address_predictions_recyclerview)
        predictions.getChildAt(predictions.texts(R.id.address_main).indexOf(pick)).performClick()
        pass(1)
    }

    /** Lets [seconds] pass as on a device (timers, frames). */
    fun pass(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        settle(1.0)
    }

    /** The text of the snackbar shown on this screen, or null. */
    fun Activity.snackbar(): String? {
        fun find(v: View): View? = v as? Snackbar.SnackbarLayout
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(window.decorView)?.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
    }

    /** The next screen the app started of type [T], as Android would show it. */
    inline fun <reified T : Activity> started(): T {
        var next = nextStarted()
        while (next != null && next.component?.className != T::class.java.name) next = nextStarted()
        return Robolectric.buildActivity(T::class.java, next ?: error("${T::class.java.simpleName} not started")).setup().visible().get()
    }

    /** The texts of one view in each row a list shows. */
    fun RecyclerView.texts(id: Int): List<String> {
        measure(0, 0)
        layout(0, 0, 1000, 5000)
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }
    }
}
