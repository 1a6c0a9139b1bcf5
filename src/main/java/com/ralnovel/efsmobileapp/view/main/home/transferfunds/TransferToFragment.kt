/*
 * Shows the user's bank accounts as the destination for a transfer and records the chosen one in
 * the shared TransferFundsViewModel. The view model loads the list, and this fragment receives
 * taps through BankSelectionListener. A tap either opens the add-bank activity, opens verification
 * for a pending account, or enables Next for a verified account. Results from the two activities
 * trigger a reload of the list and show a top snackbar.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.BankAccount
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.ralnovel.efsmobileapp.view.main.home.addbankaccount.AddBankActivity
import com.ralnovel.efsmobileapp.view.main.home.addbankaccount.adapter.BankSelectionListener
import com.ralnovel.efsmobileapp.view.main.home.addbankaccount.adapter.BanksRecyclerviewAdapter
import com.ralnovel.efsmobileapp.view.main.home.verifybankaccount.VerifyBankActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TransferToFragment : BaseFragment(), BankSelectionListener {

    private val viewModel: TransferFundsViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_transfer_to, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.bank_list_recyclerview).layoutManager =
            LinearLayoutManager(requireContext())
        // Each time the list is emitted, a new adapter is built and given the stored selection
        // along with the banks. The observer uses viewLifecycleOwner, so it stops when the view is
        // destroyed.
        viewModel.onBanksList.observe(viewLifecycleOwner) { banks ->
            val adapter = BanksRecyclerviewAdapter(this)
            adapter.setData(banks, viewModel.selectedBank)
            requireView().findViewById<RecyclerView>(R.id.bank_list_recyclerview).adapter =
                adapter
        }
        // The observer is registered before the request, so the loaded list is delivered to it.
        viewModel.getAvailableBanks()
        // When the user comes back with a bank already chosen, Next is enabled again without a new
        // tap.
        viewModel.selectedBank?.let { bank ->
            viewModel.enableNextWithBank(bank)
        }
    }

    override fun onItemSelected(bank: BankAccount) {
        // An entry whose account number is "0" is treated as the add-a-bank row, not as a real
        // account.
        if (bank.accountNumber == "0") {
                // add a bank link
                // move to add bank activity
                val intent = Intent(requireActivity(), AddBankActivity::class.java)
                startForResultNewBankAccount.launch(intent)
        } else if (bank.verifyDate.isNullOrEmpty()) {
            // pending bank account
            val intent = Intent(requireActivity(), VerifyBankActivity::class.java)
            // The whole BankAccount object is passed as the extra, so VerifyBankActivity reads it
            // back under the same key.
            intent.putExtra("bank_key", bank)
            // If a first verify amount is present, the account can be checked in
            // VerifyBankActivity. Otherwise the pending-verification screen is shown.
            if (bank.verifyAmountOne?.toFloat() != null) {
                (activity as BaseActivity).firebaseAnalytics?.logEvent(getString(R.string.ba_details_verify_selected), null)
                startForResultVerifyBankAccount.launch(intent)
            } else {
                findNavController().navigate(R.id.action_transferToFragment_to_pendingAccountVerifyFragment)
            }
        } else {
            // Only accounts with a non-empty verifyDate reach this branch and become the
            // selection.
            viewModel.enableNextWithBank(bank)
        }
    }

    /**
     * The launcher is created in a property initializer, so it is registered while the fragment is
     * constructed, which registerForActivityResult requires. If the result has no data,
     * addedBankAccount is null and none of the branches run.
     */
    val startForResultNewBankAccount =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            var addedBankAccount: Int? = result.data?.getIntExtra("addedBankAccount", 0)
            // 1: bank added, 0: nothing new, 2: adding failed
            if (addedBankAccount == 1) {
                // update banks list //
                viewModel.getAvailableBanks()
                // On success the list is reloaded and a positive snackbar is anchored to the list.
                showTopSnackBar(
                    requireView().findViewById(R.id.bank_list_recyclerview),
                    R.string.bank_account_added,
                    true
                )
            } else if(addedBankAccount == 0) {
                // update banks list //
                viewModel.getAvailableBanks()
            } else if (addedBankAccount == 2) {
                // When adding fails, the list is not reloaded; only the failure snackbar is shown.
                showTopSnackBar(
                    requireView().findViewById(R.id.bank_list_recyclerview),
                    R.string.bank_account_add_failed, false
                )
            }
        }

    /**
     * Only RESULT_OK is handled, so a cancelled verification changes nothing. Both verified and
     * unverified outcomes reload the list, but only success shows a snackbar.
     */
    val startForResultVerifyBankAccount =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Missing result data and a missing extra both fall back to false.
                val verifiedBank: Boolean = result.data?.getBooleanExtra("verifiedBankAccount", false) ?: false
                if (verifiedBank) {
                    // update banks list //
                    viewModel.getAvailableBanks()
                    showTopSnackBar(
                        requireView().findViewById(R.id.bank_list_recyclerview),
                        R.string.verify_bank_successful,
                        true
                    )
                }else {
                    // update banks list //
                    viewModel.getAvailableBanks()
                }
            }
        }
}
