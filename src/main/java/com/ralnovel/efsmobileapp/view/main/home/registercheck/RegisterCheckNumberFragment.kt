package com.ralnovel.efsmobileapp.view.main.home.registercheck

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.extensions.getString
import com.ralnovel.efsmobileapp.utility.extensions.hideKeyboard
import com.ralnovel.efsmobileapp.utility.extensions.noEmojisForBraden
import com.ralnovel.efsmobileapp.utility.extensions.noSpecialCharacters
import com.ralnovel.efsmobileapp.utility.extensions.onRightDrawableClicked
import com.ralnovel.efsmobileapp.utility.extensions.showKeyboard
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_register_check_enter_check_number.view.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegisterCheckNumberFragment : BaseFragment() {

    /**
     * Shared with the other register-check screens, so the check number kept here is the one the
     * review screen shows.
     */
    private val viewModel: RegisterCheckViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_register_check_enter_check_number, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Focus goes to the check-number field and the keyboard opens as soon as the screen
        // appears.
        requireView().register_check_number_textedit.requestFocus()
        requireView().register_check_number_textedit.showKeyboard()
        requireView().register_check_number_textedit.noSpecialCharacters()
        requireView().register_check_number_textedit.noEmojisForBraden()
        requireView().register_check_number_textedit.addTextChangedListener(watcher)
        // This comes after the watcher is attached, so restoring the saved number also sets the
        // Next button state and writes the value back to the view model.
        requireView().register_check_number_textedit.setText(viewModel.registerCheckRequest.checkNum)

        requireView().register_check_number_textedit.onRightDrawableClicked {
            val intent = Intent(context, RegisterCheckFindCheckNumberActivity::class.java)
            startActivity(intent)
            // Exit animation 0 keeps this screen still while the lookup screen slides up over it.
            activity?.overridePendingTransition(R.anim.slide_up_animation, 0)
        }

        requireView().rc_next_button.setOnClickListener {
            requireView().register_check_number_textedit.hideKeyboard()
            // The keyboard is hidden before leaving; the view model gets this screen's destination
            // id and handles navigation.
            viewModel.goNext(R.id.registerCheckNumberFragment)
        }
    }

    /**
     * Each edit updates Next's enabled state and stores the text, so the number survives leaving
     * and returning.
     */
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            requireView().rc_next_button.isEnabled = validateCanSubmit()
            viewModel.setCheckNumber(s.toString())
        }
    }

    /**
     * Next is enabled whenever getString returns a non-null value.
     */
    private fun validateCanSubmit(): Boolean {
        val prefix = requireView().register_check_number_textedit.getString()
        return !(prefix == null)
    }
}
