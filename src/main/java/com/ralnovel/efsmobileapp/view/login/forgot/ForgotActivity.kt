/*
 * Hosts the forgot-passcode navigation graph and turns ForgotViewModel LiveData results into
 * navigation. Failed security lookups lead to the contact or suspended screen. Each successful
 * question request moves forward one security screen, up to three. A correct answer jumps to
 * passcode reset, and a wrong one requests another question. A reset result is returned to the
 * caller together with the submitted card number. Close-item visibility is stored in
 * shouldShowCloseMenu and applied only when the options menu is rebuilt.
 */
package com.ralnovel.efsmobileapp.view.login.forgot

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotActivity : BaseActivity() {
  lateinit var navController: NavController
  private var closeMenu: Menu? = null
  /**
   * Read only in onCreateOptionsMenu, so a change takes effect only after invalidateOptionsMenu().
   */
  private var shouldShowCloseMenu: Boolean = false

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.menu_close, menu)
    closeMenu = menu
    closeMenu?.findItem(R.id.close_item)?.isVisible = shouldShowCloseMenu
    return true
  }

  /**
   * Any item, including the home-as-up arrow, hides the keyboard and finishes without setting a
   * result.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    hideSoftKeyboard()
    finish()
    return true
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_forgot)
    setSupportActionBar(findViewById(R.id.forgot_toolbar))
    val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_forgot_fragment)
    // Every observer below navigates through navController, so it must be assigned before they are
    // registered.
    navController = navHost!!.findNavController()
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.title = ""

    // Both navigation actions start from forgotCardNumberFragment, so these codes only navigate
    // while that screen is current.
    viewModel.onRequestSecurityFailedResult.observe(this) {
      when (it) {
        "PC_NO_USER" -> {
        }
        "PC_NOT_SETUP" -> {
          enableCloseMenu(false)
          navController.navigate(R.id.action_forgotCardNumberFragment_to_forgotContactFragment)
        }
        "PC_NOT_ACTIVE" -> {

        }
        "SUSPENDED" -> {
          enableCloseMenu(false)
          navController.navigate(R.id.action_forgotCardNumberFragment_to_forgotAccountSuspended)
        }
      }
    }

    viewModel.onStartedSecurityFlow.observe(this) {
      enableCloseMenu(true)
    }

    // Which screen comes next depends on the current destination. On any other destination the
    // result is ignored.
    viewModel.onRequestSecuritySuccessResult.observe(this) {
      when (navController.currentDestination?.id) {
        R.id.forgotCardNumberFragment -> {
          navController.navigate(R.id.action_forgotCardNumberFragment_to_forgotSecurityOneFragment)
        }
        R.id.forgotSecurityOneFragment -> {
          navController.navigate(R.id.action_forgotSecurityOneFragment_to_forgotSecurityTwoFragment)
        }
        R.id.forgotSecurityTwoFragment -> {
          navController.navigate(R.id.action_forgotSecurityTwoFragment_to_forgotSecurityThreeFragment)
        }
      }
    }

    viewModel.onValidateSecuritySuccessResult.observe(this) {
      when (navController.currentDestination?.id) {
        R.id.forgotSecurityOneFragment -> {
          if (it == true) {
            navController.navigate(R.id.action_forgotSecurityOneFragment_to_forgotResetPasscodeFragment)
          }
          else if (it == false && viewModel.list.size == 1) {
            viewModel.requestSecurityQuestion()
          }
        }
        R.id.forgotSecurityTwoFragment -> {
          if (it == true) {
            navController.navigate(R.id.action_forgotSecurityTwoFragment_to_forgotResetPasscodeFragment)
          }
          else if (it == false && viewModel.list.size == 2) {
            viewModel.requestSecurityQuestion()
          }
        }
        R.id.forgotSecurityThreeFragment -> {
          if (it == true) {
            navController.navigate(R.id.action_forgotSecurityThreeFragment_to_forgotResetPasscodeFragment)
          }
          else if (it == false) {
            enableCloseMenu(false)
            viewModel.requestSecurityQuestion()
            navController.navigate(R.id.action_forgotSecurityThree_to_forgotAccountSuspended)
          }
        }
      }
    }

    // The caller reads the new passcode and card number under the NEW_PASSCODE and USERNAME keys.
    viewModel.onResetPasscodeSuccessResult.observe(this) {
      val intent = Intent()
      intent.putExtra(NEW_PASSCODE, it)
      intent.putExtra(USERNAME, viewModel.getSubmittedCardNumber())
      setResult(Activity.RESULT_OK, intent)
      finish()
    }

    viewModel.onEndActivity.observe(this) {
      if (it == true) {
        finish()
      }
    }
  }

  /**
   * The up arrow is hidden whether or not the close item is enabled, so from then on the close
   * item is the only toolbar exit.
   */
  private fun enableCloseMenu(enable: Boolean) {
    supportActionBar?.setDisplayHomeAsUpEnabled(false)
    shouldShowCloseMenu = enable
    invalidateOptionsMenu()
  }

  /**
   * Scoped to this activity, so fragments that share it with the activity as owner observe the
   * same state.
   */
  private val viewModel: ForgotViewModel by viewModel(owner = {
    ViewModelOwner.from(this, this)
  })

  companion object {
    val NEW_PASSCODE = "NEW_PASSCODE"
    val USERNAME = "USERNAME"
  }
}
