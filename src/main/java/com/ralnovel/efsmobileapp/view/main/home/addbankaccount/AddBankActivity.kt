/*
 * Hosts the add-bank-account navigation graph with a toolbar and one next button shared by every
 * fragment, and turns AddBankAccountViewModel events into UI changes. Each destination change
 * relabels that button, and the verify-message screen also hides the action bar. A button click
 * only calls goNext. A successResult code becomes the activity result and closes the screen, and
 * onAccountError shows a dialog only for duplicated accounts. Closing from the menu warns first
 * when the request holds entered data.
 */
package com.ralnovel.efsmobileapp.view.main.home.addbankaccount

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.response.ErrorResponse
import com.ralnovel.efsmobileapp.utility.WexAlertDialog
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddBankActivity : BaseActivity() {

	private val viewModel by viewModel<AddBankAccountViewModel>()
	private lateinit var navController: NavController

	private var menuReference: Menu? = null

	/**
	 * Compared with ErrorResponse.code. Any error with a different code is dropped silently by the
	 * observer.
	 */
	private val DUPLICATE_ACCOUNT_CODE = "Duplicated Account"

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_add_bank)
		setSupportActionBar(findViewById<Toolbar>(R.id.add_bank_toolbar))

		navController = findNavController(R.id.nav_host_add_bank_fragment)
		setupActionBarWithNavController(navController)
		// Because the button lives in the activity rather than in a fragment, this listener is
		// what keeps its label matched to the current screen.
		navController.addOnDestinationChangedListener { _, destination, _ ->
			when (destination.id) {
				R.id.bankAccountAddInfoFragment -> {
					findViewById<MaterialButton>(R.id.add_bank_next_button).text = getString(R.string.submit)
				}
				R.id.verifyAccountMessageFragment -> {
					supportActionBar?.hide()
					findViewById<MaterialButton>(R.id.add_bank_next_button).text = getString(R.string.ok)
				}
				else -> {
					findViewById<MaterialButton>(R.id.add_bank_next_button).text = getString(R.string.next)
				}
			}
		}

		bindEvents()
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuReference = menu
		menuInflater.inflate(R.menu.menu_close, menu)
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == R.id.close_item) {
            // hasUpdates tells whether closing would throw away entered data, and showWarning
            // handles that case.
            if (viewModel.addBankRequest.hasUpdates()) {
                showWarning()
            }
            else {
                finish()
            }
		}
		else {
			// Any other item, such as the up arrow, pops one fragment instead of leaving the
			// activity.
			navController.popBackStack()
		}
        return true
	}

	override fun bindEvents() {
		viewModel.onEnableNext.observe(this, {
			// A null value disables the button.
			findViewById<MaterialButton>(R.id.add_bank_next_button).isEnabled = it ?: false
		})

		viewModel.successResult.observe(this, {
			val data = Intent()
			data.putExtra("addedBankAccount", it)
			// A null code falls back to ADD_RESULT_CANCELLED, so the result is always 0, 1 or 2.
			// The addedBankAccount extra still carries the raw value, which may be null.
			setResult(it ?: AddBankAccountViewModel.ADD_RESULT_CANCELLED, data)
			finish()
		})

		viewModel.onAccountError.observe(this, { response: ErrorResponse? ->
			if (response?.code == DUPLICATE_ACCOUNT_CODE) {
				WexAlertDialog(this).showAlert(
					positiveButton = R.string.ok,
					title = getString(R.string.bank_account_duplicated_title),
					message = getString(R.string.bank_account_duplicated_message)
				)
			}
		})

		findViewById<MaterialButton>(R.id.add_bank_next_button).setOnClickListener {
			viewModel.goNext()
		}
	}
}
