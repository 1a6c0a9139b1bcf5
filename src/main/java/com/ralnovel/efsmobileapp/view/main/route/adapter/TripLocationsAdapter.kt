/*
 * Shows route waypoints as a RecyclerView list with one editable address row per RouteItem, and
 * forwards every user action to a WaypointSelectionListener. Callers replace the whole list
 * through setData, which rebinds every row. Each bind sets the row's hint, its text, focus, clear
 * and keyboard handlers, and picks the action button from the list size and the row index. Binding
 * the last row reports onDataSettled. The holder keeps its previous TextWatcher so that a recycled
 * row can detach it before the field is reset.
 */
package com.ralnovel.efsmobileapp.view.main.route.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.RouteItem
import com.ralnovel.efsmobileapp.utility.extensions.hideView
import com.ralnovel.efsmobileapp.utility.extensions.invisibleView
import com.ralnovel.efsmobileapp.utility.extensions.setIsVisible
import com.ralnovel.efsmobileapp.utility.extensions.showView

class TripLocationsAdapter(
        val listener : WaypointSelectionListener
) : RecyclerView.Adapter<TripLocationsAdapter.WaypointViewHolder>() {

    private var selectedPosition: Int = 0

    /**
     * Starts empty, so getItemCount is 0 until setData is called.
     */
    private var data: List<RouteItem> = listOf()

    fun setData(
            addresses: List<RouteItem>,
            selected: Int = 0
    ) {
        // notifyDataSetChanged rebinds all rows, so every hint and action button is recomputed
        // from the new list.
        selectedPosition = selected
        data = addresses
        notifyDataSetChanged()
    }

    /**
     * Returns null for any index at or past the end; for example, size 2 with index 2 gives null.
     */
    fun getItemAt(index: Int) : RouteItem? {
        return if (data.size > index)
            data[index]
        else
            null
    }

    private fun addReturnListener(view: EditText) {

        // Returning true consumes every editor action, including the ones not matched below. Only
        // GO, NEXT and DONE reach onTrySubmit(false).
        view.setOnEditorActionListener { v, actionId, _ ->
            if (
                    actionId == EditorInfo.IME_ACTION_GO
                    || actionId == EditorInfo.IME_ACTION_NEXT
                    || actionId == EditorInfo.IME_ACTION_DONE) {
                listener.onTrySubmit(false)
            }
            true
        }
    }

    /**
     * The button depends on both the row count and the row index. With 2 rows, row 0 swaps and row
     * 1 adds. With 3 rows, only row 2 opens options. With 4 rows, only row 3 removes. Earlier rows
     * are made invisible, so they still take up their space.
     */
    private fun setupActionButton(button: ImageView, position: Int) {
        when (data.size) {
            2 -> {
                when (position) {
                    0 -> {
                        button.showView()
                        button.setImageResource(R.drawable.ic_baseline_swap_vert_24)
                        button.setOnClickListener { listener.onSwapPosition() }
                    }
                    1 -> {
                        button.showView()
                        button.setImageResource(R.drawable.ic_baseline_add_circle_dark_24)
                        button.setOnClickListener { listener.onAddAddress(position) }
                    }
                }
            }
            3 -> {
                when (position) {
                    0 -> button.invisibleView()
                    1 -> button.invisibleView()
                    2 -> {
                        button.showView()
                        button.setImageResource(R.drawable.ic_baseline_more_horiz_24)
                        // The button itself is passed as the view argument.
                        button.setOnClickListener { listener.onSelectOption(position, button) }
                    }
                }
            }
            4 -> {
                when (position) {
                    0 -> button.invisibleView()
                    1 -> button.invisibleView()
                    2 -> button.invisibleView()
                    3 -> {
                        button.showView()
                        button.setImageResource(R.drawable.ic_baseline_remove_circle_outline_24)
                        button.setOnClickListener { listener.onRemoveAddress(position) }
                    }
                }
            }
        }
    }


    inner class WaypointViewHolder(
            val view: View,
            val listener: WaypointSelectionListener
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Holds the watcher from the previous bind so a recycled holder can remove it. Otherwise
         * the old watcher would keep reporting text under the position it was first bound to.
         */
        private var textWatcher: TextWatcher? = null

        fun bindData(
                address: RouteItem,
                position: Int
        ) {

            val text = view.findViewById<EditText>(R.id.waypoint_address_text)
            val actionButton = view.findViewById<ImageView>(R.id.action_button)
            val clearHintButton = view.findViewById<ImageView>(R.id.clear_hint_button)

            setupActionButton(actionButton, position)

            // The old watcher must come off before setText(""), or clearing the field would fire
            // it with the previous row's position.
            textWatcher?.let { text.removeTextChangedListener(it) }
            text.setText("")
            text.hint = "Enter destination"

            // A null address marks a new, empty row, and its focus is reported to the listener
            // right away.
            if (address.address == null) {
                listener.onNewListItemFocus(position, text)
            } else {
                // The current-location label is shown verbatim; every other address uses
                // RouteItem.toString() as the hint.
                if (address.address == view.context.getString(R.string.current_location)) {
                    text.hint = address.address
                } else {
                    text.hint = address.toString()
                }
            }

            textWatcher = object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, i: Int, i2: Int) {
                }

                override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                    // The clear button is visible when either the hint or the typed text is empty.
                    clearHintButton.setIsVisible(text.hint.isNullOrEmpty() || text.text.isNullOrEmpty())
                    // Deleting all typed text restores the placeholder hint.
                    if (sequence.toString().isEmpty()) {
                        text.hint = "Enter destination"
                    }
                    // position is the value captured at this bind, not a live adapter position.
                    listener.onTextUpdated(sequence.toString(), position)
                }
            }.also { text.addTextChangedListener(it) }


            // Both gaining and losing focus call onNewListItemFocus.
            text.setOnFocusChangeListener { _, hasFocus ->
                clearHintButton.setIsVisible(hasFocus && text.hint != "")
                listener.onNewListItemFocus(position, text)
            }

            // The new watcher is already attached, so setText("") also sends an empty
            // onTextUpdated before onClearAddressText is called.
            clearHintButton.setOnClickListener {
                text.hint = "Enter destination"
                text.setText("")
                listener.onClearAddressText(position)
            }

            addReturnListener(text)

            // The clear button starts hidden on each bind; the text and focus handlers above show
            // it later.
            clearHintButton.hideView()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaypointViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.listitem_waypoint_creation_edittext, parent, false)
        // Each holder shares the adapter's listener.
        return WaypointViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: WaypointViewHolder, position: Int) {
        holder.bindData(data[position], position)
        // Fires whenever the last row binds, for example position 2 of 3 items, so it can fire
        // again when that row is rebound by scrolling.
        if (position == (itemCount - 1))
            listener.onDataSettled(position)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
