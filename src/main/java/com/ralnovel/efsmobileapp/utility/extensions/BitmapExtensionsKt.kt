package com.ralnovel.efsmobileapp.utility.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Draws the drawable (vector or bitmap) into a new bitmap of its intrinsic size.
 */
fun getBitmapFromVectorDrawable(@DrawableRes drawableId: Int, context: Context): Bitmap {
    val drawable = ContextCompat.getDrawable(context, drawableId)!!
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

/**
 * Renders the page on white at the given width, keeping its aspect ratio, then closes the page.
 */
fun PdfRenderer.Page.renderAndClose(width: Int): Bitmap {
    try {
        val bitmap = Bitmap.createBitmap(width, width * height / this.width, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        return bitmap
    } finally {
        close()
    }
}
