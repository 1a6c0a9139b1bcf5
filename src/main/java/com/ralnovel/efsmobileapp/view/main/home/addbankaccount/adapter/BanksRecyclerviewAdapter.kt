/*
 * Lists the user's bank accounts with a single selected row and adds one more row at the end for
 * adding a bank. setData wraps each account in a SelectableItem and appends an entry whose account
 * number is "0". getItemViewType returns a layout resource id, and onCreateViewHolder inflates
 * that id directly. Clicking an account row tells the listener and then moves the selection
 * highlight through setSelected.
 */
package com.ralnovel.efsmobileapp.view.main.home.addbankaccount.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.BankAccount
import com.ralnovel.efsmobileapp.utility.recyclerview.SelectableItem

class BanksRecyclerviewAdapter(val listener : BankSelectionListener) : RecyclerView.Adapter<BanksRecyclerviewAdapter.BanksViewHolder>() {

    private var data = listOf<SelectableItem<BankAccount>>()


    inner class BanksViewHolder(val view: View, val listener: BankSelectionListener)
        : RecyclerView.ViewHolder(view) {
        fun bindData(selectableItem: SelectableItem<BankAccount>, position: Int) {
            // This is the appended add-bank row. Only the click is wired up, because its layout
            // has none of the account views.
            if(selectableItem.item.accountNumber == "0") {
                view.setOnClickListener { listener.onItemSelected(selectableItem.item) }
            } else {
                view.findViewById<TextView>(R.id.account_number_text).text =
                    String.format(
                        view.context.getString(R.string.card_number_mask),
                        selectableItem.item.accountNumber?.takeLast(4)
                    )

                view.findViewById<TextView>(R.id.account_description_text).text =
                    selectableItem.item.description ?: selectableItem.item.receivingBankName

                val verify = view.findViewById<TextView>(R.id.verify_text)
                // With no verify date the badge shows. If the first verify amount is present it
                // reads "Verify" in blue, otherwise "Pending" in the warning colour. A verified
                // account hides the badge.
                if (selectableItem.item.verifyDate == null) {
                    verify.visibility = View.VISIBLE
                    selectableItem.item.verifyAmountOne?.let {
                        verify.text = "Verify"
                        verify.setTextColor(view.context.getColor(R.color.base_blue))
                    } ?: kotlin.run {
                        verify.text = "Pending"
                        verify.setTextColor(view.context.getColor(R.color.warning))
                    }
                } else {
                    verify.visibility = View.GONE
                }

                view.setOnClickListener {
                    listener.onItemSelected(selectableItem.item)
                    // The position was captured at bind time. It stays valid because every change
                    // rebinds the whole list.
                    setSelected(position)
                }

                view.background = if (selectableItem.isSelected) {
                    view.context.getDrawable(R.drawable.listitem_background_selected)
                } else {
                    view.context.getDrawable(R.drawable.listitem_background_unselected)
                }
            }
        }
    }


    fun setData(banks: List<BankAccount>, selected: BankAccount?) {
        data = banks.map { bank ->
            val d = selected?.ppdHeaderId != null && selected.ppdHeaderId == bank.ppdHeaderId
            SelectableItem(bank, d)
        }.toMutableList().apply {
            // Trailing "add bank" entry, marked by account number "0"
            add(SelectableItem(BankAccount(accountNumber = "0"),
                false))
        }
        notifyDataSetChanged()
    }

    private fun setSelected(position: Int) {
        // At most one row is expected to be selected, so only the first one found is cleared
        // before the new row is marked.
        data.firstOrNull { it.isSelected }?.run {
            isSelected = false
        }
        data[position].isSelected = true
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BanksViewHolder(
            LayoutInflater.from(parent.context).inflate(viewType, parent, false),
            listener)

    override fun onBindViewHolder(holder: BanksViewHolder, position: Int) {
        holder.bindData(data[position], position)
    }

    override fun getItemViewType(position: Int): Int {
        return if(data[position].item.accountNumber == "0") R.layout.listitem_add_bank else R.layout.listitem_bank_account
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
