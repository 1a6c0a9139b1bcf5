/*
 * Inflates the contact layout, fills its title and message from string resources, and lets OK
 * finish the forgot flow through the activity-wide ForgotViewModel.
 */
package com.ralnovel.efsmobileapp.view.login.forgot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.databinding.FragmentForgotContactBinding
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Shown when the card has no security questions set up (PC_NOT_SETUP): the passcode can only be
 * reset through the fleet manager.
 */
class ForgotContactFragment : BaseFragment() {

    /**
     * Koin's sharedViewModel returns the activity's instance, the same one that the card number
     * and security question steps use.
     */
    val viewModel by sharedViewModel<ForgotViewModel>()
    private lateinit var binding: FragmentForgotContactBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentForgotContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.contactTitle.text = getString(R.string.contact_fleet_title)
        binding.contactSubtext.text = getString(R.string.contact_fleet_message)

        binding.okButton.setOnClickListener {
            // This screen navigates nowhere by itself; the OK button only calls end() on the
            // shared view model.
            viewModel.end()
        }
    }
}
