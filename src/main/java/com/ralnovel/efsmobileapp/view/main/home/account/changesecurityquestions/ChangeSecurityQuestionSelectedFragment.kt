/*
 * Lets the user replace one saved security question and its answer. It reads the chosen slot and
 * question from an activity-shared view model and fills the question field, which it swaps
 * whenever the view model reports a new pick from the list. Typing an answer sets the shared edit
 * flag and the save button together. Tapping save sends the question, the answer and the slot to
 * the view model.
 */
package com.ralnovel.efsmobileapp.view.main.home.account.changesecurityquestions

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.response.Question
import com.ralnovel.efsmobileapp.utility.extensions.setMaxLength
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ChangeSecurityQuestionSelectedFragment : BaseFragment() {

    /**
     * This view model is shared with the question list screens, so the slot index, the saved
     * question and any new pick set there can be read here.
     */
    private val viewModel: ChangeSecurityQuestionsViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_change_security_question, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The slot index is read once, when the view is created. A slot of 2 gives the hint
        // "Security question 2", and the same value is passed unchanged to the save call.
        val selectedQuestionIndex = viewModel.selectedSavedQuestionsPosition.value
        requireView().findViewById<TextInputLayout>(R.id.question_select_text_layout).hint =
            "Security question $selectedQuestionIndex"

        val description = viewModel.selectedSavedQuestion.value?.description

        // Question that will be saved; replaced when a new one is picked from the list
        var question: Question? = viewModel.selectedSavedQuestion.value

        requireView().findViewById<TextInputEditText>(R.id.question_select_edit_text).setText(description)
        // The emitted flag is ignored. On each emission the new pick is re-read, falling back to
        // the saved question when no new pick is set, and both the field and the local question
        // used by save are refreshed.
        viewModel.hasNewQuestion.observe(viewLifecycleOwner, Observer { isNewQuestion ->
            question = viewModel.selectedNewSavedQuestion.value ?: viewModel.selectedSavedQuestion.value
            requireView().findViewById<TextInputEditText>(R.id.question_select_edit_text).setText(question?.description)
        })

        // Tapping the question field opens the question list instead of letting the user edit the
        // text.
        requireView().findViewById<TextInputEditText>(R.id.question_select_edit_text).setOnClickListener {
            viewModel.showQuestions()
        }
        requireView().findViewById<TextInputEditText>(R.id.answer_selected_edit_text).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The shared edit flag and the button state both follow whether the answer is
                // non-empty, so clearing the answer turns saving off again.
                viewModel.hasEdits.value =
                    (requireView().findViewById<TextInputEditText>(R.id.answer_selected_edit_text).text?.length ?: 0) > 0
                requireView().findViewById<MaterialButton>(R.id.security_question_save_button).isEnabled =
                    (requireView().findViewById<TextInputEditText>(R.id.answer_selected_edit_text).text?.length ?: 0) > 0
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        val editText = requireView().findViewById<TextInputEditText>(R.id.answer_selected_edit_text)
        editText.setMaxLength(200)
        requireView().findViewById<MaterialButton>(R.id.security_question_save_button).setOnClickListener {
            // Nothing is saved unless both the slot index and a question are present. The
            // question's own question value is sent, not its description.
            selectedQuestionIndex?.let { index ->
                question?.let {
                    viewModel.updateAndSaveSecurityQuestion(it.question, requireView().findViewById<TextInputEditText>(R.id.answer_selected_edit_text).text.toString(), index)
                }
            }
        }
        // Focuses the answer field and opens the keyboard so the user can start typing at once.
        requireView().findViewById<TextInputEditText>(R.id.answer_selected_edit_text).requestFocus()
        showSoftKeyboard(requireView().findViewById<TextInputEditText>(R.id.answer_selected_edit_text))
    }

}
