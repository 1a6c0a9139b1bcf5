package com.ralnovel.efsmobileapp.utility

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the section at the top of the list drawn over the list while it scrolls.
 * When the next section's header reaches it, the current header is pushed up and out.
 */
class StickyHeaderItemDecoration(private val listener: StickyHeaderItemDecorationInterface) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }
        val headerPosition = listener.getHeaderPositionForItem(topChildPosition)
        if (headerPosition < 0 || !listener.isHeader(headerPosition)) {
            return
        }

        val header = getHeaderView(headerPosition, parent)
        val childInContact = getChildInContact(parent, header.bottom, headerPosition)
        if (childInContact != null && listener.isHeader(parent.getChildAdapterPosition(childInContact))) {
            // The next section's header pushes this one up
            drawHeader(canvas, header, (childInContact.top - header.height).toFloat())
        } else {
            drawHeader(canvas, header, 0f)
        }
    }

    private fun getHeaderView(headerPosition: Int, parent: RecyclerView): View {
        val header = LayoutInflater.from(parent.context)
            .inflate(listener.getHeaderLayout(headerPosition), parent, false)
        listener.bindHeaderData(header, headerPosition)
        fixLayoutSize(parent, header)
        return header
    }

    private fun drawHeader(canvas: Canvas, header: View, top: Float) {
        canvas.save()
        canvas.translate(0f, top)
        header.draw(canvas)
        canvas.restore()
    }

    /**
     * The first child, other than the current header's own row, that spans the line at contactPoint.
     */
    private fun getChildInContact(parent: RecyclerView, contactPoint: Int, currentHeaderPosition: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position == currentHeaderPosition) {
                continue
            }
            if (child.bottom > contactPoint && child.top <= contactPoint) {
                return child
            }
        }
        return null
    }

    /**
     * Measures and lays out the header at the list's width, since it is never attached to a parent.
     */
    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
            parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
            parent.paddingTop + parent.paddingBottom, view.layoutParams.height)

        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
