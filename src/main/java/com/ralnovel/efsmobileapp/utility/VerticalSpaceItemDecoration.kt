/*
 * Adds bottom spacing between consecutive non-header rows of a RecyclerView and reveals each
 * spaced row's dotline view. A parallel item list decides which adapter positions are headers, and
 * the row at index size-1-offsetLast is forced to zero bottom spacing.
 */
package com.ralnovel.efsmobileapp.utility

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.base.components.HeaderEnabledListItem

class VerticalSpaceItemDecoration(private val verticalSpaceHeight: Int, private val listItems: List<HeaderEnabledListItem> = listOf(),
private val offsetLast: Int = 0) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if(parent.adapter != null){
            val position = parent.getChildAdapterPosition(view)
            if(listItems.isNotEmpty() && position != RecyclerView.NO_POSITION && position < listItems.size){
                // Only a non-header row whose next row is also a non-header gets the gap; for
                // items [H, A, B, H, C], only A is spaced.
                if(!listItems[position].getIsHeader() && listItems.size > position + 1 && !listItems[position + 1].getIsHeader()){
                    outRect.bottom = verticalSpaceHeight
                    val dotView = view.findViewById<View>(R.id.dotline)
                    dotView?.visibility = View.VISIBLE
                }
            }
            // This check runs after the gap rule, so it overrides it: with 5 items and offsetLast
            // 1, position 3 ends with a bottom of 0.
            if(listItems.isNotEmpty() && position == listItems.size - 1 - offsetLast){
                outRect.bottom = 0
            }
        }
    }
}
