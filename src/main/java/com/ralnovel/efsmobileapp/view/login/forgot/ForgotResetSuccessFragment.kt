/*
 * Shows the passcode-reset success screen and reads the username and new passcode from its
 * arguments. When OK is pressed it logs in with those values through the shared LoginViewModel. It
 * also logs an analytics event each time its view is created.
 */
package com.ralnovel.efsmobileapp.view.login.forgot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.ralnovel.efsmobileapp.view.login.LoginViewModel
import com.ralnovel.efsmobileapp.databinding.FragmentForgotResetSuccessBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ForgotResetSuccessFragment: BaseFragment() {

    val viewModel by sharedViewModel<LoginViewModel>()
    var username: String? = null
    var newPasscode: String? = null
    private lateinit var binding: FragmentForgotResetSuccessBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentForgotResetSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments both values stay null, and the !! assertions in the OK handler then
        // throw.
        arguments?.let {
            newPasscode = it.getString(ForgotActivity.NEW_PASSCODE)
            username = it.getString(ForgotActivity.USERNAME)
        }

        binding.okButton.setOnClickListener {
            binding.okButton.setIsLoading(true)
            // The success flag is set on the shared view model before doLogin starts, and the
            // button shows its loading state meanwhile.
            viewModel.resetPasscodeSuccessful.value = true
            viewModel.doLogin(username!!, newPasscode!!)
        }

        activity?.let {
            (it as BaseActivity).firebaseAnalytics?.logEvent(getString(R.string.fba_login_passcode_update_success), null)
        }
    }
}
