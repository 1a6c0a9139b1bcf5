package com.ralnovel.efsmobileapp.view.login.registration

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.fragment.findNavController
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.extensions.hideKeyboard
import com.ralnovel.efsmobileapp.utility.extensions.noEmojisForBraden
import com.ralnovel.efsmobileapp.utility.extensions.noSpecialCharacters
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegistrationAddressConfirmFragment : BaseFragment() {
    val viewModel: RegistrationViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // onViewCreated looks up the same view ids whichever of the two layouts is inflated here.
        return if (viewModel.workflowMode == RegistrationViewModel.WORKFLOW_MODE.EDIT) {
            inflater.inflate(R.layout.fragment_registration_address_confirm_edit, container, false)
        } else {
            inflater.inflate(R.layout.fragment_registration_address_confirm, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Disable keyboard entry for the Address line 1
        requireView().findViewById<TextInputEditText>(R.id.registration_confirm_address_edittext).keyListener = null

        viewModel.onAddressDetailReturned.observe(viewLifecycleOwner) { address ->
            requireView().findViewById<TextInputEditText>(R.id.registration_confirm_address_edittext).setText(
                address.toString()
            )
        }

        // Setup Address Line 2 edittext; remove emojis and the like, then observe the edittext
        // to track address changes
        requireView().findViewById<TextInputEditText>(R.id.registration_address_2_edittext).noSpecialCharacters()
        // Both input filters are applied before the watcher below is attached.
        requireView().findViewById<TextInputEditText>(R.id.registration_address_2_edittext).noEmojisForBraden()
        requireView().findViewById<TextInputEditText>(R.id.registration_address_2_edittext).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.updateAddress(s.toString())
                }
            })
        // Returns true only for IME_ACTION_NEXT, consuming it; other editor actions return false
        // so default handling still runs.
        requireView().findViewById<TextInputEditText>(R.id.registration_address_2_edittext).setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    requireView().findViewById<TextInputEditText>(R.id.registration_address_2_edittext)
                        .hideKeyboard()
                    viewModel.onNextButtonClicked()
                    true
                }
                else -> false
            }
        }

        // The finish button takes the same path as the keyboard Next action: hide the keyboard,
        // then advance.
        requireView().findViewById<MaterialButton>(R.id.registration_finish_button).setOnClickListener {
            requireView().findViewById<TextInputEditText>(R.id.registration_address_2_edittext).hideKeyboard()
            viewModel.onNextButtonClicked()
        }

        /***** Edit Mode Specific Code *****/
        requireView().findViewById<AppCompatButton>(R.id.saveAddressConfirmButton).setOnClickListener {
            viewModel.cardProfile.address = requireView().findViewById<TextInputEditText>(R.id.registration_confirm_address_edittext).text.toString()
            viewModel.updateAddress(requireView().findViewById<TextInputEditText>(R.id.registration_address_2_edittext)?.text.toString())
            viewModel.saveProfile()
        }

        if (viewModel.workflowMode == RegistrationViewModel.WORKFLOW_MODE.EDIT) {
            // A null value is ignored. Any non-null result clears the address, and only true shows
            // the snackbar and navigates back.
            viewModel.saveConfirmed.observe(viewLifecycleOwner) {
                if (it != null) {
                    viewModel.clearAddress()
                    if (it) {
                        activity?.window?.findViewById<View>(android.R.id.content)?.run {
                            showTopSnackBar(this, R.string.edit_cardholder_information_updated, true)
                        }

                        // Pop this fragment and return to the main edit screen
                        findNavController().popBackStack()
                        // The second pop also removes the back stack entry beneath this fragment.
                        findNavController().popBackStack()
                    }
                }
            }

            (activity as AppCompatActivity?)?.supportActionBar?.run {
                // The title and up arrow are set only in EDIT mode; the up arrow's click is
                // handled by onOptionsItemSelected.
                setTitle(R.string.edit_cardholder_title_phone)
                setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Clearing drops any menu items added by others, so no options show here;
        // setHasOptionsMenu(true) in onCreate is what gets this callback invoked.
        menu.clear()
    }

    private fun checkSaveButtonStatus() {
        val phoneNumber =
            requireView().findViewById<TextInputEditText>(R.id.registration_confirm_address_edittext).text.toString()
        if (phoneNumber.isEmpty()) {
            toggleButtonStatus(false)
        } else {
            toggleButtonStatus(true)
        }
    }

    /**
     * The enabled flag and background drawable change together, so the button's look matches
     * whether it accepts clicks.
     */
    private fun toggleButtonStatus(isActive: Boolean) {
        requireView().findViewById<AppCompatButton>(R.id.savePhoneButton).isEnabled = isActive
        if (isActive) {
            requireView().findViewById<AppCompatButton>(R.id.savePhoneButton).background =
                requireActivity().getDrawable(R.drawable.background_wex_button_enabled)
        } else {
            requireView().findViewById<AppCompatButton>(R.id.savePhoneButton).background =
                requireActivity().getDrawable(R.drawable.background_wex_button_disabled)
        }
    }

    /**
     * The home (up) item navigates up and reports it handled; any other item returns false so
     * other handlers may take it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                findNavController().navigateUp()
                true
            }
            else -> false
        }
    }
}
