/*
 * Shows one page of a multi-page security question form, with a header and hint numbered from the
 * page position, a question field that opens the picker, an answer field and a next button. Every
 * page shares one view model owned by the host activity, so all pages observe the same LiveData.
 * Each page acts only when onSecurityQuestionPage equals its own position. When that happens,
 * setUpView refills both fields from currentSavedData. Edits flow back through showQuestions and
 * saveAndNext.
 */
package com.ralnovel.efsmobileapp.view.securityquestions

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.extensions.resetTextTo
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.miretra.shellfleetnavigator.ui.SecurityQuestionsViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The empty primary constructor lets the system rebuild the fragment, and position is then read
 * back from the restored arguments.
 */
class SecurityQuestionFragment() : BaseFragment() {

    /**
     * Kept in the arguments, so a page that the system recreates (rotation, process restore) through
     * the no-argument constructor keeps its position.
     */
    private val position: Int get() = requireArguments().getInt("position")

    /**
     * Stores the page index in the arguments; reading position before arguments exist would throw
     * from requireArguments.
     */
    constructor(position: Int) : this() {
        arguments = bundleOf("position" to position)
    }

    /**
     * Resolving against the activity as owner makes every page and the activity work on one view
     * model instance rather than one per page.
     */
    private val viewModel: SecurityQuestionsViewModel by sharedViewModel(owner = { ViewModelOwner.from(requireActivity(), requireActivity()) })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_security_question, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Position is zero-based, so page 0 is shown with count 1.
        requireView().findViewById<TextView>(R.id.security_question_header_textview).text =
            java.lang.String.format(getString(R.string.security_question_count), position + 1)

        requireView().findViewById<TextInputLayout>(R.id.question_select_text_layout).hint =
            java.lang.String.format(getString(R.string.security_question_count), position + 1)


        requireView().findViewById<TextInputEditText>(R.id.answer_edit_text).apply {

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    val button = requireView().findViewById<MaterialButton>(R.id.next_button)
                    // The next button follows the answer length, so clearing the answer to an
                    // empty string disables it again and any typed character enables it.
                    button.isEnabled = (requireView().findViewById<TextInputEditText>(R.id.answer_edit_text).text?.length ?: 0) > 0
                }

            })
        }
        requireView().findViewById<TextInputEditText>(R.id.question_select_edit_text).setOnClickListener {
            // The activity observes the resulting event and opens the question list, so the
            // fragment itself never starts the picker.
            viewModel.showQuestions()
        }

        requireView().findViewById<MaterialButton>(R.id.next_button).setOnClickListener {
            // Passes this page's index so the view model can store the answer in that page's slot.
            viewModel.saveAndNext(position, answer = requireView().findViewById<TextInputEditText>(R.id.answer_edit_text).text.toString())
        }

        viewModel.onCurrentQuestionChanged.observe(viewLifecycleOwner) {
            // All pages receive the same question change, so only the page currently shown writes
            // it; otherwise every page's question field would show the new selection.
            if(viewModel.onSecurityQuestionPage.value == position) {
                requireView().findViewById<TextInputEditText>(R.id.question_select_edit_text).resetTextTo(it?.description)
            }
        }

        // A null page is ignored, and negative values handled by the activity never match a
        // position.
        viewModel.onSecurityQuestionPage.observe(viewLifecycleOwner) {
            it?.let {
                if (it == position) {
                    setUpView(it)
                }
            }
        }
        requireView().findViewById<TextInputEditText>(R.id.question_select_edit_text).requestFocus()
    }

    /**
     * The argument is a page index into currentSavedData, whose pair holds the answer first and
     * the question second; an index past the list end throws.
     */
    private fun setUpView(it: Int) {
        val currentSavedData = viewModel.currentSavedData
        val question = currentSavedData[it].second
        val answer = currentSavedData[it].first
        requireView().findViewById<TextInputEditText>(R.id.question_select_edit_text).resetTextTo(question?.description)
        requireView().findViewById<TextInputEditText>(R.id.answer_edit_text).resetTextTo(answer)
    }
}
