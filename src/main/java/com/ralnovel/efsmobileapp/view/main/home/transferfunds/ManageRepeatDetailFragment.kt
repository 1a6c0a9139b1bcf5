/*
 * Shows one repeating transfer, picked earlier and held in a view model shared through Koin, as a
 * list of section headers and detail rows, and lets the user delete it after confirming.
 * onViewCreated reads the selected bank description and scheduled transfer, builds ViewItem rows
 * and hands them to ConfirmRecyclerviewAdapter. It also wires the delete button to a confirmation
 * dialog that calls the view model. The two private helpers build the schedule row's text from
 * currentScheduledTransfer, so that field must be set before they run, as onViewCreated does.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.databinding.FragmentManageRepeatDetailBinding
import com.ralnovel.efsmobileapp.rest.model.ScheduledTransfer
import com.ralnovel.efsmobileapp.utility.ViewItem
import com.ralnovel.efsmobileapp.utility.WexAlertDialog
import com.ralnovel.efsmobileapp.utility.extensions.currencyFormat
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.ralnovel.efsmobileapp.view.main.home.addbankaccount.adapter.ConfirmRecyclerviewAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ManageRepeatDetailFragment : BaseFragment() {

    /**
     * Koin's sharedViewModel ties this to the host activity, so the selection made on another
     * screen of that activity is visible here.
     */
    val viewModel: ManageRepeatViewModel by sharedViewModel()
    private lateinit var binding: FragmentManageRepeatDetailBinding
    /**
     * Stays null when nothing is selected; the helpers then fall back to default text instead of
     * failing.
     */
    var currentScheduledTransfer: ScheduledTransfer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentManageRepeatDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fromAccount = viewModel.getSelectedBankDescription().toString()
        currentScheduledTransfer = viewModel.getSelectedScheduledTransfer()

        val list = arrayListOf<ViewItem>()

        list.add(ViewItem(R.layout.listitem_confirm_section_header, "", getString(R.string.transfer_to)))
        list.add(ViewItem(R.layout.listitem_confirm, fromAccount, "", R.drawable.ic_list_icon_bank, false))

        // With no selected transfer, only the header and bank row are shown.
        currentScheduledTransfer?.let {
            list.add(ViewItem(R.layout.listitem_confirm_section_header, "", getString(R.string.amount)))
            list.add(ViewItem(R.layout.listitem_confirm, it.transferValue.currencyFormat(), "", R.drawable.ic_list_icon_currency, false))

            list.add(ViewItem(R.layout.listitem_confirm_section_header, "", getString(R.string.transfer_schedule)))
            val text = getRepeatMessageText()
            val subText = getRepeatMessageSubText()
            list.add(ViewItem(R.layout.listitem_confirm_multiline, text, subText, R.drawable.ic_icon_repeat, false))

            // Only the exact value "Y" adds the email section; any other value or case leaves it
            // out.
            if (it.emailNotification == "Y") {
                list.add(ViewItem(R.layout.listitem_confirm_section_header, "", "EMAIL"))
                val emailText = getString(R.string.email_confirmation)
                val emailSubText = getString(R.string.send_after_transfer)
                list.add(ViewItem(R.layout.listitem_confirm_multiline, emailText, emailSubText, R.drawable.ic_icon_email))
            }
        }

        binding.repeatDetailListRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.repeatDetailListRecyclerview.adapter = ConfirmRecyclerviewAdapter(null)
        (binding.repeatDetailListRecyclerview.adapter as ConfirmRecyclerviewAdapter).setData(list)

        // The delete call runs only from the dialog's Delete button; Close does nothing.
        binding.repeatDeleteButton.setOnClickListener {
            WexAlertDialog(requireContext())
                .showConfirmation(R.string.delete, R.string.close, getString(R.string.repeat_transfer_delete_title),
                    getString(R.string.repeat_transfer_delete_message), DialogInterface.OnClickListener { _, _ ->
                        viewModel.deleteScheduledTransfer()
                    }, DialogInterface.OnClickListener { _, _ -> })
        }
    }

    /**
     * "MD" and "WD" return the transfer's own message with no "Repeats" prefix. "TL" and "DD" are
     * wrapped, so "DD" gives "Repeats " plus the lowercased string plus a trailing space. An
     * unknown type or a null transfer gives "Repeats" followed by two spaces.
     */
    private fun getRepeatMessageText(): String {
        var text = ""
        currentScheduledTransfer?.let {
            text = when (it.scheduleType) {
                // Monthly and weekly schedules supply their own complete message
                "MD" -> {
                    return it.daysOfMonthMessage()
                }
                "WD" -> {
                    return it.daysOfWeekMessage()
                }
                "TL" -> getString(R.string.repeats_when_loaded)
                "DD" -> getString(R.string.transfer_dd).lowercase(Locale.getDefault())
                else -> ""
            }
        }
        return "Repeats $text "
    }

    /**
     * Returns an empty string when no transfer is selected. A missing expiration date shows as
     * "deleted".
     */
    private fun getRepeatMessageSubText(): String {
        var text = ""
        currentScheduledTransfer?.let {
            val effectiveDate = it.effectiveDate()?.formatDate("MMM dd, yyyy")
            val expDate = it.expirationDate()?.formatDate("MMM dd, yyyy") ?: "deleted"
            text = "Starting $effectiveDate until $expDate"
        }
        return text
    }

    /**
     * Builds a new formatter in the device's default locale on each call. The "MMM dd, yyyy"
     * pattern yields an abbreviated month name, a two-digit day and a four-digit year.
     */
    private fun Date.formatDate(pattern: String): String {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        return sdf.format(this)
    }

    companion object {
        /**
         * Day names start with Monday, so index 0 is Monday and index 6 is Sunday.
         */
        val daysMap = arrayOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")
    }
}
