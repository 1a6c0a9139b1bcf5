/*
 * Collects the routing and account numbers for adding a bank account and decides whether the
 * shared view model should let the user move on. Both text fields feed one text watcher, which
 * copies their text into the activity-scoped AddBankAccountViewModel and recomputes the enable
 * flag through checkEnableNext. onResume also runs checkEnableNext. When the view model's
 * onNavigateNext emits true, the fragment navigates to the info step. The routing field also has
 * its own focus listener, which sets its hint and a length error apart from the validation done
 * while typing.
 */
package com.ralnovel.efsmobileapp.view.main.home.addbankaccount

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.extensions.validateRoutingNumber
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BankAccountAddDetailsFragment : BaseFragment() {

    /**
     * Scoped to the activity, and BankAccountAddInfoFragment uses the same owner, so both steps
     * share one instance and the values entered here stay available on the next step.
     */
    private val viewModel: AddBankAccountViewModel by sharedViewModel(
        owner = { ViewModelOwner.from(requireActivity(), requireActivity()) }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_bank_account_add_details, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextInputEditText>(R.id.routing_edit_text).apply {
            // On gaining focus the field shows the nine-digit hint and clears any error. On losing
            // focus, text shorter than 9 characters (null counts as 0) gets the must-be-nine
            // error, and the hint is cleared either way. For example, leaving "12345" sets the
            // error, and leaving a 9-digit value clears it.
            onFocusChangeListener = View.OnFocusChangeListener{ _, hasFocus->
                if (hasFocus){
                    requireView().findViewById<TextInputEditText>(R.id.routing_edit_text).setHint(R.string.nine_digits)
                    requireView().findViewById<TextInputLayout>(R.id.routing_number_text).error = null
                }else{
                    if (requireView().findViewById<TextInputEditText>(R.id.routing_edit_text).text?.length?:0 < 9){
                        requireView().findViewById<TextInputLayout>(R.id.routing_number_text).error = getString(R.string.must_be_nine)
                    }else{
                        requireView().findViewById<TextInputLayout>(R.id.routing_number_text).error = null
                    }
                    requireView().findViewById<TextInputEditText>(R.id.routing_edit_text).setHint(R.string.empty)
                }
            }
            showSoftInputOnFocus = true
        }

        // Focus is requested after the focus listener is installed, so gaining focus goes through
        // the hint logic above.
        requireView().findViewById<TextInputEditText>(R.id.routing_edit_text).requestFocus()

        // One watcher serves both fields, so an edit in either one re-pushes both values and
        // re-evaluates the Next state.
        requireView().findViewById<TextInputEditText>(R.id.routing_edit_text).addTextChangedListener(fieldValidator)
        requireView().findViewById<TextInputEditText>(R.id.account_edit_text).addTextChangedListener(fieldValidator)
        requireView().findViewById<TextView>(R.id.where_to_find_button).setOnClickListener {
            startActivity(Intent(requireActivity(), WhereToFindActivity::class.java))
        }
        // Navigation is driven by the view model's flag rather than by a click handler here, and
        // any emission other than true is ignored.
        viewModel.onNavigateNext.observe(viewLifecycleOwner, Observer {
            if (it == true){
                findNavController().navigate(R.id.action_bankAccountAddDetailsFragment_to_bankAccountAddInfoFragment)
            }
        })
    }

    private val fieldValidator = object : TextWatcher{
        override fun afterTextChanged(p0: Editable?) {
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        // Runs on every text change. Because checkEnableNext also sets or clears the routing
        // error, the invalid-routing message updates while the user types.
        override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            viewModel.enableNext(checkEnableNext())
        }

    }

    /**
     * Returns true only when the routing text is exactly 9 characters, passes
     * validateRoutingNumber, and the account number is 4 to 17 characters long. For example, with
     * a valid routing number, "123" gives false, a 12-digit account gives true, and 18 digits
     * gives false. It also pushes both values to the view model and sets or clears the routing
     * error as a side effect.
     */
    private fun checkEnableNext(): Boolean {
        //Push the current field values to the view model
        viewModel.updateAccountNumber(requireView().findViewById<TextInputEditText>(R.id.account_edit_text).text.toString())
        viewModel.updateRoutingNumber(requireView().findViewById<TextInputEditText>(R.id.routing_edit_text).text.toString())

        // While the length is not 9 the error is cleared, so partial input is not flagged during
        // typing. The too-short message comes only from the focus listener.
        return if (requireView().findViewById<TextInputEditText>(R.id.routing_edit_text).text?.length != 9){
            //if not exactly 9 chars
            requireView().findViewById<TextInputLayout>(R.id.routing_number_text).error = null
            false
        }else{
            if (requireView().findViewById<TextInputEditText>(R.id.routing_edit_text).validateRoutingNumber()){
                //routing number is valid
                requireView().findViewById<TextInputLayout>(R.id.routing_number_text).error = null
                //the account number is only checked once the routing number is valid
                if (requireView().findViewById<TextInputEditText>(R.id.account_edit_text).text?.length?:0 < 4){
                    //if less than 4 chars
                    false
                }else{
                    // This enforces the upper bound of 17 characters. A null text falls back to
                    // 20, so it yields false.
                    requireView().findViewById<TextInputEditText>(R.id.account_edit_text).text?.length?:20 <= 17
                }
            }else{
                //routing number failed validation
                requireView().findViewById<TextInputLayout>(R.id.routing_number_text).error = getString(R.string.invalid_routing_number)
                // A 9-character number that fails validateRoutingNumber shows the invalid-routing
                // error and blocks Next whatever the account number is.
                false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to this screen, for example from WhereToFindActivity or back from the info
        // step, fires no text change. So the flag and the view model values are refreshed here.
        viewModel.enableNext(checkEnableNext())
    }
}
