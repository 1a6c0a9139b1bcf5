/*
 * Lists recent addresses beneath a fixed "Current location" row. setData copies the given
 * addresses behind a synthetic Address(0L, "Current location") entry. getItemViewType picks the
 * current-location or recent-address layout by comparing each address string to that marker, and
 * onCreateViewHolder inflates the returned layout id directly. Taps report the address and its
 * adapter position to the RecentAddressSelectionListener.
 */
package com.ralnovel.efsmobileapp.view.main.route.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.Address
import timber.log.Timber

class RecentAddressesAdapter (private val listener: RecentAddressSelectionListener) : RecyclerView.Adapter<RecentAddressesAdapter.AddressViewHolder>() {

    private var data : List<Address> = listOf()

    fun setData(addresses: List<Address>) {
        Timber.i("CLEAR SETTING DATA")

        // Because of this prepended row, the first given address sits at position 1, and that
        // shifted position is what the listener receives. An empty input list still yields one
        // row.
        val tempArrayList = mutableListOf(Address(0L, "Current location"))
        tempArrayList.addAll(addresses)
        data = tempArrayList

        notifyDataSetChanged()
    }

    inner class AddressViewHolder(val view: View, private val listener: RecentAddressSelectionListener) : RecyclerView.ViewHolder(view) {
        fun bindData(address: Address, position: Int) {
            val addressMainTextView = view.findViewById<TextView>(R.id.address_main)
            val addressSecondaryTextView = view.findViewById<TextView>(R.id.address_secondary)

            // Any stored address whose text equals the marker is also drawn as the
            // current-location row. Null primary or secondary text shows as blank.
            if (address.address == "Current location")
            {
                addressMainTextView.text = address.address
            } else {
                addressMainTextView.text = address.getPrimaryText() ?: ""
                addressSecondaryTextView.text = address.getSecondaryText() ?: ""
            }

            view.setOnClickListener {
                listener.onRecentAddressSelected(address, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val viewItem = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return AddressViewHolder(viewItem, this.listener)
    }

    override fun getItemViewType(position: Int): Int {
        // Matching is by exact string, so the layout choice agrees with the check in bindData for
        // every row.
        return when (data[position].address) {
            "Current location" -> {
                R.layout.listitem_current_location
            }
            else -> {
                R.layout.listitem_recent_address
            }
        }
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bindData(data[position], position)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
