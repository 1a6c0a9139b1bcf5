/*
 * Shows the details screen for a load cash or remove cash transaction, using the same intent-extra
 * and LiveData flow as the card swipe screen. The display type decides the direction, and the
 * header amount nets the transaction fee against the amount according to that direction. The rows
 * follow in this order: a details header, a reference number, one row per line amount, the
 * transaction fee and the location.
 */
package com.ralnovel.efsmobileapp.view.main.transactions

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.CardTransaction
import com.ralnovel.efsmobileapp.utility.TransactionTypeList
import com.ralnovel.efsmobileapp.utility.ViewItem
import com.ralnovel.efsmobileapp.utility.extensions.currencyFormat
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.main.transactions.adapter.TransactionDetailsAdapter
import kotlin.math.abs
import kotlin.math.absoluteValue

class LoadRemoveCashDetailsActivity : BaseActivity() {

    private val liveTransaction = MutableLiveData<CardTransaction>()

    /**
     * Reset on every inflation from the transaction's display type. It decides both the "+" prefix
     * and the sign of the fee adjustment.
     */
    private var isLoadCash = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_load_cash_details)

        val toolbar: Toolbar = findViewById(R.id.details_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = ""

        //Transaction data is passed in via an intent extra
    }

    override fun onResume() {
        liveTransaction.observe(this) { inflateViewWithData(it) }
        liveTransaction.postValue(intent.getParcelableExtra(CardTransaction::class.simpleName))
        super.onResume()
    }

    private fun inflateViewWithData(cardTransaction: CardTransaction) {
        // Only the remove cash and remove payer display types count as removals; every other type
        // is treated as a load.
        isLoadCash = when (cardTransaction.displayType()) {
            R.string.transaction_type_remove_cash, R.string.transaction_type_remove_payer -> {
                false
            }
            else -> {
                true
            }
        }

        // Starts from the absolute amount, or zero when the amount is null.
        var loadCashAmount = (cardTransaction.amount?.absoluteValue ?: 0.0f)
        val loadCashTitle = if (isLoadCash) "+" else ""

        // For a load the fee is subtracted, so amount 100 with fees 2.5 shows "+97.50". For a
        // removal it is added, so amount -50 with fees 1.0 shows 51.00.
        if (cardTransaction.fees?.absoluteValue ?: 0.0f > 0.0f) {
            if (isLoadCash) {
                loadCashAmount -= cardTransaction.fees!!
            } else {
                loadCashAmount += cardTransaction.fees!!
            }
        }

        findViewById<TextView>(R.id.load_cash_amount).text = loadCashTitle + loadCashAmount.currencyFormat()
        findViewById<TextView>(R.id.load_cash_title).text = getString(cardTransaction.displayType())
        findViewById<TextView>(R.id.date_item).text = cardTransaction.transactionFullDateFormat() + " CT"

        val data: MutableList<ViewItem> = mutableListOf()
        val adapter = TransactionDetailsAdapter()
        findViewById<RecyclerView>(R.id.data_recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.data_recyclerview).adapter = adapter

        // The details header is always added here, even when no rows follow it.
        data.add(ViewItem(R.layout.listitem_generic_section_header, "DETAILS", ""))

        // add the reference number if present
        cardTransaction.refNum?.let {
            if (it.isNotEmpty()) {
                data.add(ViewItem(R.layout.listitem_generic_key_value, getString(R.string.reference_number), it))
            }
        }

        // Each line with a non-null amount adds one row, labelled "Fee" when its tranType is in
        // feeTypesList and "Amount" otherwise, showing the absolute value.
        cardTransaction.lines?.forEach { safetyNetLine ->

            safetyNetLine.amount?.let { oldAmount ->
                val isFee = TransactionTypeList.feeTypesList.contains(safetyNetLine.tranType)
                val amountTitle = if (isFee) "Fee" else getString(R.string.amount)
                data.add(ViewItem(R.layout.listitem_generic_key_value, amountTitle, abs(oldAmount).currencyFormat()))
            }
        }

        // The transaction-level fee row appears only for a non-zero fee and shows its absolute
        // value. It is added in addition to any fee lines listed above.
        cardTransaction.fees?.let {
            if (cardTransaction.fees?.absoluteValue ?: 0.0f > 0.0f)
                data.add(ViewItem(R.layout.listitem_generic_key_value, "Fee", abs(cardTransaction.fees!!).currencyFormat()))
        }

        // The location row needs both city and state to be non-empty.
        if (!cardTransaction.locationCity.isNullOrEmpty() && !cardTransaction.locationState.isNullOrEmpty()) {
            data.add(
                ViewItem(
                    R.layout.listitem_generic_key_value,
                    "Location", cardTransaction.location().toString()
                )
            )
        }
        adapter.setData(data)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.close_item)
            finish()

        return true
    }
}
