/*
 * Shows the message screen that comes after a bank account is added, sharing the add-account view
 * model with its host activity. Whenever that model's navigate-next signal turns true, the screen
 * clears the stored add-bank result.
 */
package com.ralnovel.efsmobileapp.view.main.home.addbankaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VerifyAccountMessageFragment : BaseFragment() {


    /**
     * The view model comes from Koin through sharedViewModel, so this screen sees the same
     * instance and state as the other screens in the flow.
     */
    private val viewModel by sharedViewModel<AddBankAccountViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(
            R.layout.fragment_verify_account_message, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to the view's lifecycle, so it is removed when the view is
        // destroyed and cannot fire against a dead view.
        viewModel.onNavigateNext.observe(viewLifecycleOwner, Observer {
            if(it == true) {
                // A false or null value leaves the result as it is.
                viewModel.setAddBankResult(null)
            }
        })
    }
}
