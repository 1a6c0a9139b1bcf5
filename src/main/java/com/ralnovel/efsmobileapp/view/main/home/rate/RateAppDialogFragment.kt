/*
 * Inflates a rating layout into a dialog that cannot be cancelled and caps its rating bar at five;
 * TAG is the name callers can pass when showing it.
 */
package com.ralnovel.efsmobileapp.view.main.home.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import com.ralnovel.efsmobileapp.R

class RateAppDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "RateAppDialog"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_dialog_rate_app, null)
        // With cancelling off, back presses and taps outside do not close the dialog.
        isCancelable = false

        view.findViewById<RatingBar>(R.id.rating_bar).max = 5

        return view
    }
}
