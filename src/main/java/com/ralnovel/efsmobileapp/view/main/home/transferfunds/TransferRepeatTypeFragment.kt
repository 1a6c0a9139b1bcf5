/*
 * Lets the user pick how a transfer repeats through a radio group and stores the choice as a short
 * code on the shared view model. When the view is created, Next is disabled. If a code is already
 * stored, Next is re-enabled and the matching button is checked. From then on, the change listener
 * turns each checked button into its code and toggles Next to match.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TransferRepeatTypeFragment : BaseFragment() {
    private val viewModel: TransferFundsViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_transfer_repeat_type, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Next starts off, so it stays disabled when no code has been stored yet.
        viewModel.disableNext()
        viewModel.transferRepeatType?.let {
            viewModel.enableNext()
            // The button is checked before the listener is attached, so restoring does not write
            // the code back. Any code other than WD, MD or DD selects the tl button.
            requireView().findViewById<RadioGroup>(R.id.repeat_type_radiogroup).check(
                when(it) {
                    "WD" -> R.id.wd
                    "MD" -> R.id.md
                    "DD" -> R.id.dd
                    else -> R.id.tl
                }
            )
        }
        requireView().findViewById<RadioGroup>(R.id.repeat_type_radiogroup)
            .setOnCheckedChangeListener { btn, id ->
                viewModel.transferRepeatType = when (id) {
                    R.id.tl -> "TL"
                    R.id.wd -> "WD"
                    R.id.md -> "MD"
                    R.id.dd -> "DD"
                    else -> null
                }
                // An id outside the four buttons, such as the -1 a cleared group reports, yields
                // null and so disables Next.
                if (viewModel.transferRepeatType != null) {
                    viewModel.enableNext()
                } else {
                    viewModel.disableNext()
                }
            }
    }
}
