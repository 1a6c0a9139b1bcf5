/*
 * Second step of adding a bank account: it collects the bank name, account owner, nickname and
 * checking or savings type into the shared AddBankAccountViewModel, then submits. checkEnableNext
 * pushes the three texts and requires all of them non-empty plus a selected type. onResume
 * restores the fields from viewModel.addBankRequest with the watcher detached, then re-attaches
 * it. Here a true from onNavigateNext calls addBankAccount. The onAccountAdded result then either
 * opens the verify-message screen or reports an outcome through setAddBankResult.
 */
package com.ralnovel.efsmobileapp.view.main.home.addbankaccount

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.request.AddBankRequest
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.google.android.material.textfield.TextInputEditText
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BankAccountAddInfoFragment : BaseFragment() {

    /**
     * Uses the same activity owner as the details step, so the values entered there remain in this
     * view model when the request is submitted.
     */
    private val viewModel: AddBankAccountViewModel by sharedViewModel(
        owner = { ViewModelOwner.from(requireActivity(), requireActivity()) }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_bank_account_add_info, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextInputEditText>(R.id.bank_name_edit_text).apply {
            showSoftInputOnFocus = true
        }
        requireView().findViewById<TextInputEditText>(R.id.bank_name_edit_text).requestFocus()
        // Any checked id other than the checking button maps to SAVINGS_TYPE, including the -1
        // RadioGroup passes when the selection is cleared. Every change also recomputes the Next
        // state.
        requireView().findViewById<RadioGroup>(R.id.account_type_radiogroup).setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(p0: RadioGroup?, p1: Int) {
                // transaction code 22 for checking, 32 for savings
                viewModel.updateTransactionCode(if (p1 == R.id.checking_account_type) AddBankRequest.CHECKING_TYPE else AddBankRequest.SAVINGS_TYPE)
                viewModel.enableNext(checkEnableNext())
            }
        })

        // On this step a true from onNavigateNext submits the request instead of navigating.
        viewModel.onNavigateNext.observe(viewLifecycleOwner, Observer {
            if (it == true){
                viewModel.addBankAccount()
            }
        })

        // True with needsVerification opens the verify-message screen, and true without it reports
        // success. Any other value, false or null, reports failure through
        // setAddBankResult(false).
        viewModel.onAccountAdded.observe(viewLifecycleOwner, Observer {
            if (it == true){
                if (viewModel.needsVerification){
                    findNavController().navigate(R.id.action_bankAccountAddInfoFragment_to_verifyAccountMessageFragment)
                }else{
                    viewModel.setAddBankResult(true)
                }
            }else{
                viewModel.setAddBankResult(false)
            }
        })
    }

    /**
     * This watcher is attached only in onResume, after the fields are restored, so the restoring
     * setText calls do not trigger it.
     */
    private val fieldValidator = object : TextWatcher{
        override fun afterTextChanged(p0: Editable?) {
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            viewModel.enableNext(checkEnableNext())
        }

    }

    private fun checkEnableNext(): Boolean {
        //Push the current field values to the view model
        viewModel.updateReceivingBankName(requireView().findViewById<TextInputEditText>(R.id.bank_name_edit_text).text.toString())
        viewModel.updateIndividualName(requireView().findViewById<TextInputEditText>(R.id.account_owner_edit_text).text.toString())
        viewModel.updateDescription(requireView().findViewById<TextInputEditText>(R.id.account_nickname_edit_text).text.toString())

        // A null text falls back to 1, so only a length of exactly 0 counts as empty. Each
        // following line can only turn canProceed to false. For example, bank "First", owner ""
        // and nickname "Home" give false.
        var canProceed = !(requireView().findViewById<TextInputEditText>(R.id.bank_name_edit_text).text?.length?:1 == 0)
        canProceed = if (requireView().findViewById<TextInputEditText>(R.id.account_owner_edit_text).text?.length?:1 == 0) false else canProceed
        canProceed = if (requireView().findViewById<TextInputEditText>(R.id.account_nickname_edit_text).text?.length?:1 == 0) false else canProceed

        // If neither radio button is checked, the result is false whatever the text fields hold.
        return if (!requireView().findViewById<RadioButton>(R.id.checking_account_type).isChecked && !requireView().findViewById<RadioButton>(R.id.savings_account_type).isChecked) false else canProceed
    }

    override fun onResume() {
        super.onResume()
        // Removing the watcher first keeps it from being added twice across repeated resumes. It
        // also stops each setText below from re-running checkEnableNext on half-restored fields.
        requireView().findViewById<TextInputEditText>(R.id.bank_name_edit_text).removeTextChangedListener(fieldValidator)
        requireView().findViewById<TextInputEditText>(R.id.account_owner_edit_text).removeTextChangedListener(fieldValidator)
        requireView().findViewById<TextInputEditText>(R.id.account_nickname_edit_text).removeTextChangedListener(fieldValidator)

        requireView().findViewById<TextInputEditText>(R.id.bank_name_edit_text).setText(viewModel.addBankRequest.receivingBankName)
        requireView().findViewById<TextInputEditText>(R.id.account_owner_edit_text).setText(viewModel.addBankRequest.individualName)
        requireView().findViewById<TextInputEditText>(R.id.account_nickname_edit_text).setText(viewModel.addBankRequest.description)
        // A transaction code of 32 selects savings, and any other value, including an unset
        // default, selects checking. When the selection actually changes, check fires the listener
        // above, which writes the code back and recomputes Next.
        requireView().findViewById<RadioGroup>(R.id.account_type_radiogroup).check(if (viewModel.addBankRequest.transactionCode == 32) R.id.savings_account_type else R.id.checking_account_type)

        // Evaluated once here, with every field restored, because the watcher was detached during
        // the restore.
        viewModel.enableNext(checkEnableNext())
        requireView().findViewById<TextInputEditText>(R.id.bank_name_edit_text).addTextChangedListener(fieldValidator)
        requireView().findViewById<TextInputEditText>(R.id.account_owner_edit_text).addTextChangedListener(fieldValidator)
        requireView().findViewById<TextInputEditText>(R.id.account_nickname_edit_text).addTextChangedListener(fieldValidator)
    }
}
