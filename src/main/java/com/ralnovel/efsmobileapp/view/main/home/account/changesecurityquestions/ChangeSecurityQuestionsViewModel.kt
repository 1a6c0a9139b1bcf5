/*
 * Backs a screen for changing security questions by loading the catalog of available questions and
 * the user's saved question and answer pairs from MobileRepository, then sending an edited set
 * back. getSecurityQuestions fills availableQuestions, and getSavedSecurityQuestions matches the
 * saved ids against that catalog, so the catalog must load first or the saved list comes out
 * empty. The last fetched response is copied into a reused request object, where
 * updateAndSaveSecurityQuestion overwrites one pair before posting it. Results reach observers
 * through LiveData and SingleLiveEvent, and failures emit nothing.
 */
package com.ralnovel.efsmobileapp.view.main.home.account.changesecurityquestions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.rest.request.SaveSecurityQuestionsRequest
import com.ralnovel.efsmobileapp.rest.response.Question
import com.ralnovel.efsmobileapp.rest.response.SavedSecurityQuestionResponse
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.ralnovel.efsmobileapp.utility.SingleLiveEvent
import kotlinx.coroutines.launch

class ChangeSecurityQuestionsViewModel(private val repository: MobileRepository, val preferencesManager: PreferencesManager) : ViewModel() {

    /**
     * Last fetched saved-questions response, used as the source whenever the save request is
     * rebuilt.
     */
    private var savedSecurityQuestionResponse = MutableLiveData<SavedSecurityQuestionResponse>()
    /**
     * Reused for every save, because getSavedSecurityQuestionsRequest refills and returns this
     * same instance.
     */
    private var saveSecurityQuestionsRequest = SaveSecurityQuestionsRequest()
    private var updatedSecurityQuestionsRequest = SaveSecurityQuestionsRequest()
    /**
     * Replaced by a new reference on each catalog load, so lists returned earlier by
     * getSecurityQuestionsList keep their old contents.
     */
    private var availableQuestions = ArrayList<Question>()
    /**
     * Holds at most three entries in quest1, quest2, quest3 order, leaving out ids not found in
     * the catalog.
     */
    private var savedQuestions = ArrayList<Question>()
    private val _savedSecurityQuestions = MutableLiveData<List<Question>>()
    private val _securityQuestions = MutableLiveData<List<Question>>()
    /**
     * Exposes the backing MutableLiveData itself rather than a read-only LiveData.
     */
    val onSavedSecurityQuestions: MutableLiveData<List<Question>> = _savedSecurityQuestions
    val onSecurityQuestions: MutableLiveData<List<Question>> = _securityQuestions
    val onShowSecurityQuestions = SingleLiveEvent<Boolean>()
    val onUpdateSuccessful = SingleLiveEvent<Boolean>()
    val hasNewQuestion = SingleLiveEvent<Boolean>()
    val isLoading = SingleLiveEvent<Boolean>()
    var selectedNewSavedQuestion = MutableLiveData<Question?>()
    var selectedSavedQuestion = MutableLiveData<Question?>()
    var selectedSavedQuestionsPosition = MutableLiveData<Int>()
    var originalSavedSecurityQuestion = MutableLiveData<Question?>()
    var hasEdits: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()

    fun getSavedSecurityQuestions() {
        savedQuestions.clear()
        viewModelScope.launch {
            isLoading.value = true
            when (val response = repository.getSavedSecurityQuestions()) {
                is ApiResult.Success -> {
                    val result = response.value?.body()
                    result?.let {
                        savedQuestions.clear()
                        savedSecurityQuestionResponse.value = it
                        // Resolve the saved question ids against the available questions, in order
                        availableQuestions.firstOrNull { it1 -> it1.question == it.quest1 }?.let { it2 ->
                            savedQuestions.add(it2)
                        }
                        // An id with no match is skipped, so later questions move up: if only
                        // quest2 is missing, index 1 holds quest3's question.
                        availableQuestions.firstOrNull { it1 -> it1.question == it.quest2 }?.let { it2 ->
                            savedQuestions.add(it2)
                        }
                        availableQuestions.firstOrNull { it1 -> it1.question == it.quest3 }?.let { it2 ->
                            savedQuestions.add(it2)
                        }
                        // Posts the savedQuestions instance itself, so
                        // getSavedSecurityQuestionsList returns the same list observers receive.
                        _savedSecurityQuestions.value = savedQuestions
                    }
                }
                is ApiResult.Failure -> { }
                else -> {}
            }
        }
        isLoading.value = false
    }

    fun getSecurityQuestions() {
        viewModelScope.launch {
            when (val response = repository.getSecurityQuestions()) {
                is ApiResult.Success -> {
                    val result = response.value?.body()
                    result?.let {
                        availableQuestions = it as ArrayList<Question>
                        _securityQuestions.value = availableQuestions
                    }
                }
                is ApiResult.Failure -> { }
                else -> {}
            }
        }
    }

    private fun getSavedSecurityQuestionsRequest(): SaveSecurityQuestionsRequest {
        // If nothing has been fetched yet, the request keeps whatever its fields already held.
        savedSecurityQuestionResponse.value?.let {
            saveSecurityQuestionsRequest.quest1 = it.quest1
            saveSecurityQuestionsRequest.quest2 = it.quest2
            saveSecurityQuestionsRequest.quest3 = it.quest3
            saveSecurityQuestionsRequest.ans1 = it.ans1
            saveSecurityQuestionsRequest.ans2 = it.ans2
            saveSecurityQuestionsRequest.ans3 = it.ans3
        }
        return saveSecurityQuestionsRequest
    }

    fun getSecurityQuestionsList(): ArrayList<Question> {
        return availableQuestions
    }

    fun getSavedSecurityQuestionsList(): ArrayList<Question> {
        return savedQuestions
    }

    fun updateAndSaveSecurityQuestion(question: Int, answer: String, position: Int) {

        // Starts from the last fetched pairs so that the positions not being edited are sent
        // unchanged.
        val saveSecurityQuestions = getSavedSecurityQuestionsRequest()

        // Positions are 1-based, and any other value changes nothing but still sends the request.
        // Example: position 2, question 7, answer "blue" sends quest2 = 7 and ans2 = "blue", with
        // pairs 1 and 3 taken from the last fetch.
        when(position) {
            1 -> {
                saveSecurityQuestions.quest1 = question
                saveSecurityQuestions.ans1 = answer
            }
            2 -> {
                saveSecurityQuestions.quest2 = question
                saveSecurityQuestions.ans2 = answer
            }
            3 -> {
                saveSecurityQuestions.quest3 = question
                saveSecurityQuestions.ans3 = answer
            }
        }
        // Points at the same shared instance and does not make a copy.
        updatedSecurityQuestionsRequest = saveSecurityQuestions

        viewModelScope.launch {
            // Only success emits anything, and onUpdateSuccessful is never set to false here.
            when (repository.saveSecurityQuestions(updatedSecurityQuestionsRequest)) {
                is ApiResult.Success -> {
                    onUpdateSuccessful.value = true
                }
                is ApiResult.Failure -> { }
                else -> {}
            }
        }
    }

    /**
     * Fires a one-shot event that asks observers to show the question list.
     */
    fun showQuestions() {
        onShowSecurityQuestions.value = true
    }
}
