/*
 * Shows the confirmation screen after a transfer is sent. It picks the header and subtext from the
 * transfer type stored in the shared TransferFundsViewModel, so the earlier steps must have set
 * that type.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TransferSubmittedFragment : BaseFragment() {

    private val viewModel: TransferFundsViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_transfer_submitted, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // selectedTransferType holds a string resource id, so it is compared with R.string
        // constants. Any other value leaves the layout's default texts in place.
        when(viewModel.selectedTransferType) {
            R.string.one_time_transfer_type -> {
                requireView().findViewById<TextView>(R.id.transfer_submitted_header).text = getString(R.string.transfer_submitted)
                requireView().findViewById<TextView>(R.id.transfer_submitted_header_subtext).text = getString(R.string.transfer_submitted_message)
            }
            // A repeat transfer gets a scheduled message instead of the one used for a one-time
            // submission.
            R.string.repeat_transfer_type -> {
                requireView().findViewById<TextView>(R.id.transfer_submitted_header).text = getString(R.string.repeat_transfer_submitted)
                requireView().findViewById<TextView>(R.id.transfer_submitted_header_subtext).text = getString(R.string.transfer_scheduled_message)
            }
        }
    }
}
