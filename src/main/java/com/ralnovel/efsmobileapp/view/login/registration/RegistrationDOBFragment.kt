/*
 * Collects a date of birth for one registration step, inserting slashes as the user types and
 * enabling Next once the field holds ten characters. A text watcher detaches itself, rewrites the
 * field through updateDateFormat, shifts the cursor, then reattaches, so its own setText does not
 * fire it again. The view model is shared with the host activity, so the stored dateOfBirth and
 * the workflow mode are seen by the other registration steps. Next from the button or the keyboard
 * goes to onNextButtonClicked. onResume posts a delayed focus and keyboard request that onPause
 * cancels.
 */
package com.ralnovel.efsmobileapp.view.login.registration

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.extensions.noEmojisForBraden
import com.ralnovel.efsmobileapp.utility.extensions.showKeyboard
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class RegistrationDOBFragment : BaseFragment() {

    /**
     * Created on first access and scoped to the activity, so each fragment of that activity that
     * asks for it gets the same instance.
     */
    val viewModel: RegistrationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(owner = { ViewModelOwner.from(requireActivity(), requireActivity()) })
    }

    private val dobFormatListener = object: TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Detaching first matters because the setText below would otherwise call
            // afterTextChanged again and recurse.
            removeListener()

            s?.run {
                val cursorPosition = requireView().findViewById<TextInputEditText>(R.id.registration_dob_edittext).selectionStart
                val priorLength = s.length
                val formattedSsn = updateDateFormat(this)
                val differenceInLength = formattedSsn.length - priorLength
                // Example: typing "3" after "12" gives "123", reformatted to "12/3", one longer,
                // so the cursor moves from 3 to 4. Deleting the "3" from "12/3" leaves "12/",
                // reformatted to "12", one shorter, so the cursor goes from 3 to 2. Larger jumps,
                // such as a paste, get no shift.
                val offset = when(differenceInLength) {
                    1 -> 1
                    -1 -> -1
                    else -> 0
                }
                requireView().findViewById<TextInputEditText>(R.id.registration_dob_edittext).setText(formattedSsn)
                // A cursor at 0 is left where setText puts it.
                if (cursorPosition > 0) {
                    requireView().findViewById<TextInputEditText>(R.id.registration_dob_edittext).setSelection(cursorPosition + offset)
                }
            }

            // Ten characters is two, two and four digits with both slashes. This reads s, the text
            // as it was when the watcher fired, and any other length disables Next.
            if (s?.length == 10) {
                checkEnabledNextForDate()
            } else {
                requireView().findViewById<MaterialButton>(R.id.registration_next_button).isEnabled = false
            }

            addListener()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    /**
     * Kept so onPause can cancel the pending focus request.
     */
    private var focusHandler: Handler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_registration_dob, container, false)
    }

    override fun onResume() {
        super.onResume()

        activity?.run {
            val looper = this.mainLooper
            looper?.run {
                focusHandler = Handler(this)
                // onPause removes this callback, so a request still waiting when the fragment
                // pauses never runs.
                focusHandler?.postDelayed({
                requireView().findViewById<TextInputEditText>(R.id.registration_dob_edittext).requestFocus()
                requireView().findViewById<TextInputEditText>(R.id.registration_dob_edittext).showKeyboard()
                }, 100  )
            }

        }

    }

    override fun onPause() {
        focusHandler?.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In EDIT mode the back button is hidden.
        if (viewModel.workflowMode == RegistrationViewModel.WORKFLOW_MODE.EDIT) {
            view.findViewById<MaterialButton>(R.id.registration_back_button).visibility = View.GONE
        }

        requireView().findViewById<TextInputEditText>(R.id.registration_dob_edittext).noEmojisForBraden()

        // Attached once here; after that the watcher removes and re-adds itself around each edit.
        requireView().findViewById<TextInputEditText>(R.id.registration_dob_edittext)
            .addTextChangedListener(dobFormatListener)

        // A null or false value hides the error and clears its text.
        viewModel.showDobError.observe(viewLifecycleOwner, Observer { error ->

            if (error == true) {
                requireView().findViewById<TextView>(R.id.error_message_text_view).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.error_message_text_view).setText(R.string.invalid_dob_message)
            } else {
                requireView().findViewById<TextView>(R.id.error_message_text_view).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.error_message_text_view).text = ""
            }

        })

        // The keyboard's Next action honours the button's enabled state. It returns true even when
        // the button is disabled, so the action is consumed and the default next-field handling
        // does not run.
        requireView().findViewById<TextInputEditText>(R.id.registration_dob_edittext).setOnEditorActionListener { v, actionId, event ->

            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (requireView().findViewById<MaterialButton>(R.id.registration_next_button).isEnabled) {
                    viewModel.onNextButtonClicked()
                }
                true
            } else {
                false
            }

        }

        requireView().findViewById<MaterialButton>(R.id.registration_next_button).setOnClickListener {
            viewModel.onNextButtonClicked()
        }

    }

    fun removeListener() {
        requireView().findViewById<TextInputEditText>(R.id.registration_dob_edittext)
            .removeTextChangedListener(dobFormatListener)
    }

    fun addListener() {
        requireView().findViewById<TextInputEditText>(R.id.registration_dob_edittext)
            .addTextChangedListener(dobFormatListener)
    }

    /**
     * Called by the watcher when the text reaches ten characters. It copies the field text into
     * viewModel.dateOfBirth and then enables Next.
     */
    fun checkEnabledNextForDate() {
        val dob = requireView().findViewById<TextInputEditText>(R.id.registration_dob_edittext).text.toString()
        viewModel.dateOfBirth = dob
        requireView().findViewById<MaterialButton>(R.id.registration_next_button).isEnabled = true
    }

    // Strips existing '/' and re-inserts one before the third and fifth characters.
    fun updateDateFormat(date: CharSequence): String {

        var formattedDate =
            ""

        val dateString = date.toString().replace("/", "")

        // Example: "1231990" becomes "12/31/990". Input longer than eight digits is kept whole,
        // with no slash after index 4.
        dateString.forEachIndexed{ index, character ->
            formattedDate += when (index) {
                2 -> "/$character"
                4 -> "/$character"
                else -> character
            }
        }

        return formattedDate
    }
}
