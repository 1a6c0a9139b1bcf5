/*
 * Shows the authorization code and check amount held in the shared RegisterCheckViewModel, then
 * lets the user leave after a confirmation. The code is read once from authCode's current value,
 * so it has to be set before this view is created, and the amount is parsed from the request's
 * checkAmt string. Confirming the dismiss dialog only calls goNext with this fragment's id; the
 * actual navigation is left to whatever observes onNavigateNext.
 */
package com.ralnovel.efsmobileapp.view.main.home.registercheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.WexAlertDialog
import com.ralnovel.efsmobileapp.utility.extensions.currencyFormat
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegisterCheckSuccessFragment : BaseFragment() {

    /**
     * sharedViewModel returns the activity-scoped instance used by the earlier steps, which is how
     * the auth code and the filled-in request reach this screen.
     */
    private val viewModel: RegisterCheckViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_register_check_auth_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.authorization_code_textview).text = viewModel.authCode.value

        try {
            // checkAmt is text, so "12.50" becomes 12.5f and is shown through currencyFormat
            // inside the amount_num format. An empty or non-numeric string throws here, and the
            // amount view keeps its layout text.
            viewModel.registerCheckRequest.checkAmt.toFloat().let {
                view.findViewById<TextView>(R.id.amount_textview).text =
                    String.format(getString(R.string.amount_num), it.currencyFormat())
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        // goNext is called only from the positive listener, so choosing cancel leaves the user on
        // this screen.
        view.findViewById<Button>(R.id.dismiss_button).setOnClickListener {
            WexAlertDialog(requireContext())
                .showConfirmation(
                    R.string.dismiss_code,
                    R.string.cancel,
                    title = getString(R.string.are_you_sure),
                    message = getString(R.string.no_coming_back),
                    positiveListener = { dialog, idx ->
                    viewModel.goNext(R.id.registerCheckSuccessFragment)
                })
        }
    }

}
