/*
 * Lets the user choose a bank account and returns it to the caller. The account passed in as
 * "selectedBank" starts out selected. The list arrives through onBanksList after
 * getAvailableBanks, and each adapter tap updates the selection through onItemSelected. The button
 * returns the current choice as a RESULT_OK extra under the same key.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.BankAccount
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.main.home.addbankaccount.adapter.BankSelectionListener
import com.ralnovel.efsmobileapp.view.main.home.addbankaccount.adapter.BanksRecyclerviewAdapter
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditTransferToActivity : BaseActivity(), BankSelectionListener {

    private val viewModel: TransferFundsViewModel by viewModel()

    /**
     * Holds the current choice. It is null when none was passed and nothing was tapped, and in
     * that case null is returned.
     */
    var selectedBankAccount: BankAccount? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_transfer_to)
        selectedBankAccount = intent.getParcelableExtra("selectedBank")

        findViewById<RecyclerView>(R.id.bank_list_recyclerview).apply {
            layoutManager = LinearLayoutManager(this@EditTransferToActivity)
        }

        // Each emission builds a new adapter marked with the latest selection, so a refreshed list
        // still shows the user's pick.
        viewModel.onBanksList.observe(this, {
            val adapter = BanksRecyclerviewAdapter(this)
            adapter.setData(it, selectedBankAccount)
            findViewById<RecyclerView>(R.id.bank_list_recyclerview).adapter = adapter
        })

        findViewById<MaterialButton>(R.id.transfer_edit_next_button).setOnClickListener {
            val data = Intent()
            data.putExtra("selectedBank", selectedBankAccount)
            setResult(Activity.RESULT_OK, data)
            finish()
        }

        // The request is made after the observer is registered, so the loaded list fills the
        // recycler view.
        viewModel.getAvailableBanks()
    }

    override fun onItemSelected(bank: BankAccount) {
        selectedBankAccount = bank
    }
}
