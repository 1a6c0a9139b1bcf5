/*
 * Turns a list of BankAccount objects into RecyclerView rows, wrapping each one in BanksListItem
 * so that some accounts act as section headers. setData replaces the whole list and triggers a
 * full rebind. getItemViewType returns a layout resource ID, and onCreateViewHolder inflates
 * exactly that ID. Accounts with a verify date become clickable rows that report to the
 * BankSelectListener, while unverified ones are dimmed and ignore taps.
 */
package com.ralnovel.efsmobileapp.view.main.home.managetransfers.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.BankAccount
import com.ralnovel.efsmobileapp.utility.VerticalSpaceItemDecoration
import com.ralnovel.efsmobileapp.view.base.components.HeaderEnabledListItem
import com.ralnovel.efsmobileapp.view.main.home.managetransfers.BankSelectListener

class BanksRecyclerviewAdapter(private val listener: BankSelectListener) :
    RecyclerView.Adapter<BanksRecyclerviewAdapter.TransfersViewHolder>() {

    private var banksList = listOf<BanksListItem>()

    fun setData(banks: List<BankAccount>) {
        banksList = banks.map { BanksListItem(it) }
        notifyDataSetChanged()
    }

    /**
     * viewType is the layout ID chosen by getItemViewType, so inflating it directly yields either
     * the header layout or the bank row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransfersViewHolder {
        val listItem =
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return TransfersViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: TransfersViewHolder, position: Int) {
        holder.bindData(banksList[position])
    }

    override fun getItemCount(): Int {
        return banksList.size
    }

    /**
     * Using layout IDs as view types keeps header and bank rows in separate recycling pools, so a
     * holder is never rebound across layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return if (banksList[position].getIsHeader()) {
            R.layout.listitem_generic_section_header
        } else
            R.layout.listitem_bank
    }

    fun getItemDecoration(): RecyclerView.ItemDecoration {
        // The decoration receives the list held at the time of this call.
        return VerticalSpaceItemDecoration(1, banksList, 1)
    }

    inner class TransfersViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bindData(listItem: BanksListItem) {
            val bank = listItem.bank
            if (listItem.getIsHeader()) {
                view.findViewById<TextView>(R.id.generic_header_text).text = bank.description
            } else {
                val bankDescription = view.findViewById<TextView>(R.id.bank_description)
                val accountNumber = view.findViewById<TextView>(R.id.account_number)
                val verifiedStatus = view.findViewById<TextView>(R.id.verified_status)
                bankDescription.text = bank.description
                // Only the last four characters are shown; for example, an account number ending
                // in 6789 inserts "6789" into the card_number_mask string.
                accountNumber.text =
                    String.format(view.context.getString(R.string.card_number_mask), bank.accountNumber?.takeLast(4))
                // A missing verify date marks the account as unverified: the status label is
                // shown, the text is greyed, and the row cannot be selected.
                if (bank.verifyDate == null) {
                    verifiedStatus.visibility = View.VISIBLE
                    bankDescription.setTextColor(view.context.getColor(R.color.disabled_text))
                    accountNumber.setTextColor(view.context.getColor(R.color.disabled_text))
                    // Recycled views may still carry the listener of a verified bank
                    view.setOnClickListener(null)
                } else {
                    verifiedStatus.visibility = View.GONE
                    bankDescription.setTextColor(view.context.getColor(R.color.medium_text))
                    accountNumber.setTextColor(view.context.getColor(R.color.light_text))
                    view.setOnClickListener {
                        listener.onBankSelected(bank)
                    }
                }
            }
        }
    }

    class BanksListItem(val bank: BankAccount) : HeaderEnabledListItem {
        override fun getIsHeader(): Boolean {
            // An account is a header only when ppdHeaderId is exactly 0; a null or any nonzero ID
            // makes it an ordinary bank row.
            return bank.ppdHeaderId != null && bank.ppdHeaderId == 0
        }
    }
}
