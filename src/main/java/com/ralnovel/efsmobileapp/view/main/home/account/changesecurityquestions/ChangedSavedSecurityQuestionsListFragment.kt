/*
 * Shows the user's saved security questions as a tappable list and hands the chosen one to the
 * next screen. It uses an activity-scoped view model from Koin's sharedViewModel, so the values
 * written here are in place when the following fragment runs. Loading happens in two steps.
 * onViewCreated asks for all security questions. When that list arrives non-empty, the saved
 * questions are requested, and when they arrive they fill the adapter. Tapping a row stores the
 * question and its position in the shared view model before navigating to the change screen.
 */
package com.ralnovel.efsmobileapp.view.main.home.account.changesecurityquestions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.response.Question
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.ralnovel.efsmobileapp.view.main.home.account.adapter.QuestionSelectListener
import com.ralnovel.efsmobileapp.view.main.home.account.adapter.SecurityQuestionsRecycleviewAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ChangedSavedSecurityQuestionsListFragment : BaseFragment(), QuestionSelectListener {
    /**
     * Scoped to the hosting activity rather than this fragment, so the selection stored in
     * onQuestionSelected survives the navigation away from this screen.
     */
    private val viewModel: ChangeSecurityQuestionsViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_change_saved_security_questions_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = SecurityQuestionsRecycleviewAdapter(this)

        requireView().findViewById<RecyclerView>(R.id.security_questions_list_recyclerview).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.security_questions_list_recyclerview).adapter = adapter

        // Only the full question list is requested here; the saved questions are fetched later by
        // the onSecurityQuestions observer, so this call must come first.
        viewModel.getSecurityQuestions()

        // Comparing with true treats a null value as not loading, which shows the list and hides
        // the progress bar.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) {
                requireView().findViewById<ProgressBar>(R.id.security_questions_loading_progress).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.security_questions_list_recyclerview).visibility = View.GONE
                requireView().findViewById<View>(R.id.security_questions_view).visibility = View.GONE
            }
            else {
                requireView().findViewById<ProgressBar>(R.id.security_questions_loading_progress).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.security_questions_list_recyclerview).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.security_questions_view).visibility = View.VISIBLE
            }
        }

        // A null emission is ignored, so the adapter keeps whatever data it last received.
        viewModel.onSavedSecurityQuestions.observe(viewLifecycleOwner) { questions ->
            if (questions != null) {
                adapter.setData(questions)
            }
        }

        // If the full list comes back empty, the saved questions are never requested and the list
        // stays blank.
        viewModel.onSecurityQuestions.observe(viewLifecycleOwner) { questions ->
            if(questions.isNotEmpty()) {
                viewModel.getSavedSecurityQuestions()
            }
        }
    }

    override fun onQuestionSelected(question: Question, position: Int) {
        // The original and the selected question both start as the tapped question, stored
        // together with its adapter position.
        viewModel.originalSavedSecurityQuestion.value = question
        viewModel.selectedSavedQuestion.value = question
        viewModel.selectedSavedQuestionsPosition.value = position
        // Navigates by raw action id; this is the same action the Directions class wraps.
        findNavController().navigate(R.id.action_changeSavedSecurityQuestionListFragment_to_changeSecurityQuestionFragment)
    }
}
