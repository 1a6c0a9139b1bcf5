/*
 * Third security-question step of the forgot-passcode flow. It shows the question text held by the
 * shared ForgotViewModel and hands the typed answer to that view model for validation. Unlike the
 * first step, it leaves onStartedSecurityFlow unchanged.
 */
package com.ralnovel.efsmobileapp.view.login.forgot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.databinding.FragmentForgotSecurityThreeBinding
import com.ralnovel.efsmobileapp.utility.extensions.getString
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Security step 3: shows the question last fetched by the shared view model and sends the
 * answer for validation; ForgotActivity navigates on the result.
 */
class ForgotSecurityThreeFragment : BaseFragment() {

    /**
     * sharedViewModel scopes the view model to the host activity, so the card number and the
     * question fetched by earlier steps are visible here.
     */
    val viewModel by sharedViewModel<ForgotViewModel>()
    private lateinit var binding: FragmentForgotSecurityThreeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentForgotSecurityThreeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The step number is passed as the string "3" into the security_question_count format.
        binding.forgotTitleTextview.text = getString(R.string.security_question_count, "3")
        binding.forgotSubtextTextview.text = viewModel.securityDescription
        binding.forgotEditText.requestFocus()

        binding.nextButton.setOnClickListener {
            // An empty answer does nothing.
            binding.forgotEditText.getString()?.let {
                hideSoftKeyboard()
                viewModel.validateSecurityQuestion(it)
            }
        }
    }
}
