/*
 * Shows Places autocomplete predictions as a list with two text lines per row and reports a tapped
 * row's prediction to the listener given in the constructor. Calling setData replaces the whole
 * list and redraws it. Each view holder gets the same listener and sets it up again on every bind,
 * so a recycled row reports the prediction it currently shows.
 */
package com.ralnovel.efsmobileapp.view.login.registration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralnovel.efsmobileapp.R
import com.google.android.libraries.places.api.model.AutocompletePrediction

class AddressPredictionRecyclerViewAdapter(private val listener : AddressSelectionListener) : RecyclerView.Adapter<AddressPredictionRecyclerViewAdapter.AddressSelectionViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setData is first called.
     */
    private var data : List<AutocompletePrediction> = listOf()

    /**
     * Keeps a reference to the caller's list. notifyDataSetChanged rebinds every visible row
     * because no diff is computed.
     */
    fun setData(predictions : List<AutocompletePrediction>) {
        this.data = predictions
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AddressSelectionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_address_prediction, parent, false)
        return AddressSelectionViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: AddressSelectionViewHolder, position: Int) {
        holder.bindData(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class AddressSelectionViewHolder(val view : View, private val listener: AddressSelectionListener) : RecyclerView.ViewHolder(view) {

        /**
         * The two TextViews are looked up on every bind instead of being cached in the holder.
         */
        fun bindData(prediction : AutocompletePrediction) {
            val addressMain : TextView = view.findViewById(R.id.address_main)
            val addressSecondary : TextView = view.findViewById(R.id.address_secondary)

            // Passing null to getPrimaryText and getSecondaryText applies no style to the matched
            // substrings, so the text is plain.
            addressMain.text = prediction.getPrimaryText(null).toString()
            addressSecondary.text = prediction.getSecondaryText(null).toString()
            // The click listener is replaced on each bind, so a tap never reports the prediction
            // that was bound to this row earlier.
            view.setOnClickListener {
                listener.onAddressSelected(prediction)
            }
        }
    }
}
