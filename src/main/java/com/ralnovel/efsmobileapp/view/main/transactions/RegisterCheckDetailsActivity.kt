/*
 * Shows the details of a register-check card transaction that arrives as a parcelable intent
 * extra, reusing the load-cash details layout. onCreate sets the layout and an untitled toolbar.
 * onResume observes a LiveData and posts the extra into it, so inflateViewWithData runs when the
 * value is delivered on the main thread. That method fills the header total, title and date, then
 * builds a list of ViewItem rows for TransactionDetailsAdapter. A close menu item finishes the
 * activity.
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
import com.ralnovel.efsmobileapp.utility.ViewItem
import com.ralnovel.efsmobileapp.utility.extensions.currencyFormat
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.main.transactions.adapter.TransactionDetailsAdapter
import kotlin.math.abs

class RegisterCheckDetailsActivity : BaseActivity() {

    /**
     * Holds the transaction read from the intent; the observer set in onResume renders each value
     * posted here.
     */
    private val liveTransaction = MutableLiveData<CardTransaction>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_load_cash_details)
        setSupportActionBar(findViewById<Toolbar>(R.id.details_toolbar))
        supportActionBar?.title = ""
    }

    override fun onResume() {
        liveTransaction.observe(this) {
            inflateViewWithData(it)
        }
        // The extra is looked up under the CardTransaction simple class name, so the sender must
        // use that same key.
        liveTransaction.postValue(intent.getParcelableExtra(CardTransaction::class.simpleName))
        super.onResume()
    }

    private fun inflateViewWithData(transaction: CardTransaction) {
        val fees = transaction.fees
        val actualFees = if (fees != null) abs(fees) else 0.0f
        // Fees are added as stored (not as absolute value) when present
        val feesToDisplay = if (actualFees > 0.0f && fees != null) fees else 0.0f
        // The amount is always shown as a positive value; a null amount counts as zero.
        val amount = if (transaction.amount != null) abs(transaction.amount!!) else 0.0f
        // For example, fees of -1.5 and amount -100 give 98.5, since the fee keeps its sign but
        // the amount becomes 100.
        val total = feesToDisplay + amount
        findViewById<TextView>(R.id.load_cash_amount).text = total.currencyFormat()
        findViewById<TextView>(R.id.load_cash_title).text = getString(R.string.register_check)
        findViewById<TextView>(R.id.date_item).text = transaction.transactionFullDateFormat() + " CT"
        val items = mutableListOf<ViewItem>()
        val adapter = TransactionDetailsAdapter()
        findViewById<RecyclerView>(R.id.data_recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.data_recyclerview).adapter = adapter
        items.add(ViewItem(R.layout.listitem_generic_section_header, getString(R.string.details), ""))
        items.add(
            ViewItem(
                R.layout.listitem_generic_key_value,
                getString(R.string.check_number),
                "${transaction.invoice}"
            )
        )
        // The first line is labelled as the check amount and every later line as a fee, each shown
        // as an absolute value with null as zero.
        transaction.lines?.let {
            for ((index, item) in it.withIndex()) {
                if (index == 0) {
                    items.add(
                        ViewItem(
                            R.layout.listitem_generic_key_value,
                            getString(R.string.check_amount),
                            "${(if (item.amount != null) abs(item.amount!!) else 0.0f).currencyFormat()}"
                        )
                    )
                } else {
                    items.add(
                        ViewItem(
                            R.layout.listitem_generic_key_value,
                            getString(R.string.fee),
                            "${(if (item.amount != null) abs(item.amount!!) else 0.0f).currencyFormat()}"
                        )
                    )
                }
            }
        }
        // The location row is added only when both city and state are non-empty.
        if (!transaction.locationCity.isNullOrEmpty() && !transaction.locationState.isNullOrEmpty())
            items.add(
                ViewItem(
                    R.layout.listitem_generic_key_value,
                    "Location",
                    "${transaction.location()}"
                )
            )
        adapter.setData(items)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return true
    }

    /**
     * Returns true for every item, so selections are never passed on to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.close_item -> finish()
        }
        return true
    }
}
