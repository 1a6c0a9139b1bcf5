/*
 * Shows the details of one TransactionReject received as a parcelable intent extra. It fills in
 * the masked card number, the date, a title looked up from the error code and a description. It
 * then lists the reject's label/value properties in a RecyclerView. A close menu item ends the
 * activity.
 */
package com.ralnovel.efsmobileapp.view.main.transactions

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.ErrorCodeDictionary
import com.ralnovel.efsmobileapp.rest.model.TransactionReject
import com.ralnovel.efsmobileapp.utility.SimpleDetailsRecyclerviewAdapter
import com.ralnovel.efsmobileapp.view.base.BaseActivity

class TransactionsRejectDetailsActivity : BaseActivity() {

    companion object {
        const val TRANSACTION_REJECT = "TRANSACTION_REJECT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the extra is missing. Each section below then skips itself and leaves the
        // layout's default text.
        val transactionReject = intent.getParcelableExtra<TransactionReject>(TRANSACTION_REJECT)
        setContentView(R.layout.activity_reject_details)
        findViewById<Toolbar>(R.id.reject_details_toolbar)?.title = ""
        val toolbar = findViewById<Toolbar>(R.id.reject_details_toolbar)
        setSupportActionBar(toolbar)
        val rejectCardNumberTextView =
            findViewById<TextView>(R.id.transaction_detail_reject_cardNum)
        if (transactionReject != null) {
            // Only the last four characters of cardNum are formatted into the mask string. For
            // example, "5500123412349876" gives "9876", and a number shorter than four characters
            // is used whole.
            rejectCardNumberTextView.text =
                String.format(getString(R.string.card_number_mask),  transactionReject.cardNum.takeLast(4))
        }

        if (transactionReject != null) {
            findViewById<TextView>(R.id.transaction_reject_detail_date)?.text =
                transactionReject.transactionRejectDisplayDateFormat()
        }

        val errorCode = transactionReject?.errorCode
        if (transactionReject != null) {
            // The title is set only when the reject carries an error code. The code is turned into
            // a string resource by ErrorCodeDictionary.
            errorCode?.let {
                findViewById<TextView?>(R.id.transaction_detail_reject_warning_title)?.text =
                    getString(ErrorCodeDictionary.getErrorMessageResource(it))
            }
        }


        if (transactionReject != null) {
            // An empty errorDesc shows the generic "unknown" text instead of the formatted
            // description.
            if (transactionReject.errorDesc.isNotEmpty()) {
                findViewById<TextView?>(R.id.transaction_reject_details_message)?.text =
                    transactionReject.prettyDescription()
            } else {
                findViewById<TextView?>(R.id.transaction_reject_details_message)?.text =
                    getString(R.string.transaction_reject_detail_unknown)
            }
        }

        // Builds the rows inside with(), so `this` is the list of pairs. Each property map entry
        // holds a label resource id and a value.
        with(arrayListOf<Pair<String, String>>()) {
            transactionReject?.getPropertyMap()?.iterator()?.forEach {
                if (transactionReject.getPropertyMap().containsKey(it.key)) {
                    add(
                        Pair(
                            getString(
                                transactionReject.getPropertyMap()[it.key]?.first
                                    ?: 0
                            ),
                            transactionReject.getPropertyMap()[it.key]?.second?.let {
                                // An empty value is shown as the "unknown" text. A null value
                                // reaches return@forEach, so that row is left out.
                                if (it.isNotEmpty()) {
                                    it
                                } else {
                                    getString(R.string.transaction_reject_detail_unknown)
                                }
                            } ?: return@forEach)
                    )
                }
            }

            val detailsAdapter = SimpleDetailsRecyclerviewAdapter()
            // The list built above is passed to the adapter, with rows in the map's iteration
            // order.
            detailsAdapter.setData(this)
            detailsAdapter.notifyDataSetChanged()

            // Vertical divider lines and a vertical LinearLayoutManager are set before the adapter
            // is attached.
            findViewById<RecyclerView>(com.ralnovel.efsmobileapp.R.id.transaction_reject_detail_recyclerview)
                .addItemDecoration(DividerItemDecoration(this@TransactionsRejectDetailsActivity, DividerItemDecoration.VERTICAL))
            findViewById<RecyclerView>(com.ralnovel.efsmobileapp.R.id.transaction_reject_detail_recyclerview).layoutManager =
                LinearLayoutManager(this@TransactionsRejectDetailsActivity, LinearLayoutManager.VERTICAL, false)
            findViewById<RecyclerView>(R.id.transaction_reject_detail_recyclerview).adapter =
                detailsAdapter
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        // Returning true makes the inflated close menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.close_item) {
            finish()
        }
        // Returns true for every item, so each menu selection counts as handled even when it is
        // not the close item.
        return true
    }
}
