/*
 * Checks the saved-card list shown after a fingerprint login. Two password logins without a sensor
 * save two cards, and a third login with a sensor accepts the biometric offer. The next login
 * screen's fingerprint prompt then opens a list of the three cards plus one extra entry. In edit
 * mode the test removes the first card, picks another card and logs in. The saved cards and the
 * user of the new session must then match.
 */
package com.ralnovel.efsmobileapp.view.login.cards

import android.app.AlertDialog.BUTTON_POSITIVE
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.AppTest
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.rest.response.User
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.ralnovel.efsmobileapp.view.HomeActivity
import com.ralnovel.efsmobileapp.view.login.LoginActivity
import com.ralnovel.efsmobileapp.view.login.fingerprint
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import retrofit2.Response

/** A fingerprint login with several saved cards shows the card list: remove one, log in with another. */
class SavedCardsTest : AppTest() {

    @Test
    fun removeOneSavedCardAndLogInWithAnother() {
        // With no sensor, no biometric offer interrupts these two logins.
        fingerprint(app, false)
        logIn(COMPANY_CARD, COMPANY_PASSCODE)
        logIn(UNIVERSAL_CARD, UNIVERSAL_PASSCODE)
        fingerprint(app, true)

        // a third card, and biometrics allowed
        val first = start<LoginActivity>().get()
        settle(1.0)
        // Once cards are saved, the card number goes into autoCompleteTextView.
        first.type(R.id.autoCompleteTextView, SMARTFUNDS_CARD)
        first.type(R.id.pin_passcode_edit_text, SMARTFUNDS_PASSCODE)
        first.view<View>(R.id.login_button).performClick()
        settle(10.0) { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(BUTTON_POSITIVE).performClick()
        settle(2.0) { first.isFinishing }
        // Empties the started-activity queue so that the later wait sees only the next login's
        // start.
        while (nextStarted() != null) Unit

        // a fingerprint login with three saved cards opens the card list
        val login = start<LoginActivity>().get()
        settle(1.0)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // The card list exists only after the fingerprint succeeds, so the test waits for the
        // view.
        settle(10.0) { login.findViewById<View>(R.id.cardsList) != null }
        val cards = login.view<RecyclerView>(R.id.cardsList)
        fun row(position: Int) = cards.findViewHolderForAdapterPosition(position)!!.itemView
        fun card(position: Int) = (cards.adapter as CardsAdapter).getCards()[position].accountNumber
        assertEquals(4, cards.adapter!!.itemCount) // three cards and "sign in with a different card"

        // In edit mode a row tap selects a card, and removeCardButton removes it, leaving three
        // items.
        login.view<View>(R.id.editButton).performClick()
        settle(0.5)
        val removed = card(0)
        row(0).performClick()
        login.view<View>(R.id.removeCardButton).performClick()
        settle(3.0) { cards.adapter!!.itemCount == 3 }
        assertEquals(3, cards.adapter!!.itemCount)

        // Card 1 is read from the shortened list before its row is tapped, so picked is the card
        // the login uses.
        login.view<View>(R.id.editButton).performClick()
        settle(0.5)
        val picked = card(1)
        row(1).performClick()
        login.view<View>(R.id.login_button).performClick()
        var opened: String? = null
        settle(10.0) { nextStarted()?.component?.className?.also { opened = it } != null }
        assertEquals(HomeActivity::class.java.name, opened)

        val prefs = GlobalContext.get().get<PreferencesManager>()
        // Only the removed card is gone from the saved set.
        assertEquals(setOf(COMPANY_CARD, UNIVERSAL_CARD, SMARTFUNDS_CARD) - removed,
            runBlocking { prefs.getCards() }.map { it.accountNumber }.toSet())
        val user = runBlocking { GlobalContext.get().get<MobileRepository>().requestUser() }
        // The new session belongs to the picked card.
        assertEquals(picked, ((user as ApiResult.Success).value as Response<*>).body().let { (it as User).username })
    }
}
