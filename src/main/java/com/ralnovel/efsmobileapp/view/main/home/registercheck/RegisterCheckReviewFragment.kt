/*
 * Shows a read-only summary of the pending check registration from the shared view model and
 * submits it. Alternating label and value rows are built into a list. That list is handed both to
 * a generic adapter and to a spacing decoration. Submit puts the button into a loading state and
 * sends the request, and a non-null genericError ends loading and shows an alert.
 */
package com.ralnovel.efsmobileapp.view.main.home.registercheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.databinding.FragmentRegisterCheckReviewConfirmBinding
import com.ralnovel.efsmobileapp.utility.CardType
import com.ralnovel.efsmobileapp.utility.VerticalSpaceItemDecoration
import com.ralnovel.efsmobileapp.utility.WexAlertDialog
import com.ralnovel.efsmobileapp.utility.extensions.currencyFormat
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.ralnovel.efsmobileapp.view.main.home.registercheck.GenericRecyclerViewAdapter.ListItem
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegisterCheckReviewFragment : BaseFragment() {

    private val viewModel : RegisterCheckViewModel by sharedViewModel()
    private lateinit var binding: FragmentRegisterCheckReviewConfirmBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegisterCheckReviewConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rows are added as label/value pairs; label rows carry true and value rows false, and
        // insertion order is display order.
        val listItems = mutableListOf<ListItem>()

        listItems.add(ListItem(getString(R.string.menu_account), true))
        // The stored cardSide is turned into display text by CardType.humanReadableCardType rather
        // than shown raw.
        listItems.add(ListItem(CardType.humanReadableCardType(viewModel.registerCheckRequest.cardSide), false))
        listItems.add(ListItem(getString(R.string.check_number), true))
        listItems.add(ListItem(viewModel.registerCheckRequest.checkNum, false))
        listItems.add(ListItem(getString(R.string.amount), true))
        // The amount is converted with toFloat before currencyFormat produces the displayed text.
        listItems.add(ListItem(viewModel.registerCheckRequest.checkAmt.toFloat().currencyFormat(), false))

        binding.itemsList.layoutManager = LinearLayoutManager(requireContext())
        binding.itemsList.adapter = GenericRecyclerViewAdapter(data = listItems)
        // The decoration receives the same list instance as the adapter.
        binding.itemsList.addItemDecoration(VerticalSpaceItemDecoration(1, listItems))

        binding.submitButton.setOnClickListener {
            // Loading is switched on before the request, and in this fragment only the error
            // observer switches it off.
            binding.submitButton.setIsLoading(true)
            viewModel.sendRegisterCheckRequest()
        }

        // Tied to viewLifecycleOwner so the observer stops when this view is destroyed; null
        // values are ignored and show no dialog.
        viewModel.genericError.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.submitButton.setIsLoading(false)
                val dialog = WexAlertDialog(requireContext())
                dialog.showAlert(R.string.ok, getString(R.string.unknown_error_title), getString(R.string.unknown_error_message))
            }
        }
    }

}
