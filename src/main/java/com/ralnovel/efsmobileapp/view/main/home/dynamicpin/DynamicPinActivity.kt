/*
 * Declares string constants for the dynamic PIN screen, where DP is the status compared against,
 * plus an activity that only sets the layout.
 */
package com.ralnovel.efsmobileapp.view.main.home.dynamicpin

import android.os.Bundle

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.base.BaseActivity

const val DP = "DP"
const val YES = "YES"

/**
 * Hosts DynamicPinFragment through the dynamicpin_navigation graph of its layout.
 */
class DynamicPinActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activty_dynamic_pin)
    }
}
