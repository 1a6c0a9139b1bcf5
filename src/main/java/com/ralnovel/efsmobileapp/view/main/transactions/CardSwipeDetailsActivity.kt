/*
 * Shows the details screen for a card swipe transaction. onResume reads a CardTransaction from the
 * intent extra, keyed by the class's simple name, and posts it to a LiveData. The observer then
 * runs inflateViewWithData, which builds ViewItem rows for a TransactionDetailsAdapter in this
 * order: an optional details block, then one block per product line, then a fee block. The header
 * amount is the absolute product total plus the absolute fee total.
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

class CardSwipeDetailsActivity : BaseActivity() {

    /**
     * Holds the transaction passed in; inflateViewWithData runs only through the observer on this
     * LiveData.
     */
    private val liveTransaction = MutableLiveData<CardTransaction>()

    companion object {
        const val CURR_USD = "CURR_USD"
        // A line whose recType equals this is a currency conversion line. Such lines get no
        // product header or number, are left out of the total, and have their tranType appended to
        // their unit price and subtotal labels.
        const val CONVERSION_TYPE = "LOC_AMOUNT"
        const val CANADIAN_CURRENCY = "CAD"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_load_cash_details)

        val toolbar: Toolbar = findViewById(R.id.details_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = ""

        //Transaction data is passed in via an intent extra
    }

    override fun onResume() {
        // postValue delivers the value later on the main thread, so the observer registered just
        // above receives it after this method returns. The caller must put the extra under the
        // CardTransaction simple name key.
        liveTransaction.observe(this) { inflateViewWithData(it) }
        liveTransaction.postValue(intent.getParcelableExtra(CardTransaction::class.simpleName))
        super.onResume()
    }

    private fun inflateViewWithData(cardTransaction: CardTransaction) {
        var fees = 0.0f

        cardTransaction.fees?.let {
            if (it > 0.0f)
                fees = it.toFloat()
        }

        // Falls back to the display type's string resource when the location name is null.
        findViewById<TextView>(R.id.load_cash_title).text = cardTransaction.locationName ?: getString(cardTransaction.displayType())
        findViewById<TextView>(R.id.date_item).text = cardTransaction.transactionFullDateFormat() + " CT"

        val data: MutableList<ViewItem> = mutableListOf()
        val adapter = TransactionDetailsAdapter()
        findViewById<RecyclerView>(R.id.data_recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.data_recyclerview).adapter = adapter

        // add a details header if any of invoice, currency or odometer are present
        if (!(cardTransaction.invoice.isNullOrEmpty() && cardTransaction.currency.isNullOrEmpty() && cardTransaction.odometer.isNullOrEmpty())) {
            data.add(ViewItem(R.layout.listitem_generic_section_header, "DETAILS", ""))
        }

        cardTransaction.invoice?.let {
            data.add(ViewItem(
                R.layout.listitem_generic_key_value,
                getString(R.string.transaction_reject_detail_invoice),
                it.trim()
            ))
        }

        // The row shows the value that TransactionTypeList maps the currency code to, not the raw
        // code.
        cardTransaction.currency?.let {
            data.add(ViewItem(
                R.layout.listitem_generic_key_value,
                getString(R.string.currency),
                TransactionTypeList.getResourceForType(it)
            ))
        }

        // Unlike the invoice, which is added whenever non-null, the odometer is added only when it
        // is non-empty.
        cardTransaction.odometer?.let {
            if (it.isNotEmpty()) {
                data.add(ViewItem(
                    R.layout.listitem_generic_key_value,
                    getString(R.string.odometer),
                    it
                ))
            }
        }

        // Both city and state must be non-empty before the location row is shown.
        if (!cardTransaction.locationCity.isNullOrEmpty() && !cardTransaction.locationState.isNullOrEmpty()) {
            data.add(
                ViewItem(
                    R.layout.listitem_generic_key_value,
                    "Location", cardTransaction.location().toString()
                )
            )
        }

        // Lines are split by whether their tranType is in feeTypesList. If lines is null, both
        // lists are null and no product or fee rows are built.
        val nonFeeTypes = cardTransaction.lines?.filter {
            !TransactionTypeList.feeTypesList.contains(it.tranType)
        }

        val fee_types = cardTransaction.lines?.filter {
            TransactionTypeList.feeTypesList.contains(it.tranType)
        }

        var total = 0.0f
        var fee_total: Double

        // add products and totals
        nonFeeTypes?.let { cardLines ->
            // numbering counts only the product lines, not conversion lines
            var productNumber = 1
            for (cardData in cardLines.withIndex()) {
                val isCAD = cardData.value.recType == CONVERSION_TYPE

                if (!isCAD) {
                    // The size check counts conversion lines too. For example, one product plus
                    // one conversion line gives size 2, so the header reads "Product 1" rather
                    // than "Product".
                    val headerText = if (cardLines.size == 1) "Product" else "Product $productNumber"
                    data.add(ViewItem(R.layout.listitem_generic_section_header, headerText, "Product $productNumber"))

                    // The product label prefers prodDesc. Otherwise it uses the mapped tranType,
                    // and if that mapping is empty it uses the raw tranType, or "UNKNOWN" when
                    // tranType is null.
                    cardData.value.prodDesc?.let {
                        data.add(ViewItem(R.layout.listitem_generic_key_value, getString(R.string.product), it))
                    } ?: run {
                        val tranType = TransactionTypeList.getResourceForType(cardData.value.tranType ?: "")
                        if (tranType.isNotEmpty())
                            data.add(ViewItem(R.layout.listitem_generic_key_value, getString(R.string.product), tranType))
                        else
                            data.add(ViewItem(R.layout.listitem_generic_key_value, getString(R.string.product), cardData.value.tranType ?: "UNKNOWN"))
                    }
                    productNumber++
                }

                // The quantity is shown as the Float's string form, so a quantity of 12 displays
                // as "12.0".
                cardData.value.quantity?.apply {
                    val quantityValue = this.toFloat()
                    val quantity = getString(R.string.quantity)
                    data.add(ViewItem(R.layout.listitem_generic_key_value, quantity, quantityValue.toString()))
                }
                cardData.value.ppu?.let { ppu ->
                    val ppuValue = ppu.toFloat()
                    val price:String = getString(R.string.unit_price)
                    val price2:String = if (isCAD) {
                        String.format("%s (%s)", price, cardData.value.tranType)
                    } else {
                        price
                    }

                    // The unit price row is skipped when the price is zero or negative.
                    if (ppuValue > 0) {
                        data.add(ViewItem(R.layout.listitem_generic_key_value, price2, ppuValue.currencyFormat()))
                    }
                }
                // The discount is always shown as negative whatever its stored sign: 2.5 and -2.5
                // both become -2.50 before formatting.
                cardData.value.discAmount?.let { oldDisc ->
                    val discAmountValue = oldDisc.toFloat()
                    val discount = getString(R.string.discount)
                    data.add(
                        ViewItem(
                            R.layout.listitem_generic_key_value,
                            discount, (abs(discAmountValue) * -1).currencyFormat()
                        )
                    )
                }
                cardData.value.amount?.let {
                    val amountValue = it.toFloat()

                    // Only product amounts feed the header total, while the subtotal row shows the
                    // absolute value of every line, conversion lines included.
                    if (!isCAD)
                        total += amountValue

                    val subtotal = if (isCAD)
                        String.format("%s (%s)", getString(R.string.subtotal), cardData.value.tranType)
                    else
                        getString(R.string.subtotal)

                    data.add(ViewItem(R.layout.listitem_generic_key_value, subtotal, abs(amountValue).currencyFormat()))
                }
            }
        }

        //add fees if applicable; fee lines replace the transaction's fee total
        fee_total = cardTransaction.fees?.toDouble() ?: 0.0

        // When fee lines exist, their signed sum replaces the transaction's fees value. For
        // example, fees 3.0 with fee lines -1.5 and -2.0 gives fee_sum -3.5, shown as 3.50.
        if (!fee_types.isNullOrEmpty()) {
            var fee_sum = 0.0
            fee_types.forEach {
                fee_sum += it.amount!!.toDouble()
            }

            data.add(ViewItem(R.layout.listitem_generic_section_header, "Fees", "Fees"))
            fee_types.forEach {
                val feeType = TransactionTypeList.getResourceForType(it.tranType!!)
                data.add(
                    ViewItem(
                        R.layout.listitem_generic_key_value,
                        feeType, abs(it.amount!!).currencyFormat()
                    )
                )
            }
            data.add(ViewItem(R.layout.listitem_generic_key_value, getString(R.string.fee_subtotal), abs(fee_sum.toFloat()).currencyFormat()))
            fee_total = fee_sum
        }

        // For example, products totaling -40.0 and a fee_total of 2.0 display as 42.00, because
        // both parts are made absolute before adding.
        findViewById<TextView>(R.id.load_cash_amount).text = (abs(total) + abs(fee_total)).toFloat().currencyFormat()
        adapter.setData(data)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item is reported as handled, but only the close item finishes the activity.
        if (item.itemId == R.id.close_item)
            finish()

        return true
    }
}
