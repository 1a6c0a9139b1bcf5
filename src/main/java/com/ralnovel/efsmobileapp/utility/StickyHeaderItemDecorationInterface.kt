package com.ralnovel.efsmobileapp.utility

import android.view.View
import androidx.annotation.LayoutRes

/**
 * Implemented by adapters whose lists are split into sections by header rows, so that
 * StickyHeaderItemDecoration can draw the current section's header over the top of the list.
 */
interface StickyHeaderItemDecorationInterface {

    /**
     * The adapter position of the header of the section holding itemPosition.
     */
    fun getHeaderPositionForItem(itemPosition: Int): Int

    /**
     * Fills a header view inflated from getHeaderLayout with the header at headerPosition.
     */
    fun bindHeaderData(header: View, headerPosition: Int)

    fun isHeader(itemPosition: Int): Boolean

    @LayoutRes
    fun getHeaderLayout(headerPosition: Int): Int
}
