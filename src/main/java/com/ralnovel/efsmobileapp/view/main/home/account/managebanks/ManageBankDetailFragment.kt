/*
 * Shows the details of the bank account held as selectedBankAccount in the shared
 * ManageBanksViewModel and offers verify, delete and transfer-activity actions. onViewCreated
 * reads the selection once and fills the header texts. It then builds an ordered list of ViewItem
 * rows: a section header, then owner, nickname and routing number when present, and a
 * transfer-activity link for settled accounts. The account status decides how the verify button
 * and pending note are shown. The delete button logs an analytics event, asks for confirmation,
 * and deletes by ppdHeaderId. Tapping the link row reaches onItemSelected, which opens
 * ManageTransfersActivity.
 */
package com.ralnovel.efsmobileapp.view.main.home.account.managebanks

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.ViewItem
import com.ralnovel.efsmobileapp.utility.WexAlertDialog
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.ralnovel.efsmobileapp.view.main.home.account.adapter.BankDetailsRecyclerviewAdapter
import com.ralnovel.efsmobileapp.view.main.home.account.adapter.BankDetailsRecyclerviewAdapter.BankDetailListItem
import com.ralnovel.efsmobileapp.view.main.home.account.adapter.ItemSelectedListener
import com.ralnovel.efsmobileapp.view.main.home.managetransfers.ManageTransfersActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ManageBankDetailFragment : BaseFragment(), ItemSelectedListener {
    /**
     * Shared with the hosting activity; the selected account is read once rather than observed, so
     * later changes to it are not reflected on this screen.
     */
    private val viewModel: ManageBanksViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_manage_bank_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val selectedBankAccount = viewModel.selectedBankAccount;

        // With no selection, no texts, rows or verify listener are set up; only the delete
        // listener below is attached.
        if(selectedBankAccount != null) {
            requireView().findViewById<TextView>(R.id.bank_name_text).text = selectedBankAccount.cleanBankName()
            // takeLast(4) keeps the last four characters, so an account number of 123456789 gives
            // 6789; a shorter number is used whole.
            requireView().findViewById<TextView>(R.id.account_type_text).text = String.format(getString(selectedBankAccount.bankType()), selectedBankAccount.accountNumber?.takeLast(4))

            // Rows appear in the order they are added, so the header is always first.
            val items = arrayListOf<BankDetailListItem>()

            var title = getString(R.string.account_details)
            var rowView = ViewItem(
                R.layout.listitem_generic_section_header,
                title,
                ""
            )

            items.add(BankDetailListItem(rowView))

            var accountHolder = selectedBankAccount.cleanAccountOwner()
            // Each optional row is added only when its value is non-null; an empty string still
            // produces a row.
            if(accountHolder != null) {
                title = getString(R.string.account_owner)
                rowView = ViewItem(
                    R.layout.listitem_generic_key_value,
                    title,
                    accountHolder
                )
                items.add(BankDetailListItem(rowView))
            }

            var nickName = selectedBankAccount.cleanNickname()
            if(nickName != null) {
                title = getString(R.string.account_nickname)
                rowView = ViewItem(
                    R.layout.listitem_generic_key_value,
                    title,
                    nickName
                )
                items.add(BankDetailListItem(rowView))
            }

            var routingNumber = selectedBankAccount.routingNumber
            if(routingNumber != null) {
                title = getString(R.string.routing_number)
                rowView = ViewItem(
                    R.layout.listitem_generic_key_value,
                    title,
                    routingNumber
                )
                items.add(BankDetailListItem(rowView))
            }

            // The listener is attached for every status, but the button's visibility and enabled
            // state are set by the status checks below.
            requireView().findViewById<Button>(R.id.verify_account_button).setOnClickListener {
                viewModel.verifyBank(selectedBankAccount)
            }


            var status = selectedBankAccount.status
            // The status strings are matched exactly. PENDING shows the button disabled together
            // with the pending note. VERIFY shows the button and hides the note, leaving its
            // enabled state as the layout defines it.
            if(status == "PENDING") {
                requireView().findViewById<Button>(R.id.verify_account_button).visibility = View.VISIBLE
                requireView().findViewById<Button>(R.id.verify_account_button).isEnabled = false
                requireView().findViewById<TextView>(R.id.pending_text_description).visibility = View.VISIBLE
            }
            else if(status == "VERIFY") {
                requireView().findViewById<Button>(R.id.verify_account_button).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.pending_text_description).visibility = View.GONE
            }
            else if(status != null && selectedBankAccount.ppdHeaderId != null) {
                var ppdHeaderId = selectedBankAccount.ppdHeaderId!!.toInt()
                title = getString(R.string.view_transfer_activity)
                // The converted ppdHeaderId is the fourth ViewItem argument, matching the id that
                // onItemSelected receives.
                rowView = ViewItem(
                    R.layout.listitem_blue_text,
                    title,
                    "",
                    ppdHeaderId
                )
                items.add(BankDetailListItem(rowView))
            }

            // This fragment is passed as the ItemSelectedListener so that row taps come back to
            // onItemSelected.
            val adapter = BankDetailsRecyclerviewAdapter(this)
            requireView().findViewById<RecyclerView>(R.id.bank_detail_recyclerview).layoutManager = LinearLayoutManager(requireContext())
            requireView().findViewById<RecyclerView>(R.id.bank_detail_recyclerview).addItemDecoration(adapter!!.getItemDecoration())

            requireView().findViewById<RecyclerView>(R.id.bank_detail_recyclerview).adapter = adapter
            // Data is supplied after the adapter is attached to the RecyclerView.
            adapter.setData(items)
        }

        // Attached even when no account is selected; in that case confirming the deletion does
        // nothing.
        requireView().findViewById<TextView>(R.id.delete_bank_account_button).setOnClickListener{
            // The activity is cast to BaseActivity; the event is skipped when firebaseAnalytics is
            // null.
            this@ManageBankDetailFragment.activity?.let {
                (it as BaseActivity).firebaseAnalytics?.logEvent(
                    getString(
                        R.string.ba_details_delete_selected
                    ), null
                )
            }

            val alertDialog = WexAlertDialog(requireContext())
            // The cancel listener is empty, so choosing cancel triggers no action of its own.
            alertDialog.showConfirmation(R.string.delete, R.string.cancel, getString(R.string.delete_account_title), getString(R.string.delete_account_message),
                positiveListener = { dialogInterface, i ->
                    selectedBankAccount?.let {
                        // Deletion needs both a selected account and a ppdHeaderId; without the
                        // id, confirming does nothing.
                        selectedBankAccount.ppdHeaderId?.toInt()?.let { it1 -> viewModel.deleteBankAccount(it1) }
                    }
                },
                negativeListener = { dialogInterface, i ->
                }
            )
        }
    }

    /**
     * Logs the analytics event before starting the transfers screen.
     */
    override fun onItemSelected(ppdHeaderId:Int) {
        this.activity?.let {
            (it as BaseActivity).firebaseAnalytics?.logEvent(
                getString(
                    R.string.ba_details_transfer_activity_selected
                ), null
            )
        }

        // MAX_AMOUNT is always sent as 0. bankDescription is null if the selection has been
        // cleared by the time of the tap.
        var intent = Intent(requireActivity(), ManageTransfersActivity::class.java).apply {
            putExtra("ppdHeaderId", ppdHeaderId)
            putExtra("MAX_AMOUNT", (0))
            putExtra("bankDescription", viewModel.selectedBankAccount?.displayDescription())
        }

        startActivity(intent)
    }
}
