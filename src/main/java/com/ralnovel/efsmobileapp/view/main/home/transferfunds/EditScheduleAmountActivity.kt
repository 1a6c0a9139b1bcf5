/*
 * Edits a scheduled transfer's amount, percent and amount type, which are held in
 * TransferFundsViewModel. All three are returned to the caller when Next is tapped.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.google.android.material.button.MaterialButton

import org.koin.androidx.viewmodel.ext.android.viewModel

class EditScheduleAmountActivity : BaseActivity() {
    private val viewModel: TransferFundsViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cap is reapplied on every creation. The edited values below are seeded from the
        // intent only on first creation, so a recreated activity keeps what the view model already
        // holds.
        viewModel.maxAmount = intent.getFloatExtra("maxAmount", 0.0F)
        if (savedInstanceState == null) {
            // The caller must supply transferAmountType, otherwise the !! throws.
            viewModel.transferAmountType = intent.getStringExtra("transferAmountType")!!
            viewModel.amount = intent.getFloatExtra("currentAmount", 0.0F)
            viewModel.percent = intent.getIntExtra("currentPercent", 0)
        }
        setContentView(R.layout.activity_edit_schedule_amount)
        setSupportActionBar(findViewById<Toolbar>(R.id.edit_schedule_toolbar))
        findViewById<MaterialButton>(R.id.edit_transfer_next_button)
            .setOnClickListener {
                val returnIntent = Intent()
                returnIntent.putExtra("newAmount", viewModel.amount)
                returnIntent.putExtra("newPercent", viewModel.percent)
                returnIntent.putExtra("transferAmountType", viewModel.transferAmountType)
                setResult(RESULT_OK, returnIntent)
                finish()
            }
        // This is called after setContentView because the observer looks up the Next button.
        bindEvents()
    }

    override fun bindEvents() {
        viewModel.setNextEnabled.observe(this, Observer {
            // A null value from setNextEnabled leaves Next disabled.
            findViewById<MaterialButton>(R.id.edit_transfer_next_button).isEnabled = it ?: false
        })
    }
}
