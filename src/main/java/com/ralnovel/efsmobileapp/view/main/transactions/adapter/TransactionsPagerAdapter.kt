/*
 * Builds ViewPager2 pages from a list of string resource ids, one page per id in list order. Each
 * id picks a fragment: the plain approved list, the approved list created with card side "N" or
 * "P", or the rejected list.
 */
package com.ralnovel.efsmobileapp.view.main.transactions.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.main.transactions.TransactionsApprovedFragment
import com.ralnovel.efsmobileapp.view.main.transactions.TransactionsRejectedFragment

class TransactionsPagerAdapter(fragment: Fragment, val fragmentsList: List<Int>) : FragmentStateAdapter(fragment)  {

    override fun getItemCount() = fragmentsList.size

    override fun createFragment(position: Int): Fragment {
        val fragId = fragmentsList[position]

        return when (fragId) {
            R.string.transactions_approved -> {
                TransactionsApprovedFragment()
            }
            R.string.transactions_company -> {
                TransactionsApprovedFragment.fragmentWithCardSide("N")
            }
            R.string.transactions_smartfunds -> {
                TransactionsApprovedFragment.fragmentWithCardSide("P")
            }
            R.string.transactions_rejected -> {
                TransactionsRejectedFragment()
            }
            else -> {
                // An id outside these four fails only when its page is first created, not when the
                // adapter is built.
                throw Exception("Unsupported fragment type")
            }
        }
    }
}
