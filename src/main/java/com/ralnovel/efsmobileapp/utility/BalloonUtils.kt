/*
 * Builds styled tooltip popups with the Balloon library's builder. Each function applies a fixed
 * set of options and returns the built Balloon without showing it. The caller's LifecycleOwner is
 * passed to the builder so the library can tie the popup to that lifecycle.
 */
package com.ralnovel.efsmobileapp.utility

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.ralnovel.efsmobileapp.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec

object BalloonUtils {
    /**
     * The arrow sits on top, centered at 0.5f. customLayout is a layout resource ID, and
     * backgroundColor is a color value rather than a color resource ID.
     */
    fun customSimpleBalloon(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        custonLayout: Int,
        backgroundColor: Int
    ): Balloon = Balloon.Builder(context).run {
        setLayout(custonLayout)
        setArrowOrientation(ArrowOrientation.TOP)
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setArrowTopPadding(12)
        setArrowSize(22)
        setArrowPosition(0.5f)
        setHeight(BalloonSizeSpec.WRAP)
        setWidth(BalloonSizeSpec.WRAP)
        setCornerRadius(4f)
        setMarginRight(16)
        setMarginLeft(16)
        setBalloonAnimation(BalloonAnimation.CIRCULAR)
        setLifecycleOwner(lifecycleOwner)
        setBackgroundColor(backgroundColor)
        build()
    }

    /**
     * Always inflates R.layout.fragment_dialog_new_update. The background is given as a color
     * resource ID. No arrow options are set, so the library's defaults apply.
     */
    fun createCustomTooltip(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        backgroundResource: Int
    ): Balloon = Balloon.Builder(context).run {
        setLayout(R.layout.fragment_dialog_new_update)
        setWidth(BalloonSizeSpec.WRAP)
        setHeight(BalloonSizeSpec.WRAP)
        setPadding(16)
        setBackgroundColorResource(backgroundResource)
        setBalloonAnimation(BalloonAnimation.OVERSHOOT)
        setLifecycleOwner(lifecycleOwner)
        build()
    }

    /**
     * Applies the same options as customSimpleBalloon, except that the arrow position comes from
     * the caller instead of being fixed at 0.5f.
     */
    fun customArrowCompositionBalloon(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        custonLayout: Int,
        backgroundColor: Int,
        arrowPosition: Float
    ): Balloon = Balloon.Builder(context).run {
        setLayout(custonLayout)
        setArrowOrientation(ArrowOrientation.TOP)
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setArrowTopPadding(12)
        setArrowSize(22)
        setArrowPosition(arrowPosition)
        setHeight(BalloonSizeSpec.WRAP)
        setWidth(BalloonSizeSpec.WRAP)
        setCornerRadius(4f)
        setMarginRight(16)
        setMarginLeft(16)
        setBalloonAnimation(BalloonAnimation.CIRCULAR)
        setLifecycleOwner(lifecycleOwner)
        setBackgroundColor(backgroundColor)
        build()
    }
}
