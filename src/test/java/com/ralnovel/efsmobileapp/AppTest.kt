package com.ralnovel.efsmobileapp

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import com.ralnovel.efsmobileapp.data.AppDatabase
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.view.HomeActivity
import com.ralnovel.efsmobileapp.view.alertShowing
import com.ralnovel.efsmobileapp.view.latestAlert
import com.ralnovel.efsmobileapp.view.press
import com.ralnovel.efsmobileapp.view.login.LoginActivity
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.Host
import standin.PdfRendererStandIn

/**
 * Base of the job tests: the stand-in servers run (fresh state per test class), the DIT environment
 * points the app at the local mobile API, and each test gets a new Koin with the new Application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [PdfRendererStandIn::class, PdfRendererStandIn.Page::class])
abstract class AppTest {
    companion object {
        const val DIT = "http://build-host-1003.cardservice.example:5080/service-json/"
        const val COMPANY_CARD = "7083990000000001001"
        const val COMPANY_PASSCODE = "24680"
        const val SMARTFUNDS_CARD = "7083990000000002002"
        const val SMARTFUNDS_PASSCODE = "13579"
        const val UNIVERSAL_CARD = "7083990000000003003"
        const val UNIVERSAL_PASSCODE = "97531"

        @BeforeClass
        @JvmStatic
        fun startHosts() = Host.start()
    }

    val app: CardControlApplication get() = RuntimeEnvironment.getApplication() as CardControlApplication

    @Before
    fun pointAtStandIns() {
        // Frames follow the clock, so that an endless animation (a progress spinner) can't keep idle() busy.
        ShadowChoreographer.setPaused(true)
        // One process per test as on a device: a crash left over from an earlier test's app is printed,
        // not handed to that app's crash reporter (which waits for its own stopped worker for good).
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught in ${t.name}: $e") }
        PreferencesManager.getSharedPreferencesWithContext(app).edit()
            .putString(PreferencesManager.SELECTED_ENVIRONMENT, DIT).commit()
        Host.bindServices(app)
    }

    @After
    fun stopApp() {
        if (GlobalContext.getOrNull() != null) stopKoin()
        // The next test is a fresh process: its own database, not this app's rows under an old key, and
        // its own snackbar queue, not one whose shown snackbar's timeout went with this test's looper.
        AppDatabase::class.java.getDeclaredField("m_instance").run {
            isAccessible = true
            (get(null) as AppDatabase?)?.close()
            set(null, null)
        }
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper while background work (network, Room) finishes, until [done] or [seconds]. */
    fun settle(seconds: Double = 5.0, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    inline fun <reified T : Activity> start(intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(T::class.java, intent ?: Intent(app, T::class.java)).setup().visible()

    /** The next activity the app started, or null. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    fun <T : View> Activity.view(id: Int): T = findViewById(id)

    fun Activity.type(id: Int, text: String) = view<EditText>(id).setText(text)

    /**
     * Logs in through the login screen as a person would, answering an offer of fingerprint login
     * with Don't allow, and returns the intent of the screen the app opens next (the home screen for
     * the seeded cards with a profile).
     */
    fun logIn(card: String, passcode: String): Intent {
        val login = start<LoginActivity>().get()
        settle(1.0)
        login.type(R.id.card_number_edit_text, card)
        login.type(R.id.pin_passcode_edit_text, passcode)
        login.view<View>(R.id.login_button).performClick()
        var next: Intent? = null
        settle(10.0) { nextStarted()?.also { next = it } != null || alertShowing() }
        if (next == null && alertShowing()) {
            latestAlert().press(DialogInterface.BUTTON_NEGATIVE)
            settle(10.0) { nextStarted()?.also { next = it } != null }
        }
        return next ?: error("login did not open another screen")
    }

    fun logInToHome(card: String, passcode: String): ActivityController<HomeActivity> {
        val next = logIn(card, passcode)
        check(next.component?.className == HomeActivity::class.java.name) { "opened ${next.component}" }
        return Robolectric.buildActivity(HomeActivity::class.java, next).setup().visible()
    }
}
