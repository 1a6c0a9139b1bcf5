/*
 * Displays the card holder's profile as tappable, labeled entries and sends each tap on the name,
 * email, phone or address entry to its own edit screen. onCreateView inflates the layout, keeps
 * the text views and wires those taps. onViewCreated shows the spinner and observes
 * onDriverProfile. Each onResume calls getDriverProfile. Each emission to the observer hides the
 * spinner, copies the non-null fields into the registration view model's cardProfile and calls
 * populateInformation, which reads only cardProfile.
 */
package com.ralnovel.efsmobileapp.view.login.registration

import android.graphics.Typeface
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.extensions.formatDate
import com.ralnovel.efsmobileapp.utility.extensions.toDate
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.ralnovel.efsmobileapp.view.main.home.account.AccountManagementViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EditCardHolderDisplayInfoFragment : BaseFragment() {
    /**
     * Source of the profile: getDriverProfile starts a load and onDriverProfile delivers the
     * result.
     */
    private val acctViewModel: AccountManagementViewModel by sharedViewModel()
    /**
     * Its cardProfile is the only data populateInformation reads. sharedViewModel gives the
     * activity's instance, so other screens using it see the same object.
     */
    val viewModel: RegistrationViewModel by sharedViewModel()

    /**
     * Assigned in onViewCreated, so it must not be touched before then.
     */
    private lateinit var loading: ProgressBar

    /**
     * These views are bound in onCreateView, which runs before onViewCreated registers the
     * observer that reads them.
     */
    private lateinit var nameText: AppCompatTextView
    private lateinit var mobileText: AppCompatTextView
    private lateinit var emailText: AppCompatTextView
    private lateinit var homeAddressText: AppCompatTextView
    private lateinit var ssnText: AppCompatTextView
    private lateinit var dobText: AppCompatTextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loading = view.findViewById(R.id.loading_account_spinner)
        // Stays visible until the first emission of onDriverProfile.
        loading.visibility = View.VISIBLE

        // The cast requires the host to be an AppCompatActivity. With no support action bar,
        // nothing is changed.
        activity?.let {
            (activity as AppCompatActivity).supportActionBar?.apply {
                setTitle(R.string.card_holder_info_title)
                setDisplayHomeAsUpEnabled(false)
            }
        }

        // Bound to viewLifecycleOwner, so updates stop when this view is destroyed.
        acctViewModel.onDriverProfile.observe(viewLifecycleOwner) { model ->
            loading.visibility = View.GONE
            model?.apply {
                // A null field leaves the existing cardProfile value untouched.
                firstName?.let { viewModel.cardProfile.firstName = it }
                lastName?.let { viewModel.cardProfile.lastName = it }
                email?.let { viewModel.cardProfile.email = it }
                cellPhoneNumber?.let { viewModel.cardProfile.cellPhoneNumber = it }
                address?.let { viewModel.cardProfile.address = it }
                city?.let { viewModel.cardProfile.city = it }
                state?.let { viewModel.cardProfile.state = it }
                postalCode?.let { viewModel.cardProfile.postalCode = it }
                dob?.let { viewModel.cardProfile.dob = it }
                lastfourss?.let { viewModel.cardProfile.lastfourss = it }
            }
            // This also runs for a null model, redrawing whatever cardProfile already holds.
            populateInformation()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        val root =
            inflater.inflate(R.layout.fragment_edit_cardholder_display_info, container, false)

        nameText = root.findViewById(R.id.tv_name)
        // Navigates by destination id, not through the action ids in
        // EditCardHolderDisplayInfoFragmentDirections.
        nameText.setOnClickListener {
            findNavController().navigate(R.id.registration_name_fragment)
        }

        emailText = root.findViewById(R.id.tv_email)
        emailText.setOnClickListener {
            findNavController().navigate(R.id.registration_email_fragment)
        }

        mobileText = root.findViewById(R.id.tv_mobile_number)
        mobileText.setOnClickListener {
            findNavController().navigate(R.id.registration_phonenumber_fragment)
        }

        homeAddressText = root.findViewById(R.id.tv_address)
        homeAddressText.setOnClickListener {
            findNavController().navigate(R.id.registration_address_fragment)
        }

        // The SSN and date-of-birth entries get no click listener, so they cannot be edited from
        // here.
        ssnText = root.findViewById(R.id.tv_ssn)
        dobText = root.findViewById(R.id.tv_dob)

        return root
    }

    /**
     * Each entry is the label string, a newline, then the value.
     */
    private fun populateInformation() {

        // Bolds the label at the start of each entry
        val boldSpan = StyleSpan(Typeface.BOLD)

        var baseText = getString(R.string.edit_cardholder_name_label)
        var nameDisplay =
            SpannableString("$baseText\n${viewModel.cardProfile.firstName} ${viewModel.cardProfile.lastName}")
        // The bold range is a fixed character count, independent of the label string's actual
        // length.
        nameDisplay.setSpan(boldSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        nameText.text = nameDisplay

        baseText = getString(R.string.edit_cardholder_email_label)
        var emailDisplay = SpannableString("$baseText\n${viewModel.cardProfile.email}")
        emailDisplay.setSpan(boldSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        emailText.text = emailDisplay

        // An empty or null number leaves the view with its previous or layout text.
        if (!viewModel.cardProfile.cellPhoneNumber.isNullOrEmpty()) {

            // Formats using the conventions of the US region.
            val formatPhone = PhoneNumberUtils.formatNumber(viewModel.cardProfile.cellPhoneNumber, "US")

            baseText = getString(R.string.edit_cardholder_phone_label)
            var phoneDisplay = SpannableString("$baseText\n$formatPhone")
            phoneDisplay.setSpan(boldSpan, 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mobileText.text = phoneDisplay
        }

        baseText = getString(R.string.edit_cardholder_address_label)
        var addressDisplay =
            SpannableString("$baseText\n${viewModel.cardProfile.address} ${viewModel.cardProfile.city} ${viewModel.cardProfile.state} ${viewModel.cardProfile.postalCode}")
        addressDisplay.setSpan(boldSpan, 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        homeAddressText.text = addressDisplay

        // Shown as-is, with no label or span.
        ssnText.text = viewModel.cardProfile.lastfourss
        if (!viewModel.cardProfile.dob.isNullOrEmpty()) {
            val dateOfBirthDate =
                viewModel.cardProfile.dob?.toDate()
            val dateOfBirthDisplay =
                dateOfBirthDate?.formatDate("M/d/yyyy")
            // If parsing yields null, the view's text is cleared.
            dobText.text = dateOfBirthDisplay
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so returning from an edit screen triggers a reload that
        // reaches the observer set in onViewCreated.
        acctViewModel.getDriverProfile()

    }

}
