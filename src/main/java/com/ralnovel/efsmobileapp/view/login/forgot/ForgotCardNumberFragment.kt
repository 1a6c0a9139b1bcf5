package com.ralnovel.efsmobileapp.view.login.forgot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnovel.efsmobileapp.databinding.FragmentForgotCardNumberBinding
import com.ralnovel.efsmobileapp.utility.extensions.getString
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * First forgot step: the card number is kept in the shared view model and the first security
 * question is requested; ForgotActivity moves on from the result.
 */
class ForgotCardNumberFragment : BaseFragment() {

    val viewModel by sharedViewModel<ForgotViewModel>()
    private lateinit var binding: FragmentForgotCardNumberBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentForgotCardNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.forgotEditText.requestFocus()

        binding.nextButton.setOnClickListener {
            // An empty field does nothing.
            binding.forgotEditText.getString()?.let {
                hideSoftKeyboard()
                viewModel.cardNumber = it
                viewModel.requestSecurityQuestion()
            }
        }
    }
}
