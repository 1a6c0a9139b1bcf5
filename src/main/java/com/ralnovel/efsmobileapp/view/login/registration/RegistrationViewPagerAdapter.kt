/*
 * Supplies the registration pages to a ViewPager2 in a fixed order. The companion constants tie
 * each position to one page, and createFragment builds a new fragment for the requested position.
 */
package com.ralnovel.efsmobileapp.view.login.registration

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class RegistrationViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    companion object {
        const val NAME_INDEX = 0
        const val DOB_INDEX = 1
        const val PHONE_INDEX = 2
        const val EMAIL_INDEX = 3
        const val SSN_INDEX = 4
        const val ADDRESS_SEARCH_INDEX = 5
        const val ADDRESS_CONFIRM_INDEX = 6
        const val FINISH_INDEX = 7
        /**
         * Derived from the last index, so 7 + 1 gives 8 pages; a page added after FINISH_INDEX
         * needs this changed.
         */
        const val NUM_PAGES = FINISH_INDEX + 1
    }

    override fun getItemCount(): Int {
        return NUM_PAGES
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            NAME_INDEX -> RegistrationNameFragment()
            DOB_INDEX -> RegistrationDOBFragment()
            PHONE_INDEX -> RegistrationPhoneFragment()
            EMAIL_INDEX -> RegistrationEmailFragment()
            SSN_INDEX -> RegistrationSSNFragment()
            ADDRESS_SEARCH_INDEX -> RegistrationAddressPredictionFragment()
            ADDRESS_CONFIRM_INDEX -> RegistrationAddressConfirmFragment()
            // The success page receives its own position, which is 7.
            FINISH_INDEX -> RegistrationSuccessFragment(position)
            else -> throw Exception("Invalid page index")
        }
    }
}
