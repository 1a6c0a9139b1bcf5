/*
 * Drives a three-page security question setup: it loads the question pool, tracks the page shown
 * and the question and answer held by each page, then sends all three to the repository.
 * getSecurityQuestions fills the pool and preselects the first question for page 0. Each
 * saveAndNext stores the answer and assigns an unused question to the next page, and the last page
 * triggers the save. The UI follows LiveData for the page and the current question, plus one-shot
 * navigation events.
 */
package com.miretra.shellfleetnavigator.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.rest.request.SaveSecurityQuestionsRequest
import com.ralnovel.efsmobileapp.rest.response.Question
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.ralnovel.efsmobileapp.utility.SingleLiveEvent
import kotlinx.coroutines.launch

class SecurityQuestionsViewModel(
    private val repository: MobileRepository,
    val preferencesManager: PreferencesManager
) : ViewModel() {

    private var saveSecurityQuestionsRequest: SaveSecurityQuestionsRequest =
        SaveSecurityQuestionsRequest()
    private val securityQuestions = MutableLiveData<List<Question>>()
    private val securityQuestionPage = MutableLiveData<Int>()

    val onSecurityQuestionPage: LiveData<Int> = securityQuestionPage

    val onShowSecurityQuestions = SingleLiveEvent<Boolean>()
    val onFireRegistrationActivity = SingleLiveEvent<Boolean>()
    val onFireHomeActivity = SingleLiveEvent<Boolean>()

    private var availableQuestions: ArrayList<Question> = arrayListOf()


    private val currentQuestion = MutableLiveData<Question>()
    var onCurrentQuestionChanged: LiveData<Question> = currentQuestion

    /**
     * One slot per page, holding the typed answer and the chosen question; a null question means
     * the page has not been assigned one yet.
     */
    var currentSavedData: MutableList<Pair<String, Question?>> = mutableListOf(
        Pair("", null),
        Pair("", null),
        Pair("", null)
    )


    fun getSecurityQuestions() {
        viewModelScope.launch {
            when (val result = repository.getSecurityQuestions()) {
                is ApiResult.Success -> {
                    result.value?.body()?.let {
                        availableQuestions = it as ArrayList<Question>

                        currentQuestion.value = availableQuestions[0]
                        // set the default question
                        currentSavedData[0] = Pair("", availableQuestions[0])

                        changeItemPosition(0)
                    }
                    securityQuestions.value = result.value?.body() ?: emptyList()
                }
                else -> {}
            }
        }
    }

    fun showQuestions() {
        onShowSecurityQuestions.value = true
    }

    fun listSecurityQuestions(): ArrayList<Question> {
        return availableQuestions
    }

    fun changeItemPosition(position: Int) {
        securityQuestionPage.value = position
    }

    fun getSaveSecurityQuestionsRequest(): SaveSecurityQuestionsRequest {
        // Pages without a question are sent with id -1, and their answers as stored, which may be
        // empty.
        saveSecurityQuestionsRequest.quest1 = (currentSavedData[0].second?.question) ?: -1
        saveSecurityQuestionsRequest.quest2 = (currentSavedData[1].second?.question) ?: -1
        saveSecurityQuestionsRequest.quest3 = (currentSavedData[2].second?.question) ?: -1
        saveSecurityQuestionsRequest.ans1 = currentSavedData[0].first
        saveSecurityQuestionsRequest.ans2 = currentSavedData[1].first
        saveSecurityQuestionsRequest.ans3 = currentSavedData[2].first
        return saveSecurityQuestionsRequest
    }

    fun saveAndNext(position: Int, answer: String) {
        // don't allow 4th page
        if (position > 2) return

        // Only the answer is replaced; the question picked for this page is kept.
        currentSavedData[position] = Pair(answer, currentSavedData[position].second)

        val nextPage: Int = position + 1

        if (nextPage < 3) {
            val nextValidQuestion = getNextValidQuestion(currentSavedData, availableQuestions)
            // An already filled slot is left alone, so going back and then forward again keeps the
            // earlier question choice for that page.
            if (currentSavedData[nextPage].second == null) {
                currentSavedData[nextPage] = Pair("", nextValidQuestion)
            }
            changeItemPosition(nextPage)
            currentQuestion.value = currentSavedData[nextPage].second
        } else {
            // Position 2 is the last page, so its answer triggers the save instead of a page
            // change.
            saveQuestionsAndProceed()
        }
    }

    fun goToPreviousPage(position: Int) {
        changeItemPosition(position - 1)
    }

    fun setCurrentSelectedQuestion(question: Question) {
        // Before any page is set, the selection goes to page 0.
        val currentPage = securityQuestionPage.value ?: 0
        currentSavedData[currentPage] = Pair(currentSavedData[currentPage].first, question)
        currentQuestion.value = question
    }

    /**
     * Returns the first pool question whose id no slot holds. For example, pool ids 1, 2, 3 with
     * slots holding 1, null, null gives 2. If every id is used, the first pool question is
     * returned.
     */
    private fun getNextValidQuestion(
        savedQuestions: List<Pair<String, Question?>>,
        questions: List<Question>
    ): Question {
        var defaultQuestion: Question = questions[0]

        questions.forEach { question ->
            val foundQuestion =
                currentSavedData.firstOrNull { savedQuestion -> savedQuestion.second?.question == question.question }
            if (foundQuestion == null) return question
        }

        return defaultQuestion
    }

    private fun saveQuestionsAndProceed() {
        viewModelScope.launch {
            val result = repository.saveSecurityQuestions(getSaveSecurityQuestionsRequest())
            if (result !is ApiResult.Success) {
                // false shows the activity's generic error and keeps the user on this page
                onFireHomeActivity.value = false
                return@launch
            }
            // && binds tighter, so this reads hasCardProfile || (cardType == "N" &&
            // profilePrompted). A user without a card profile and with card type "N" goes home
            // only after being prompted once.
            if (preferencesManager.hasCardProfile || preferencesManager.cardType == "N" && preferencesManager.profilePrompted) {
                onFireHomeActivity.value = true
            } else {
                // Marked before the registration event, so a later save for a card type "N" user
                // goes home.
                preferencesManager.profilePrompted = true
                onFireRegistrationActivity.value = true
            }
        }
    }
}
