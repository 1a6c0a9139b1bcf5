/*
 * Lists one row per page of a PdfRenderer and lets the user pinch-zoom each page image.
 * onBindViewHolder opens the page at the row's position and passes it to renderAndClose with the
 * configured width. The holder then shows the resulting bitmap, resets its scale and attaches a
 * new ScaleGestureListener. Pages are rendered again each time a row is bound, so the renderer
 * must stay open while the list is shown.
 */
package com.ralnovel.efsmobileapp.view.main.statements.adapter

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.extensions.renderAndClose

/**
 * An adapter to display the PdfRenderer recylerview
 */
class PDFViewerRecyclerViewAdapter(private val renderer: PdfRenderer, private val pageWidth: Int):
    RecyclerView.Adapter<PDFViewerRecyclerViewAdapter.PDFViewHolder>(){

    /**
     * A class to create the view holder for each pdf page
     * @property view the holder
     */
    class PDFViewHolder(val view: View): RecyclerView.ViewHolder(view){
        private lateinit var scaleGestureDetector: ScaleGestureDetector
        /**
         * Binds the data to the view holder
         */
        fun bindData(page: Bitmap){
            view.findViewById<ImageView>(R.id.pdf_page).let{
                it.setImageBitmap(page)
                // Holders are reused, so a page could inherit another page's zoom without this
                // reset to 1.
                it.scaleX = 1.0f
                it.scaleY = 1.0f

                scaleGestureDetector =  ScaleGestureDetector(
                    view.context,
                    ScaleGestureListener(it, 1.0f))

                it.setOnTouchListener { imageView, motionEvent ->
                    scaleGestureDetector.onTouchEvent(motionEvent)
                    // Returning true consumes every touch on the page image.
                    true
                }
            }
        }
    }

    /**
     * Overrides from recycler view
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PDFViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_pdf_page, parent, false)
        return PDFViewHolder(view)
    }

    override fun getItemCount(): Int = renderer.pageCount

    override fun onBindViewHolder(holder: PDFViewHolder, position: Int) {
        renderer.openPage(position).let {
            holder.bindData(it.renderAndClose(pageWidth))
        }
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view){

        fun bind(bitmap: Bitmap){
            val imageView = itemView as ImageView
            imageView.setImageBitmap(bitmap)
        }
    }
}
