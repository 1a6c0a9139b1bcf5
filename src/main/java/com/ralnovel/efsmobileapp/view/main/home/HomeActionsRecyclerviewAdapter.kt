/*
 * Binds action items, each a string resource for the title and a drawable resource for the icon,
 * to inflated list item views. Each view gets a fixed width and height and left/right margins
 * computed from its position. setData replaces the items and sizing values together and refreshes
 * every row, so nothing shows until it is called. A tap reports the item's title resource id, not
 * its position, to the listener.
 */
package com.ralnovel.efsmobileapp.view.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R

class HomeActionsRecyclerviewAdapter(val listener: HomeActionsListener) :
    RecyclerView.Adapter<HomeActionsRecyclerviewAdapter.HomeActionsViewHolder>() {

    class ActionItem(
        @StringRes val itemTitle: Int,
        @DrawableRes val itemIcon: Int
    )

    private var data: List<ActionItem> = emptyList()
    private var itemWidth: Int = 0
    private var itemHeight: Int = 0
    private var outerMargin: Int = 0

    /**
     * The list reference is stored as given. Width, height and margin go straight into layout
     * params, so they are taken as pixels.
     */
    fun setData(actionItems: List<ActionItem>, width : Int, height: Int, margin : Int){
        data = actionItems
        itemWidth = width
        itemHeight = height
        outerMargin = margin
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeActionsViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.listitem_home_actions, parent, false)
        return HomeActionsViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: HomeActionsViewHolder, position: Int) {
        holder.bindData(data[position], position)
    }

    override fun getItemCount(): Int = data.size

    inner class HomeActionsViewHolder(val view: View, private val listener: HomeActionsListener) :
        RecyclerView.ViewHolder(view) {
        fun bindData(action: ActionItem, position: Int) {
            // New params are built on each bind, so a recycled view's size and margins always
            // match its current position.
            val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(itemWidth, itemHeight)
            val margins = calculateMargins(position)
            layoutParams.setMargins(
                margins.first,
                0,
                margins.second,
                0
            )
            view.layoutParams = layoutParams
            val button: TextView = view.findViewById(R.id.action_textview)
            button.text = view.context.getString(action.itemTitle)
            // The icon sits above the text at its intrinsic size.
            button.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(view.context, action.itemIcon),
                null,
                null
            )
            view.setOnClickListener {
                // The title resource id doubles as the action id, so listeners must compare
                // against string resource ids.
                listener.onItemSelected(action.itemTitle)
            }
        }
    }

    /**
     * The first item gets the full outer margin on its left. Later items get it divided by the
     * item count with integer division, e.g. 30 / 4 = 7.
     */
    private fun calculateMargins(position: Int): Pair<Int, Int> {
        return if (position == 0) {
            Pair(outerMargin, getNextMargin(position))
        } else {
            Pair(outerMargin / getItemCount(), getNextMargin(position))
        }
    }

    private fun getNextMargin(position: Int): Int {
        // pos counts the items after this one. With 4 items, position 3 gives pos 0 and so an
        // outerMargin right margin, while positions 0 to 2 give 0.
        val pos = data.size - (position + 1)
        return if (pos == data.size) {
            outerMargin
        } else if (pos == 0) {
            outerMargin
        } else {
            0
        }
    }
}
