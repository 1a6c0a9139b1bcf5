/*
 * Feeds a ViewPager2 a fixed three pages, each a new SecurityQuestionFragment built with its page
 * position.
 */
package com.ralnovel.efsmobileapp.view.securityquestions

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SecurityQuestionsAdapter(activity: SecurityQuestionsActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int { return NUM_PAGES }

    override fun createFragment(position: Int): Fragment
    { return SecurityQuestionFragment(position) }

    companion object { val NUM_PAGES = 3 }
}
