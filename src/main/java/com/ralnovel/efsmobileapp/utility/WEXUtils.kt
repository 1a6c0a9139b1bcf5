/*
 * Converts dp to pixels and renders map markers into bitmaps. Both marker builders inflate a
 * layout off-screen, toggle child views for the selected state, measure at unspecified size, lay
 * the view out at that size and draw it onto a new ARGB bitmap, so the bitmap's size follows the
 * inflated content. One builder shows price text with a favorite or edge badge and a
 * state-dependent background. The other shows a caller-given bitmap in the saved-trip layout.
 */
package com.ralnovel.efsmobileapp.utility

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralnovel.efsmobileapp.R

class WEXUtils {
    companion object {
        fun convertDpToPixel(dp: Float, context: Context): Float {
            // Scales by densityDpi over the 160-dpi baseline, so 10 dp on a 480-dpi screen gives
            // 30 px.
            return dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        }

        fun getMarkerBitmapFromView(context: Context, text: String, isSelected: Boolean, isEdge: Boolean, isFavorite: Boolean,
                                    isBestPrice: Boolean? = false) : Bitmap {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The view is inflated with no parent, so it is never attached to a window and is only
            // used to draw into a bitmap.
            val customMarkerView = inflater.inflate(R.layout.fuel_map_marker, null)
            val markerImage = customMarkerView.findViewById<ImageView>(R.id.marker_icon)
            val mainContainer = customMarkerView.findViewById<ConstraintLayout>(R.id.main_container)
            val strokedTriangle = customMarkerView.findViewById<ImageView>(R.id.stroked_triangle)
            val triangleBody = customMarkerView.findViewById<ImageView>(R.id.triangle_point)
            val selectedStrokedTriangle = customMarkerView.findViewById<ImageView>(R.id.selected_stroked_triangle)
            val selectedTriangleBody = customMarkerView.findViewById<ImageView>(R.id.selected_triangle_point)
            val mapMarkerDot = customMarkerView.findViewById<ImageView>(R.id.map_marker_dot)
            val textView = customMarkerView.findViewById<TextView>(R.id.marker_text)
            // The icon starts hidden and reappears only if a badge is chosen below.
            markerImage.visibility = View.GONE
            // A selected marker gets larger text, a wider minimum width and padding, swaps the
            // plain triangles for the selected ones and shows the dot; the last expression of each
            // branch picks the background resource.
            val bgResId = if(isSelected) {
                textView.textSize = 16.0F
                textView.minWidth = 42
                textView.setPadding(20, 0, 20, 0)
                markerImage.scaleX = 1.0F
                markerImage.scaleY = 1.0F
                triangleBody.visibility = View.GONE
                strokedTriangle.visibility = View.GONE
                selectedTriangleBody.visibility = View.VISIBLE
                selectedStrokedTriangle.visibility = View.VISIBLE
                mapMarkerDot.visibility = View.VISIBLE
                R.drawable.map_marker_selected_bg
            }else{
                R.drawable.map_marker_bg
            }
            // Favorite takes priority over edge when both are set, and with neither set the icon
            // stays hidden.
            if(isFavorite){
                markerImage.visibility = View.VISIBLE
                markerImage.setImageResource(R.drawable.ic_favorite_on)
            }else if(isEdge){
                markerImage.visibility = View.VISIBLE
                markerImage.setImageResource(R.drawable.edge_network_circle)
            }
            mainContainer.background = context.getDrawable(bgResId)
            // A price of $999.990 is shown as an unknown price
            if(text == "\$999.990"){
                textView.text = "\$---"
            }else{
                textView.text = text
            }
            // isBestPrice is nullable, so only an explicit true colors the text green, and "N/A"
            // keeps its default color.
            if(isBestPrice == true && text != "N/A"){
                textView.setTextColor(context.resources.getColor(R.color.best_price_green,null))
            }
            // Passing 0 for both measure specs means UNSPECIFIED, so the view takes its natural
            // size; layout must follow before drawing so the children get positions.
            customMarkerView.measure(0, 0)
            customMarkerView.layout(0, 0, customMarkerView.measuredWidth, customMarkerView.measuredHeight)
            customMarkerView.buildDrawingCache()

            // The bitmap matches the measured size, and createBitmap throws if either dimension is
            // zero.
            val returnedBitmap = Bitmap.createBitmap(customMarkerView.measuredWidth, customMarkerView.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(returnedBitmap)
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
            val drawable = customMarkerView.background
            drawable?.draw(canvas)
            customMarkerView.draw(canvas)
            return returnedBitmap
        }

        fun getMarkerBitmapFromView(context: Context, text: String, isSelected: Boolean, isEdge: Boolean, isFavorite: Boolean,
                                    bitmap: Bitmap,
        ) : Bitmap{
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Renders like the price marker but uses the saved-trip layout, with no text and no
            // background change.
            val customMarkerView = inflater.inflate(R.layout.fuel_map_marker_saved_trip, null)
            val markerImage = customMarkerView.findViewById<ImageView>(R.id.marker_icon)
            val strokedTriangle = customMarkerView.findViewById<ImageView>(R.id.stroked_triangle)
            val triangleBody = customMarkerView.findViewById<ImageView>(R.id.triangle_point)
            val selectedStrokedTriangle = customMarkerView.findViewById<ImageView>(R.id.selected_stroked_triangle)
            val selectedTriangleBody = customMarkerView.findViewById<ImageView>(R.id.selected_triangle_point)
            val mapMarkerDot = customMarkerView.findViewById<ImageView>(R.id.map_marker_dot)
            markerImage.visibility = View.GONE

            // Only the selected state changes the triangles and the dot; otherwise the layout
            // stays as inflated.
            if(isSelected) {
                markerImage.scaleX = 1.0F
                markerImage.scaleY = 1.0F
                triangleBody.visibility = View.GONE
                strokedTriangle.visibility = View.GONE
                selectedTriangleBody.visibility = View.VISIBLE
                selectedStrokedTriangle.visibility = View.VISIBLE
                mapMarkerDot.visibility = View.VISIBLE
            }

            // Here the icon is always shown, filled with the caller's bitmap.
            markerImage.visibility = View.VISIBLE
            markerImage.setImageBitmap(bitmap)

            // Uses the same measure, layout and draw sequence as the price marker, so the output
            // size follows this layout's content.
            customMarkerView.measure(0, 0)
            customMarkerView.layout(0, 0, customMarkerView.measuredWidth, customMarkerView.measuredHeight)
            customMarkerView.buildDrawingCache()

            val returnedBitmap = Bitmap.createBitmap(customMarkerView.measuredWidth, customMarkerView.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(returnedBitmap)
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
            val drawable = customMarkerView.background
            drawable?.draw(canvas)
            customMarkerView.draw(canvas)
            return returnedBitmap
        }
    }
}
