package com.ralnovel.efsmobileapp.view

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralnovel.efsmobileapp.AppTest
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.Response
import java.time.Duration

/** Helpers the home-screen tests share: reach home as a returning user, see and tap what a person sees. */
abstract class LoggedInTest : AppTest() {
    /** Logs in as a user who has already answered the fingerprint offer, and opens the home screen. */
    fun home(card: String, passcode: String): HomeActivity {
        PreferencesManager.getSharedPreferencesWithContext(app).edit()
            .putBoolean(PreferencesManager.HAS_PROMPTED_BIOMETRICS, true).commit()
        return logInToHome(card, passcode).get().also { settle(3.0) }
    }

    /** Every screen the app started since the last call, oldest first. */
    fun started(): List<Intent> = generateSequence { nextStarted() }.toList().reversed()

    /** Starts the activity of [intent] as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent)
            .setup().visible().get().also { settle(2.0) }

    fun HomeActivity.tab(graph: Int) {
        view<BottomNavigationView>(R.id.nav_view).selectedItemId = graph
        settle(3.0)
    }
}

fun View.texts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Lets frames and short timers run (RecyclerView layout, snackbars) as time passes on a device. */
fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

fun Activity.screen(): List<String> {
    frames()
    return window.decorView.texts().filter { it.isNotBlank() }
}

/** The shown text view that reads [text], or else the first that contains it. */
fun View.withText(text: String): View? = find { it == text } ?: find { it.contains(text) }

private fun View.find(match: (String) -> Boolean): View? = when {
    !isShown -> null
    this is TextView && match(this.text.toString()) -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(match) }
    else -> null
}

/** Taps the row or button (the nearest view with a click listener) that shows [text]. */
fun Activity.tapText(text: String) {
    frames()
    var v: View = window.decorView.withText(text) ?: error("no \"$text\" on ${javaClass.simpleName}: ${screen()}")
    while (!v.hasOnClickListeners()) v = v.parent as? View ?: error("\"$text\" is not tappable")
    v.performClick()
    frames()
}

/** The dialog on screen, and a tap on one of its buttons. */
fun latestAlert(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

fun alertShowing() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true

fun AlertDialog.press(which: Int = DialogInterface.BUTTON_POSITIVE) {
    getButton(which).performClick()
    frames()
}

/** A request through the app's own repository, as a second screen would make it. */
fun <T> ask(call: suspend MobileRepository.() -> ApiResult<Response<T>>): T? = runBlocking {
    (GlobalContext.get().get<MobileRepository>().call() as? ApiResult.Success)?.value?.body()
}
