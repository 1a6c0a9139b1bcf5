package com.ralnovel.efsmobileapp.view.main.home.account

import com.ralnovel.efsmobileapp.view.login.fingerprint
import com.ralnovel.efsmobileapp.view.screen
import com.ralnovel.efsmobileapp.view.frames
import com.ralnovel.efsmobileapp.view.withText
import android.app.Activity
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.google.android.material.snackbar.Snackbar
import com.ralnovel.efsmobileapp.AppTest
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** What the account-screen tests share: open the account screen as a person does, read and tap what it shows. */

/** The view of the row that shows [text]: its switch, for a switch row. */
fun <T : View> Activity.rowView(text: String): T {
    frames()
    @Suppress("UNCHECKED_CAST")
    return window.decorView.withText(text) as T? ?: error("no \"$text\" on ${javaClass.simpleName}: ${screen()}")
}

fun AlertDialog.title(): String = findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text.toString()

fun Activity.snackbar(): String? {
    frames()
    return findSnackbar(window.decorView)?.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
}

private fun findSnackbar(v: View): View? = when {
    v is Snackbar.SnackbarLayout -> v
    v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findSnackbar(v.getChildAt(it)) }
    else -> null
}

/** The next started activity of class [type], skipping the overlays the app opens on top. */
fun AppTest.started(type: Class<*>): Intent {
    var next: Intent? = null
    settle(5.0) { generateSequence { nextStarted() }.firstOrNull { it.component?.className == type.name }?.also { next = it } != null }
    return next ?: error("${type.simpleName} was not started")
}

inline fun <reified T : Activity> AppTest.open(intent: Intent): T =
    Robolectric.buildActivity(T::class.java, intent).setup().visible().get()

/**
 * Logs in to home on a device without a fingerprint reader (so the login screen offers no biometric opt-in).
 */
fun AppTest.logInOnFreshDevice(card: String, passcode: String): HomeActivity {
    fingerprint(app, false)
    return logInToHome(card, passcode).get()
}

fun AppTest.biometrics(): ShadowBiometricManager = Shadow.extract(app.getSystemService(BiometricManager::class.java))

/** Taps the account icon of the home screen's toolbar, and opens the account screen the app starts. */
fun AppTest.accountFrom(home: HomeActivity): AccountManagementActivity {
    settle(1.0)
    val toolbar = home.findViewById<Toolbar>(R.id.main_toolbar)
    (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
    return open(started(AccountManagementActivity::class.java))
}

/** Logs in through the login screen, opens the account screen from home, and waits for its rows. */
fun AppTest.openAccount(card: String, passcode: String): AccountManagementActivity {
    val account = accountFrom(logInOnFreshDevice(card, passcode))
    settle(10.0) { account.findViewById<View>(R.id.main_account_view).visibility == View.VISIBLE }
    frames()
    return account
}

