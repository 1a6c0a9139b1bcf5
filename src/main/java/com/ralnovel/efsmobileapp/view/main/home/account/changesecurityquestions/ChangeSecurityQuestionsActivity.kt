/*
 * Hosts the security-question editing flow: a navigation host switches between a list of saved
 * questions and a single-question editor, and the toolbar title follows the current destination.
 * The shared view model signals when to open the question picker and when an update succeeded. The
 * picker runs as ChangeSecurityQuestionsListActivity, and its result is written back into the view
 * model. Unsaved changes are tracked both here in hasEdits and in the view model's hasEdits, and
 * either one makes the close button ask before discarding.
 */
package com.ralnovel.efsmobileapp.view.main.home.account.changesecurityquestions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.response.Question
import com.ralnovel.efsmobileapp.utility.WexAlertDialog
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ChangeSecurityQuestionsActivity : BaseActivity() {

    private var navController: NavController? = null
    private val viewModel: ChangeSecurityQuestionsViewModel by viewModel()

    /**
     * Set only by the picker result and cleared after a successful update; it is combined with the
     * view model's own flag when closing.
     */
    var hasEdits = false

    /**
     * The launcher is registered as a property initializer because the Activity Result API
     * requires registration before the activity is started.
     */
    private val startForResultSecurityQuestion =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Reset on each OK result so an earlier pick does not linger; choosing the
                // originally saved question again leaves it false.
                hasEdits = false
                val value = result.data?.getParcelableExtra<Question>("selectedQuestion")
                val hasNew = result.data?.getBooleanExtra("hasNewQuestionSelected", false)
                if (value?.question != viewModel.originalSavedSecurityQuestion.value?.question) {
                    hasEdits = true
                }
                // A result with no extras, as the picker's menu sends, compares null against the
                // original and would usually count as an edit, so it is forced back to false here.
                if (value == null) {
                    hasEdits = false
                }
                Timber.d(hasEdits.toString())
                value?.let {
                    // The picker's flag decides where the pick goes: true fills the new-question
                    // slot and sets hasNewQuestion, false replaces the question currently being
                    // changed.
                    if (hasNew == true) {
                        viewModel.selectedNewSavedQuestion.value = value
                        viewModel.hasNewQuestion.value = hasNew
                    } else {
                        viewModel.selectedSavedQuestion.value = value
                    }
                }
            }
        }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.close_item) {
            // Either flag alone shows the discard confirmation, whose positive-action lambda
            // finishes the activity; with no edits the activity closes at once.
            if (hasEdits || viewModel.hasEdits.value == true) {
                val dialog = WexAlertDialog(this)
                dialog.showConfirmation(
                    R.string.discard, R.string.cancel,
                    getString(R.string.discard_changes), getString(R.string.discard_changes_message),
                    { _, _ ->
                        finish()
                    }
                )
            } else {
                finish()
            }
        } else {
            // Any other item drops the pending new question and goes back one destination.
            viewModel.selectedNewSavedQuestion.value = null
            navController?.popBackStack()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_security_question)
        setSupportActionBar(findViewById(R.id.security_questions_toolbar))
        navController = findNavController(R.id.nav_host_security_question_fragment)
        setupActionBarWithNavController(navController!!)
        // setup Toolbar text on change
        navController?.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.changeSavedSecurityQuestionListFragment -> {
                    findViewById<Toolbar>(R.id.security_questions_toolbar)
                        .title = getString(R.string.security_questions)
                }

                // The editor title includes the position stored in the view model, so that
                // position must be set before navigating here.
                R.id.changeSecurityQuestionFragment -> {
                    findViewById<Toolbar>(R.id.security_questions_toolbar)
                        .title = getString(
                        R.string.security_question_count,
                        viewModel.selectedSavedQuestionsPosition.value.toString()
                    )
                }
            }
        }

        // on Completion of update return to ChangeSavedSecurityQuestionListFragment
        viewModel.onUpdateSuccessful.observe(this) {
            navController?.navigate(R.id.action_changeSecurityQuestionFragment_to_changeSavedSecurityQuestionListFragment)
            showTopSnackBar(
                findViewById(R.id.security_questions_toolbar),
                getString(R.string.security_question_successful), true
            )
            // Both flags are cleared so closing right after a successful save finishes without the
            // discard prompt.
            viewModel.hasEdits.value = false
            hasEdits = false
        }

        // On question select load questions list
        viewModel.onShowSecurityQuestions.observe(this) {
            // These extra keys must match the ones ChangeSecurityQuestionsListActivity reads; the
            // current and newly picked questions may be null and are sent as nullable Parcelables.
            val intent = Intent(this, ChangeSecurityQuestionsListActivity::class.java)
            intent.putParcelableArrayListExtra(
                "availableQuestions",
                viewModel.getSecurityQuestionsList()
            )
            intent.putExtra(
                "savedQuestions",
                viewModel.getSavedSecurityQuestionsList()
            )
            intent.putExtra(
                "currentQuestion",
                viewModel.selectedSavedQuestion.value as Parcelable?
            )
            intent.putExtra(
                "selectedQuestion",
                viewModel.selectedNewSavedQuestion.value as Parcelable?
            )
            startForResultSecurityQuestion.launch(intent)
        }
    }
}
