/*
 * Pinch-zoom handler: multiplies a running factor by each gesture step and applies it to both
 * axes, e.g. 1.0 × 1.2 × 0.5 = 0.6.
 */
package com.ralnovel.efsmobileapp.view.main.statements.adapter

import android.view.ScaleGestureDetector
import android.widget.ImageView

class ScaleGestureListener(
    val imageView: ImageView,
    var scaleFactor: Float = 1.0f
):ScaleGestureDetector.SimpleOnScaleGestureListener(){

    override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
        scaleFactor *= scaleGestureDetector.scaleFactor

        imageView.scaleX = scaleFactor
        imageView.scaleY = scaleFactor

        return true
    }
}
