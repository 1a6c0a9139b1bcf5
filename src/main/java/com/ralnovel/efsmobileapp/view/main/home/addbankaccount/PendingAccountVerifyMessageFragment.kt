/*
 * Shows a frameless dialog that fills the screen using the FullScreenDialog style, holding the
 * pending account verification message. Tapping the close image leaves the dialog by popping the
 * navigation back stack.
 */
package com.ralnovel.efsmobileapp.view.main.home.addbankaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.ralnovel.efsmobileapp.R

class PendingAccountVerifyMessageFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, or it has no effect.
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_pending_account_message, container,false)

        view.findViewById<ImageView>(R.id.close_screen).setOnClickListener {
            // Popping returns to whichever destination opened this dialog.
            findNavController().popBackStack()
        }

        return view
    }

    companion object {
        val TAG = "pending_account_verify_fragment"
    }
}
