/*
 * A bottom sheet callback whose slide and state-change handlers do nothing, so attaching it
 * changes no behavior.
 */
package com.ralnovel.efsmobileapp.view.main.route

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class RouteFragmentBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
    }
}
