package com.ralnovel.efsmobileapp.view.securityquestions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager2.widget.ViewPager2
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.response.Question
import com.ralnovel.efsmobileapp.utility.WexAlertDialog
import com.ralnovel.efsmobileapp.view.HomeActivity
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.login.LoginActivity
import com.ralnovel.efsmobileapp.view.login.registration.RegistrationActivity
import com.miretra.shellfleetnavigator.ui.SecurityQuestionsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the question pages in a ViewPager2 and turns view-model events into navigation. Swiping is
 * disabled, so the page changes only when onSecurityQuestionPage is posted, and the up button asks
 * the view model to go back one page. The question picker is a separate activity that receives the
 * available and used questions and returns one Question under "newQuestion". That Question becomes
 * the current selection. Registration and home events either open that screen, clearing the stack
 * above it, or show a generic error. bindEvents attaches every observer before
 * getSecurityQuestions starts loading.
 */
class SecurityQuestionsActivity : BaseActivity() {

    private var securityQuestions: List<Question>? = null
    private var currentQuestion: Question? = null

    private val viewModel: SecurityQuestionsViewModel by viewModel()
    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity reaches the started state.
     */
    private val startForResultSecurityQuestion =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // There are no request codes
                val data: Intent? = result.data
                // A missing result intent or extra leaves the current selection unchanged.
                val qstn = data?.getParcelableExtra<Question>("newQuestion")
                qstn?.let {
                    viewModel.setCurrentSelectedQuestion(it)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_security_questions)
        setSupportActionBar(findViewById(R.id.toolbar))
        this.supportActionBar?.title = ""
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupViewPager()
        bindEvents()

        // Without this, a swipe could move to a page the view model has not set as current.
        findViewById<ViewPager2>(R.id.security_questions_viewpager).
        isUserInputEnabled = false
    }

    override fun bindEvents() {
        viewModel.apply {
            onShowSecurityQuestions.observe(this@SecurityQuestionsActivity) {
                val intent = Intent(this@SecurityQuestionsActivity, SecurityQuestionsListActivity::class.java)
               // The picker gets both the full list and the questions already used, so it can tell
               // them apart.
               intent.putParcelableArrayListExtra("available", viewModel.listSecurityQuestions())
               intent.putExtra("used", viewModel.getSaveSecurityQuestionsRequest())
                startForResultSecurityQuestion.launch(intent)
            }

            onSecurityQuestionPage.observe(this@SecurityQuestionsActivity) {
                it?.let{
                    // A negative page index means leaving the form, so it returns to login and
                    // closes this screen; for example, going back from page 0 could yield -1.
                    if( it < 0) {
                        startActivity(Intent(this@SecurityQuestionsActivity, LoginActivity::class.java))
                        finish()
                    } else {
                        findViewById<ViewPager2>(R.id.security_questions_viewpager).setCurrentItem(it, true)
                    }
                }

            }

            onFireRegistrationActivity.observe(this@SecurityQuestionsActivity) {
                it?.let {
                    // True navigates, false shows the generic error, and null is ignored.
                    if(it) {
                        val intent = Intent(
                            this@SecurityQuestionsActivity,
                            RegistrationActivity::class.java
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                        finish()
                    } else if( !it){
                        WexAlertDialog(this@SecurityQuestionsActivity).
                        showAlert( R.string.ok, getString(R.string.generic_error_title), getString(
                            R.string.generic_error_message))
                    }
                }
            }
            // Follows the same true, false and null handling as the registration event, but opens
            // the home screen.
            onFireHomeActivity.observe(this@SecurityQuestionsActivity) {
                it?.let{
                    if(it){
                    val intent = Intent(this@SecurityQuestionsActivity, HomeActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finish()
                    } else if( !it) {
                        WexAlertDialog(this@SecurityQuestionsActivity).
                        showAlert( R.string.ok, getString(R.string.generic_error_title), getString(
                            R.string.generic_error_message))
                    }
                }
            }

            // Loading starts only after all observers above are registered.
            getSecurityQuestions()

        }
    }

    /**
     * Every menu item, including the up arrow, moves back one page from the currently shown item,
     * and returning true consumes the event.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        viewModel.goToPreviousPage(
            findViewById<ViewPager2>(R.id.security_questions_viewpager).
                currentItem)
        return true
    }

    private fun setupViewPager() {
        findViewById<ViewPager2>(R.id.security_questions_viewpager).
            adapter = SecurityQuestionsAdapter(this)

    }

}
