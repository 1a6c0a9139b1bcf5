/*
 * Fills the registration pager page by page for a card without a profile. It checks what each page
 * refuses and what the card profile holds afterwards. Pages are the ViewPager2 fragments tagged
 * "f" plus their position. fill sets a page's fields and returns its next button without clicking
 * it, and next clicks that button and waits. The first test reaches RegistrationActivity from the
 * login through the profile help screen; the second starts it directly. Dates of birth are built
 * relative to today by yearsAgo, so the age checks hold whenever the tests run.
 */
package com.ralnovel.efsmobileapp.view.login.registration

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ralnovel.efsmobileapp.AppTest
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.rest.request.DriverProfile
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.ralnovel.efsmobileapp.view.HomeActivity
import com.ralnovel.efsmobileapp.view.login.fingerprint
import com.ralnovel.efsmobileapp.view.main.home.account.onboarding.OnboardingProfileScreenActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import retrofit2.Response

/** The cardholder profile pages after the first login of a card without a profile. */
class RegistrationTest : AppTest() {

    @Before
    fun noFingerprint() = fingerprint(app, false)

    /**
     * FragmentStateAdapter tags each page's fragment "f" plus its item id, and the default id is
     * the position. The page must already have been created, or the !! fails.
     */
    private fun RegistrationActivity.page(position: Int): View =
        supportFragmentManager.findFragmentByTag("f$position")!!.requireView()

    /**
     * Sets each field's text by id, then settles briefly so the page can react. It returns the
     * page's next button unclicked, so tests can check isEnabled before moving on.
     */
    private fun RegistrationActivity.fill(position: Int, vararg fields: Pair<Int, String>): View {
        val page = page(position)
        fields.forEach { (id, text) -> page.findViewById<TextView>(id).text = text }
        settle(0.2)
        return page.findViewById(R.id.registration_next_button)
    }

    /**
     * Clicks next after filling, then waits half a second for the pager to change pages or show an
     * error.
     */
    private fun RegistrationActivity.next(position: Int, vararg fields: Pair<Int, String>) {
        fill(position, *fields).performClick()
        settle(0.5)
    }

    /**
     * Gives today's month and day, shifted back the given number of years, as MM/dd/yyyy. For
     * example, yearsAgo(15) is someone turning fifteen today.
     */
    private fun yearsAgo(years: Int): String = SimpleDateFormat("MM/dd/yyyy")
        .format(Calendar.getInstance().apply { add(Calendar.YEAR, -years) }.time)

    @Test
    fun allPagesAreSavedToTheCardProfile() {
        // the login opens the registration pages with the profile help screen over them
        val help = Robolectric.buildActivity(OnboardingProfileScreenActivity::class.java,
            logIn("7083990000000008008", "55667")).setup().visible().get()
        // The help screen's continue button finishes it and starts RegistrationActivity with the
        // intent checked below.
        help.view<View>(R.id.onboarding_continue_button).performClick()
        assertTrue(help.isFinishing)
        val next = nextStarted()!!
        assertEquals(RegistrationActivity::class.java.name, next.component?.className)
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java, next).setup().visible().get()
        settle(1.0)
        val pager = registration.view<ViewPager2>(R.id.registration_viewpager)
        // Page 0 takes the first and last name.
        registration.next(0, R.id.registration_first_name_edittext to "Kim", R.id.registration_last_name_edittext to "Example")
        // the empty date-of-birth page can't go on
        assertFalse(registration.page(1).findViewById<View>(R.id.registration_next_button).isEnabled)
        // a date of birth under 16 years ago is refused and the page stays
        registration.next(1, R.id.registration_dob_edittext to yearsAgo(15))
        // The pager stays on page 1, and the page's error message is visible.
        assertEquals(1, pager.currentItem)
        assertEquals(View.VISIBLE, registration.page(1).findViewById<View>(R.id.error_message_text_view).visibility)
        // This date reaches the profile in ISO form with a midnight time, as the final check
        // shows.
        registration.next(1, R.id.registration_dob_edittext to "04/12/1990")
        registration.next(2, R.id.registration_phone_edittext to "8015550123")
        registration.next(3, R.id.registration_email_edittext to "kim@mail.example")
        // Page 4 takes four SSN digits. After it, the pager is on the address page, position 5.
        registration.next(4, R.id.registration_ssn_edittext to "4455")
        assertEquals(5, pager.currentItem)

        // Typing into the search field brings up address predictions. Clicking the first one fills
        // in the address and moves the pager to page 6.
        registration.page(5).findViewById<TextView>(R.id.registration_address_search_edit_text).text = "1100 Congress"
        settle(1.0)
        val predictions = registration.page(5).findViewById<RecyclerView>(R.id.address_predictions_recyclerview)
        predictions.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(1.0)
        assertEquals(6, pager.currentItem)
        // The finish button on page 6 saves the profile, and the pager then moves to the last
        // page, 7.
        registration.page(6).findViewById<View>(R.id.registration_finish_button).performClick()
        settle(3.0)
        assertEquals(7, pager.currentItem)
        registration.view<View>(R.id.registration_get_started_button).performClick()
        assertEquals(HomeActivity::class.java.name, nextStarted()?.component?.className)

        // The profile is read for this fixed card id, not for one read from preferences.
        val cardId = DriverProfile.GetCardProfileRequest("1000003240808")
        val saved = runBlocking { GlobalContext.get().get<MobileRepository>().pullCardProfile(cardId) }
        // Unwraps ApiResult.Success, then the Retrofit Response, then its body. Any other outcome
        // fails with a cast exception.
        val profile = ((saved as ApiResult.Success).value as Response<*>).body() as DriverProfile
        assertEquals(listOf("Kim", "Example", "1990-04-12T00:00:00", "8015550123", "kim@mail.example", "4455"),
            listOf(profile.firstName, profile.lastName, profile.dob, profile.cellPhoneNumber, profile.email, profile.lastfourss))
        // The address fields come from the chosen prediction, split into street, city, state and
        // postal code.
        assertEquals(listOf("1100 Congress Avenue", "Austin", "TX", "78701"),
            listOf(profile.address, profile.city, profile.state, profile.postalCode))
    }

    @Test
    fun eachPageRefusesAnInvalidValue() {
        // Starting RegistrationActivity directly skips the login and help screens.
        val registration = start<RegistrationActivity>().get()
        settle(1.0)
        // An empty last name keeps next disabled. The next call below sets only the last name,
        // because the first name is still filled.
        assertFalse(registration.fill(0, R.id.registration_first_name_edittext to "Kim", R.id.registration_last_name_edittext to "").isEnabled)
        registration.next(0, R.id.registration_last_name_edittext to "Example")

        val pager = registration.view<ViewPager2>(R.id.registration_viewpager)
        // Across both tests, a date of birth 15 or 101 years back is refused and 17 years back is
        // accepted.
        registration.next(1, R.id.registration_dob_edittext to yearsAgo(101))
        assertEquals(1, pager.currentItem)
        registration.next(1, R.id.registration_dob_edittext to yearsAgo(17))
        assertEquals(2, pager.currentItem)

        // A nine-digit phone number is refused and ten digits are accepted. An email without a
        // dotted domain is refused. Three SSN digits are refused and four are accepted. None of
        // these calls clicks next.
        assertFalse(registration.fill(2, R.id.registration_phone_edittext to "801555012").isEnabled)
        assertTrue(registration.fill(2, R.id.registration_phone_edittext to "8015550123").isEnabled)
        assertFalse(registration.fill(3, R.id.registration_email_edittext to "kim@mail").isEnabled)
        assertTrue(registration.fill(3, R.id.registration_email_edittext to "kim@mail.example").isEnabled)
        assertFalse(registration.fill(4, R.id.registration_ssn_edittext to "445").isEnabled)
        assertTrue(registration.fill(4, R.id.registration_ssn_edittext to "4455").isEnabled)
    }
}
