/*
 * Edits the cardholder's email from the account screen, then checks the new value both on screen
 * and in the card profile read back from the repository. Tapping the cardholder's name starts
 * EditCardHolderActivity. Tapping its email row opens an email field, and saving brings the email
 * row back with the new value. The cell phone check shows that saving the email leaves the other
 * profile fields as they were.
 */
package com.ralnovel.efsmobileapp.view.login.registration

import com.ralnovel.efsmobileapp.view.ask
import com.ralnovel.efsmobileapp.view.screen
import com.ralnovel.efsmobileapp.view.tapText
import android.view.View
import com.ralnovel.efsmobileapp.AppTest
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.request.DriverProfile
import com.ralnovel.efsmobileapp.view.main.home.account.open
import com.ralnovel.efsmobileapp.view.main.home.account.openAccount
import com.ralnovel.efsmobileapp.view.main.home.account.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/** The cardholder record edited from the account screen. */
class EditCardHolderTest : AppTest() {

    @Test
    fun anEditedEmailIsSavedToTheCardProfile() {
        openAccount(COMPANY_CARD, COMPANY_PASSCODE).tapText("Dana Driver")
        val edit = open<EditCardHolderActivity>(started(EditCardHolderActivity::class.java))
        // Waits until the profile has loaded and the current email is on screen before editing.
        settle(5.0) { edit.screen().any { it.contains("dana.driver@mail.example") } }
        edit.view<View>(R.id.tv_email).performClick()
        settle(1.0)
        edit.type(R.id.registration_email_edittext, "dana.d@mail.example")
        edit.view<View>(R.id.saveEmailButton).performClick()
        // The wait needs both the new email text and tv_email to be present again, which means the
        // screen has gone from the edit field back to the row.
        settle(5.0) { edit.screen().any { it.contains("dana.d@mail.example") } && edit.findViewById<View>(R.id.tv_email) != null }
        // endsWith with a leading newline checks that the email is the last line of a row's text.
        // The screen dump is the failure message.
        assertTrue(edit.screen().toString(), edit.screen().any { it.endsWith("\ndana.d@mail.example") })
        val cardId = GlobalContext.get().get<PreferencesManager>().cardId!!
        // Reads the profile back through ask, using the card id that PreferencesManager holds. A
        // null result fails at the !!.
        val saved = ask<DriverProfile> { pullCardProfile(DriverProfile.GetCardProfileRequest(cardId)) }!!
        assertEquals("dana.d@mail.example", saved.email)
        assertEquals("8015550101", saved.cellPhoneNumber)
    }
}
