package com.ralnovel.efsmobileapp.view.login

import android.app.AlertDialog.BUTTON_POSITIVE
import android.view.View
import android.widget.TextView
import com.ralnovel.efsmobileapp.AppTest
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

/** Biometric opt-in after a login, then logging in with the fingerprint alone. */
class BiometricLoginTest : AppTest() {

    @Test
    fun optInThenLogInWithTheFingerprint() {
        // the device has a fingerprint sensor with a finger enrolled
        fingerprint(app, true)

        val first = start<LoginActivity>().get()
        settle(1.0)
        first.type(R.id.card_number_edit_text, SMARTFUNDS_CARD)
        first.type(R.id.pin_passcode_edit_text, SMARTFUNDS_PASSCODE)
        first.view<View>(R.id.login_button).performClick()
        settle(10.0) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val optIn = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(app.getString(R.string.biometric_prompt_message),
            optIn.findViewById<TextView>(android.R.id.message)!!.text.toString())
        optIn.getButton(BUTTON_POSITIVE).performClick()
        settle(1.0)
        assertEquals(HomeActivity::class.java.name, nextStarted()?.component?.className)

        // the next login screen asks for the fingerprint at once and logs in with the saved card
        val second = start<LoginActivity>().get()
        settle(1.0)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        var opened: String? = null
        settle(10.0) { nextStarted()?.component?.className?.also { opened = it } != null }
        assertEquals(HomeActivity::class.java.name, opened)
        assertEquals("", second.view<TextView>(R.id.pin_passcode_edit_text).text.toString())
    }
}
