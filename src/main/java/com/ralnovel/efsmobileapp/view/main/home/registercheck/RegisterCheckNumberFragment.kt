/*
 * Collects the check number for a check registration flow and stores it in a
 * RegisterCheckViewModel that sibling fragments also read. On view creation the field gets focus,
 * the keyboard and input filters, then a text watcher. After that, its text is seeded from the
 * request already in the view model. Every edit re-evaluates the next button and writes the text
 * back to the view model. The field's right drawable opens a lookup activity, and the next button
 * asks the view model to advance.
 */
package com.ralnovel.efsmobileapp.view.main.home.registercheck

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.databinding.FragmentRegisterCheckEnterCheckNumberBinding
import com.ralnovel.efsmobileapp.utility.extensions.getString
import com.ralnovel.efsmobileapp.utility.extensions.hideKeyboard
import com.ralnovel.efsmobileapp.utility.extensions.noEmojisForBraden
import com.ralnovel.efsmobileapp.utility.extensions.noSpecialCharacters
import com.ralnovel.efsmobileapp.utility.extensions.onRightDrawableClicked
import com.ralnovel.efsmobileapp.utility.extensions.showKeyboard
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegisterCheckNumberFragment : BaseFragment() {

    /**
     * sharedViewModel returns the activity-scoped instance, so the review fragment later reads the
     * same registerCheckRequest filled in here.
     */
    private val viewModel: RegisterCheckViewModel by sharedViewModel()
    /**
     * Assigned in onCreateView; the watcher and validateCanSubmit dereference it, so they must
     * only run once the view exists.
     */
    private lateinit var binding: FragmentRegisterCheckEnterCheckNumberBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegisterCheckEnterCheckNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.registerCheckNumberTextedit.requestFocus()
        binding.registerCheckNumberTextedit.showKeyboard()
        binding.registerCheckNumberTextedit.noSpecialCharacters()
        binding.registerCheckNumberTextedit.noEmojisForBraden()
        // The watcher is attached before setText, so restoring the saved number also fires
        // afterTextChanged, which sets the button state and writes the same value back.
        binding.registerCheckNumberTextedit.addTextChangedListener(watcher)
        binding.registerCheckNumberTextedit.setText(viewModel.registerCheckRequest.checkNum)

        binding.registerCheckNumberTextedit.onRightDrawableClicked {
            val intent = Intent(context, RegisterCheckFindCheckNumberActivity::class.java)
            startActivity(intent)
            // The second argument 0 gives the outgoing screen no exit animation.
            activity?.overridePendingTransition(R.anim.slide_up_animation, 0)
        }

        binding.rcNextButton.setOnClickListener {
            binding.registerCheckNumberTextedit.hideKeyboard()
            // This destination's id is passed so the view model can decide where to go from this
            // step.
            viewModel.goNext(R.id.registerCheckNumberFragment)
        }
    }

    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Evaluated on every edit, so the button tracks the current field state.
            binding.rcNextButton.isEnabled = validateCanSubmit()
            viewModel.setCheckNumber(s.toString())
        }
    }

    /**
     * Returns true whenever the field's getString extension yields a non-null value; no length or
     * content rule is applied here.
     */
    private fun validateCanSubmit(): Boolean {
        val prefix = binding.registerCheckNumberTextedit.getString()
        return !(prefix == null)
    }
}
