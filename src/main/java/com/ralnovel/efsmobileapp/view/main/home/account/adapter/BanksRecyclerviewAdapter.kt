/*
 * Shows a list of bank accounts in which some entries act as section headers, and reports a tapped
 * account to a BankSelectListener. setData wraps each BankAccount in a BanksListItem and refreshes
 * the list. getItemViewType uses that wrapper's header check to pick a layout resource id, which
 * onCreateViewHolder then inflates directly as the view type. Header rows show only the
 * description, while account rows show the description, a masked account number and an optional
 * status label.
 */
package com.ralnovel.efsmobileapp.view.main.home.account.adapter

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

class BanksRecyclerviewAdapter(private val listener: BankSelectListener):
    RecyclerView.Adapter<BanksRecyclerviewAdapter.TransfersViewHolder>() {
    /**
     * setData replaces this list as a whole rather than editing it, and it starts empty, so the
     * count is zero before any data arrives.
     */
    private var banksList: List<BanksListItem> = emptyList()

    fun setData(banks: List<BankAccount>){
        banksList = banks.map { b -> BanksListItem(b) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransfersViewHolder {
        return TransfersViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
    }

    override fun onBindViewHolder(holder: TransfersViewHolder, position: Int) {
        holder.bindData(banksList[position])
    }

    override fun getItemCount(): Int {
        return banksList.size
    }

    /**
     * The value returned is a layout resource id rather than a small index, so onCreateViewHolder
     * can pass viewType straight to inflate.
     */
    override fun getItemViewType(position: Int): Int {
        val item = banksList[position]
        return when(item.getIsHeader()) {
            true -> R.layout.listitem_generic_section_header
            else -> R.layout.listitem_bank
        }
    }

    /**
     * The decoration is given the list held at the time of this call; a later setData assigns a
     * new list, which a decoration already created is not given.
     */
    fun getItemDecoration(): RecyclerView.ItemDecoration {
        return VerticalSpaceItemDecoration(1, banksList, 1)
    }

    inner class TransfersViewHolder (val view: View): RecyclerView.ViewHolder(view) {
        fun bindData(listItem: BanksListItem){
            val bank = listItem.bank
            if(listItem.getIsHeader()){
                view.findViewById<TextView>(R.id.generic_header_text).text = bank.description
            } else {
                val descriptionTextView = view.findViewById<TextView>(R.id.bank_description)
                val accountNumberTextView = view.findViewById<TextView>(R.id.account_number)
                val verifiedStatusTextView = view.findViewById<TextView>(R.id.verified_status)
                descriptionTextView.text = bank.description
                val str = view.context.getString(R.string.card_number_mask)
                // Only the last four characters go into the mask string, so "123456789" gives
                // "6789", and a number shorter than four characters is used whole.
                val mask = str.format(bank.accountNumber?.takeLast(4))
                accountNumberTextView.text = mask
                // Only PENDING and VERIFY show a status label; any other value hides it, which
                // also clears a label left on a recycled row.
                when(bank.status){
                    "PENDING" -> {
                        verifiedStatusTextView.visibility = View.VISIBLE
                        verifiedStatusTextView.setTextColor(view.context.getColor(R.color.warning))
                        verifiedStatusTextView.text = view.context.getString(R.string.pending)
                    }
                    "VERIFY" -> {
                        verifiedStatusTextView.visibility = View.VISIBLE
                        verifiedStatusTextView.setTextColor(view.context.getColor(R.color.base_blue))
                        verifiedStatusTextView.text = view.context.getString(R.string.verify)
                    }
                    else -> verifiedStatusTextView.visibility = View.GONE
                }

                view.setOnClickListener {
                    listener.onBankSelected(bank)
                }
            }

        }
    }

    class BanksListItem(val bank: BankAccount): HeaderEnabledListItem {
        override fun getIsHeader(): Boolean{
            // A header id of exactly 0 marks a header row; null or any other number marks a
            // selectable account row.
            if(bank.ppdHeaderId != null && bank.ppdHeaderId == 0){
                return true
            } else {
                return false
            }
        }
    }
}
