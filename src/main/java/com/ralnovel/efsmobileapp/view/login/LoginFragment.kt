/*
 * Runs the card-number and PIN/passcode login screen, sending the typed values to a LoginViewModel
 * shared with the host activity and turning its LiveData results into UI changes. onViewCreated
 * wires every listener and observer in one pass. Three TextWatchers keep the login button enabled
 * only while both fields return a non-null getString(). A list of saved card numbers swaps the
 * card field for a dropdown of masked labels. Failure codes become inline text or dialogs, and a
 * retrieved card either logs in again or jumps to HomeActivity. Focus changes and a global layout
 * listener scroll the form so it stays clear of the keyboard.
 */
package com.ralnovel.efsmobileapp.view.login

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.CardNumberTransformation
import com.ralnovel.efsmobileapp.utility.PostExecutionListener
import com.ralnovel.efsmobileapp.utility.WexAlertDialog
import com.ralnovel.efsmobileapp.utility.extensions.getString
import com.ralnovel.efsmobileapp.utility.extensions.maskCardNum
import com.ralnovel.efsmobileapp.utility.extensions.onRightDrawableClicked
import com.ralnovel.efsmobileapp.view.HomeActivity
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import timber.log.Timber

class LoginFragment : BaseFragment(), PostExecutionListener {
    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the host activity and its
     * LiveData state is shared with other fragments of that activity.
     */
    val viewModel: LoginViewModel by sharedViewModel()
    /**
     * cardId drives the entry mode in onViewCreated: -1 populates nothing, -100 opens an empty
     * card field for adding a card, and any other value is handed to populateCard.
     */
    val args: LoginFragmentArgs by navArgs()
    /**
     * Last insert count seen by cardWatcher while a saved number is masked; a later change
     * inserting fewer characters than this clears the field.
     */
    var cardNumberCount: Int = 0
    /**
     * Set true only when a saved username is loaded under CardNumberTransformation; cardWatcher's
     * clearing logic runs only while this is true.
     */
    var cardNumberIsMasked: Boolean = false
    /**
     * Once true, cardWatcher stops clearing the field; nothing in this class sets it back to
     * false.
     */
    var cardWasCleared: Boolean = false
    var currentVersionText: TextView? = null
    /**
     * Full, unmasked number of the card picked in the dropdown; it defaults to the first list
     * entry.
     */
    var cardString = ""
    /**
     * Full numbers from showUsernameSelection, kept so a clicked masked label can be matched back
     * to its real number.
     */
    var cardnums =  listOf<String>()
    /**
     * Kept in a field so onDestroyView can unregister the same listener instance.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    companion object {
        /**
         * Tag passed to postExecute and matched in executeDelayed to run the keyboard scroll step.
         */
        val SCROLL_VIEW = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Seeds cardWatcher's comparison with the field's length before any saved number is
        // loaded.
        cardNumberCount = requireView().findViewById<TextInputEditText>(R.id.card_number_edit_text).length()
        // The clear icon empties the field and drops the masking, so whatever is typed next shows
        // in plain text.
        requireView().findViewById<TextInputLayout>(R.id.card_number_text_layout).setEndIconOnClickListener {
            requireView().findViewById<TextInputEditText>(R.id.card_number_edit_text).text?.clear()
            cardWasCleared = true // Required to ensure the TextWatcher doesnt clear it again.
            requireView().findViewById<TextInputEditText>(R.id.card_number_edit_text).setTransformationMethod(null)
        }

        // Focus on either input schedules the SCROLL_VIEW step through PostExecutionListener,
        // which later calls executeDelayed.
        requireView().findViewById<TextInputEditText>(R.id.card_number_edit_text).setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus) {
                postExecute(this, SCROLL_VIEW)
            }
        }
        requireView().findViewById<TextInputEditText>(R.id.pin_passcode_edit_text).setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus) {
                postExecute(this, SCROLL_VIEW)
            }
        }

        // The card field's right drawable opens FindCardNumberActivity with a slide-up enter
        // animation; the 0 exit value means no exit animation.
        requireView().findViewById<TextInputEditText>(R.id.card_number_edit_text).onRightDrawableClicked {
            Timber.d("GO to info")
            Intent(context, FindCardNumberActivity::class.java).also {
                    startActivity(it)
                }
            activity?.overridePendingTransition(R.anim.slide_up_animation, 0)
        }

        // The watcher is detached during the toggle so no text event raised here reaches
        // updateRightDrawableIcon, which sets the same end icon, and it is attached again at the
        // end.
        requireView().findViewById<TextInputEditText>(R.id.pin_passcode_edit_text).onRightDrawableClicked {
            requireView().findViewById<TextInputEditText>(R.id.pin_passcode_edit_text).removeTextChangedListener(watcher)
            if(requireView().findViewById<TextInputEditText>(R.id.pin_passcode_edit_text).getString() != null){
                // the field is not empty! show the saved off text
                Timber.d("show hidden text")
                // The clicked field flips between masked and plain text, and the end icon is
                // swapped to match: plain text shows the visibility_off icon and masked text shows
                // the visibility icon.
                if(it.transformationMethod is PasswordTransformationMethod){
                    it.transformationMethod = null
                    requireView().findViewById<TextInputLayout>(R.id.pin_passcode_text_layout).endIconDrawable = context?.getDrawable(R.drawable.ic_baseline_visibility_off_24)
                } else {
                    it.transformationMethod = PasswordTransformationMethod()
                    requireView().findViewById<TextInputLayout>(R.id.pin_passcode_text_layout).endIconDrawable = context?.getDrawable(R.drawable.ic_baseline_visibility_24)
                }

                requireView().findViewById<TextInputEditText>(R.id.pin_passcode_edit_text).setSelection(requireView().findViewById<TextInputEditText>(R.id.pin_passcode_edit_text).length()) //Always put the cursor at the end of the text - looping back to beginning was annoying
            } else {
                // the field is empty
                Timber.d("prompt for biometrics")

                // With an empty field, the click defers to the view model to decide whether to
                // challenge for biometrics; no result is read here.
                viewModel.getShouldChallengeForBiometricAuth()
            }
            requireView().findViewById<TextInputEditText>(R.id.pin_passcode_edit_text).addTextChangedListener(watcher)

        }
        // Both watchers are attached before the saved username and card setText calls further
        // down, so those programmatic writes also refresh the login button state.
        requireView().findViewById<TextInputEditText>(R.id.card_number_edit_text).addTextChangedListener(cardWatcher)
        requireView().findViewById<TextInputEditText>(R.id.pin_passcode_edit_text).addTextChangedListener(watcher)

        // The keyboard's GO action submits exactly like the button; returning true consumes it,
        // while false leaves other actions to the system.
        requireView().findViewById<TextInputEditText>(R.id.pin_passcode_edit_text).setOnEditorActionListener { _, action, _ ->
            //pass right around to the login button
           return@setOnEditorActionListener when (action) {
               EditorInfo.IME_ACTION_GO
                   -> {
                       doLogin(true)
                       true
                   }
               else -> false
           }
        }

        requireView().findViewById<Button>(R.id.login_button).setOnClickListener {
            doLogin(true)
        }

        // Logs an analytics event through the host BaseActivity, then shows an OK dialog built
        // from the contact strings.
        requireView().findViewById<TextView>(R.id.forgot_password_button).setOnClickListener {
            (activity as BaseActivity?)?.firebaseAnalytics?.logEvent(getString(R.string.fba_login_forgot_pin_pascode),null)
            WexAlertDialog(requireContext()).showAlert(R.string.ok, getString(R.string.contact_fleet_title), getString(R.string.contact_fleet_message))
        }

        // Each emission switches card entry to the dropdown of masked labels. It expects a
        // non-empty list, because it[0] is read unconditionally to preselect the first card.
        viewModel.showUsernameSelection.observe(viewLifecycleOwner) {
            this.cardnums = it
            context?.let { it1 ->

                var masked =  it.map {
                    // Labels are built with maskCardNum(4), the same call onItemClick uses to
                    // match a pick back, so the two must stay identical.
                    it.maskCardNum(4)
                }

                val arrayAdapter: ArrayAdapter<String> = ArrayAdapter(
                    it1,
                    android.R.layout.simple_dropdown_item_1line,
                    masked
                )
                requireView().findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView).setAdapter(arrayAdapter)
                requireView().findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView).threshold = 0
                requireView().findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView).visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the field's layout space; the hidden field
                // still holds the full number that doLogin reads.
                requireView().findViewById<TextInputLayout>(R.id.card_number_text_layout).visibility = View.INVISIBLE
                //defaults to the first item in the list
                this.cardString = it[0]
                // The dropdown hint shows the masked form while the hidden field receives the full
                // number.
                requireView().findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView).setHint(cardString.maskCardNum(4))
                requireView().findViewById<TextInputEditText>(R.id.card_number_edit_text).setText(cardString)

            }
        }

        requireView().findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView).onRightDrawableClicked {
            Timber.d("GO to info")
            Intent(context, FindCardNumberActivity::class.java).also {
                startActivity(it)
            }
            activity?.overridePendingTransition(R.anim.slide_up_animation, 0)
        }
        // autocompleteWatcher copies whatever the dropdown field holds into the hidden card field,
        // which in turn runs cardWatcher and refreshes the button.
        requireView().findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView).addTextChangedListener(autocompleteWatcher)
        // Opening the list on both focus and click lets a card be chosen without typing.
        requireView().findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                requireView().findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView).showDropDown()

            }
        }
        requireView().findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView).setOnClickListener {
            requireView().findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView).showDropDown()
        }

        // In add-card mode (-100) a true value is ignored. Otherwise navigation happens only when
        // the current destination is not already the select-card screen, so repeated emissions do
        // not stack destinations.
        viewModel.selectCardNeeded.observe(viewLifecycleOwner) {
            if(it == true && args.cardId == -100L)
            { // dont go anywhere because we are intending to add a card
                return@observe
            }
            if(it == true){
                val navController = findNavController()
                if (navController.currentDestination?.id != R.id.selectCardFragment
                    && navController.currentDestination?.id != R.id.action_loginFragment_to_selectCardFragment) {
                    navController.navigate(R.id.action_loginFragment_to_selectCardFragment)
                }
            }
        }

        // Failure codes arrive as strings. Both fields are cleared first, then invalid-login and
        // timeout show inline text, the other known codes open dialogs, and unlisted codes show
        // nothing. If context is null, all messages are skipped.
        viewModel.onLoginFailedResult.observe(viewLifecycleOwner) {


            context?.let { it1 ->
                activity?.let { act ->
                    (act as BaseActivity).firebaseAnalytics?.logEvent(getString(R.string.fba_login_failed),null)
                }
                clearFields()
                when (it) {
                    "UNKNOWN" -> {
                        WexAlertDialog(it1).showAlert(R.string.ok, getString(R.string.unknown_error_title), getString(R.string.unknown_error_message))
                    }
                    "ILE_InvalidCardLogin" -> {
                        requireView().findViewById<TextView>(R.id.error_message_text_view).visibility = (View.VISIBLE)
                        requireView().findViewById<TextView>(R.id.error_message_text_view).text = getString(R.string.invalid_message)
                    }
                    "TooManyTries TIMEOUT" -> {
                        requireView().findViewById<TextView>(R.id.error_message_text_view).visibility = (View.VISIBLE)
                        requireView().findViewById<TextView>(R.id.error_message_text_view).text = getString(R.string.timeout_message)
                    }
                    "TooManyTries SUSPEND" -> {
                        WexAlertDialog(it1).showAlert(R.string.ok, getString(R.string.suspended_error_title), getString(R.string.generic_error_message))
                    }
                    "GenericError" -> {
                        WexAlertDialog(it1).showAlert(R.string.ok, getString(R.string.generic_error_title), getString(R.string.generic_error_message))
                    }
                    "ILE_CardInvalid"-> {
                        WexAlertDialog(it1).showAlert(R.string.ok, getString(R.string.generic_error_title), getString(R.string.generic_error_message))
                    }
                    else -> {
                    }
                }
            }

            // Runs even when context is null, undoing the disable done in doLogin so the user can
            // retry.
            requireView().findViewById<Button>(R.id.login_button).isEnabled = true
        }

        // NEEDS_PASSCODE opens the update dialog and NEEDS_PIN sets startCreatePin; both re-enable
        // the button, while a null value changes nothing.
        viewModel.onLoginNeedsPinPassResult.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.status) {
                    "NEEDS_PASSCODE" -> showDynamicPromptConfig()
                    "NEEDS_PIN" -> viewModel.startCreatePin.value = true
                    else -> {
                    }
                }
                requireView().findViewById<Button>(R.id.login_button).isEnabled = true
            }
        }

        viewModel.preferencesManager.username?.let {
            if(it.isNotBlank()){ //if there is a username saved then mask it
                // The transformation and the flag are set before setText, so cardWatcher sees a
                // masked field. For example, a 16-digit saved number makes cardNumberCount 16.
                requireView().findViewById<TextInputEditText>(R.id.card_number_edit_text).transformationMethod = CardNumberTransformation()
                cardNumberIsMasked = true
                requireView().findViewById<TextInputEditText>(R.id.card_number_edit_text).setText(it)
            }
        }

        // The retrieved card's number always fills the field. Further action happens only while
        // isLoggedIn is true.
        viewModel.retrievedCard.observe(viewLifecycleOwner) {
            if (it != null) {
                requireView().findViewById<TextInputEditText>(R.id.card_number_edit_text).setText(it.accountNumber)

                if(viewModel.preferencesManager.isLoggedIn){
                    //figure out if the card is different
                    val currentCard = viewModel.preferencesManager.lastAccountUsed
                    val newCard = it.id

                    // a different card, so log in with its saved credentials
                    if (newCard == null || currentCard != newCard){
                        val accountNumber = it.accountNumber
                        val credentials = it.credentials
                        if(accountNumber != null && credentials != null) {
                            viewModel.doLogin(accountNumber, credentials)
                        }
                    } else { // we already have an active session so just take them to home
                        val i = Intent(activity, HomeActivity::class.java)
                        // CLEAR_TOP and finishing the host activity leave HomeActivity as the
                        // visible screen.
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(i)
                        activity?.finish()
                    }
                }
            }
        }
        // Note that -100 also reaches populateCard, because only -1 is excluded; the add-card
        // branch then empties the field, focuses it and opens the keyboard.
        args.cardId.let { cardId ->
            if(cardId != -1L) {
                viewModel.populateCard(cardId)
            }

            if(cardId == -100L) {
                requireView().findViewById<TextInputEditText>(R.id.card_number_edit_text).setText("")
                requireView().findViewById<TextInputEditText>(R.id.card_number_edit_text).requestFocus()
                showSoftKeyboard(requireView().findViewById<TextInputEditText>(R.id.card_number_edit_text))
            }
        }


        // need this to keep the scroll view on screen if the keyboard shows up.
        var nestedScrollView = view.findViewById<NestedScrollView>(R.id.scroll_container)
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Root height minus the scroll container's height. For example, a root of 2000 and a
            // container of 1200 give 800, which is over 200, so the inner layout is scrolled to
            // 200; a difference of 200 or less resets it to 0.
            val heightDiff = nestedScrollView.rootView.height - nestedScrollView.height

            if (heightDiff > 200) { // if more than 200 pixels, its probably a keyboard...
                view.findViewById<ConstraintLayout>(R.id.scrollable_view)?.scrollY = 200
            } else {
                view.findViewById<ConstraintLayout>(R.id.scrollable_view)?.scrollY = 0
            }
        }
        layoutListener = listener
        // Registered on the scroll container's observer and kept in layoutListener for removal in
        // onDestroyView.
        nestedScrollView.viewTreeObserver.addOnGlobalLayoutListener(listener)

        // picking a suggestion fills the card number field with the full card number


            requireView().findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView).onItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    try {
                        // The clicked masked label is matched back to its full number in
                        // cardnums. If no match is found, the exception is dropped and the
                        // field keeps its current text.
                        val picked = parent?.getItemAtPosition(position)
                        // first throws NoSuchElementException when no label matches, which the
                        // empty catch drops.
                        cardString = cardnums.first { it.maskCardNum(4) == picked }
                        // Writing the full number runs cardWatcher and refreshes the login button.
                        requireView().findViewById<TextInputEditText>(R.id.card_number_edit_text).setText(cardString)

                    } catch (e: Exception) {
                    }
                }
            }




    }

    override fun onStart() {
        super.onStart()
        activity?.let {
            // replaceAfter keeps the first space itself: "1.2.3 beta" becomes "1.2.3 " and a name
            // without a space is unchanged.
            val pInfo = it.packageManager.getPackageInfo(it.packageName, 0)
            var version = pInfo.versionName
            // drop whatever follows the first space
            version = version.replaceAfter(" ", "")

            // The label is looked up in the activity, not this fragment's view, so it belongs to
            // the host layout.
            currentVersionText = activity?.findViewById<TextView>(R.id.app_version_text)
                ?.also { // The UI label that shows the current version
                    val text = getString(R.string.app_version)
                    // The format of the label is taken from a string resource.
                    val label = java.lang.String.format(
                        text,
                        version,
                        98248
                    )
                    // Sets the text of that UI element
                    it.text = label
                }
        }
    }

    override fun onDestroyView() {
        layoutListener?.let {
            // The view is already detached here; the listener lives in the window's observer.
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        // Dropping the reference releases the listener, which captures the fragment's view.
        layoutListener = null
        super.onDestroyView()
    }

    /**
     * Clears a saved, masked number on the user's first edit. After the saved 16-digit number is
     * loaded, a backspace fires count 0, and since 16 > 0 the field is emptied, unmasked and
     * marked cleared. Later edits do nothing because cardWasCleared is true.
     */
    val cardWatcher = object : TextWatcher   {
        override fun onTextChanged (s: CharSequence?, start: Int, before: Int, count: Int){

            if(!cardWasCleared && cardNumberIsMasked) {
                if (cardNumberCount > count) {
                    requireView().findViewById<TextInputEditText>(R.id.card_number_edit_text).text?.clear()
                    cardWasCleared = true //Required so that this doesnt get cleared a second time!
                    requireView().findViewById<TextInputEditText>(R.id.card_number_edit_text)
                        .setTransformationMethod(null)
                }
                // Updated on every change while still masked and not yet cleared.
                cardNumberCount = count
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Recomputed after every card edit, including programmatic setText calls.
            requireView().findViewById<Button>(R.id.login_button).isEnabled = validateCanSubmit()
        }

    }

    /**
     * Watches the PIN/passcode field: it re-checks the login button and refreshes the end icon
     * after every change.
     */
    val watcher = object : TextWatcher   {
        override fun onTextChanged (s: CharSequence?, start: Int, before: Int, count: Int){}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable?) {
            requireView().findViewById<Button>(R.id.login_button).isEnabled = validateCanSubmit()
            updateRightDrawableIcon()
        }
    }

    /**
     * Mirrors the dropdown text into the card field so doLogin and validateCanSubmit only ever
     * read card_number_edit_text.
     */
    val autocompleteWatcher = object : TextWatcher   {
        override fun onTextChanged (s: CharSequence?, start: Int, before: Int, count: Int){}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable?) {

                requireView().findViewById<TextInputEditText>(R.id.card_number_edit_text).setText(s.toString())


        }
    }

    /**
     * The fingerprint icon is set first when biometrics are enabled. Any text in the field then
     * replaces it with a visibility icon matching the masking, so the fingerprint only stays while
     * the field is empty.
     */
    fun updateRightDrawableIcon(){
        if(viewModel.hasEnabledBiometrics) {
            requireView().findViewById<TextInputLayout>(R.id.pin_passcode_text_layout).endIconDrawable = context?.getDrawable(R.drawable.ic_baseline_fingerprint_24)
        }
        if(requireView().findViewById<TextInputEditText>(R.id.pin_passcode_edit_text).getString() != null){
            if(requireView().findViewById<TextInputEditText>(R.id.pin_passcode_edit_text).transformationMethod is PasswordTransformationMethod ){
                requireView().findViewById<TextInputLayout>(R.id.pin_passcode_text_layout).endIconDrawable = context?.getDrawable(R.drawable.ic_baseline_visibility_24)
            } else {
                requireView().findViewById<TextInputLayout>(R.id.pin_passcode_text_layout).endIconDrawable = context?.getDrawable(R.drawable.ic_baseline_visibility_off_24)
            }
            requireView().findViewById<TextInputEditText>(R.id.pin_passcode_edit_text).setSelection(requireView().findViewById<TextInputEditText>(R.id.pin_passcode_edit_text).length()) //Always put the cursor at the end of the text - looping back to beginning was annoying
            //otherwise we keep it the marked fingerprint.
        }
    }

    /**
     * Both fields must return a non-null getString(); the result feeds the button state and gates
     * doLogin.
     */
    fun validateCanSubmit() : Boolean{
        return requireView().findViewById<TextInputEditText>(R.id.card_number_edit_text).getString() != null &&
                requireView().findViewById<TextInputEditText>(R.id.pin_passcode_edit_text).getString() != null
    }

    /**
     * setText("") runs the watchers, so the button is disabled here until the failure observer
     * re-enables it.
     */
    fun clearFields(){
        if(requireView().findViewById<TextInputEditText>(R.id.card_number_edit_text) != null)
            requireView().findViewById<TextInputEditText>(R.id.card_number_edit_text)?.setText("")
        if(requireView().findViewById<TextInputEditText>(R.id.pin_passcode_edit_text) != null)
            requireView().findViewById<TextInputEditText>(R.id.pin_passcode_edit_text)?.setText("")
    }

    /**
     * Only acts when both fields pass validateCanSubmit. It disables the button until a result
     * observer re-enables it, hides any earlier inline error and the keyboard, then sends the
     * field text; the card field's text is the full number even when it is displayed masked.
     */
    fun doLogin(bypassCardSelect: Boolean = false) {
        if(validateCanSubmit()) {
            requireView().findViewById<Button>(R.id.login_button).isEnabled = false
            requireView().findViewById<TextView>(R.id.error_message_text_view).visibility = (View.GONE)
            hideSoftKeyboard()

            viewModel.doLogin(requireView().findViewById<TextInputEditText>(R.id.card_number_edit_text).text.toString(),
                requireView().findViewById<TextInputEditText>(R.id.pin_passcode_edit_text).text.toString(),
            bypassCardSelect)
        }
    }

    override fun executeDelayed(tag: Int) {
        when(tag){
            SCROLL_VIEW -> {
                // Scroll up while the keyboard is opening.
                val view : NestedScrollView? = requireView().findViewById(R.id.scroll_container)
                // The check reads the scroll container, but the animation moves the fragment's
                // root view. The task keeps reposting itself while the scroll container's scrollY
                // stays 0 and it has room to scroll.
                if(view?.scrollY == 0 && view.canScrollVertically(1)) {
                    // Animates the fragment root's scrollY from 0 to 300 over 300 ms, then reposts
                    // itself through postExecute.
                    ObjectAnimator.ofInt(
                        requireView(),
                        "scrollY",
                        *intArrayOf(0, 300)
                    )
                        .setDuration(300).start()
                    postExecute(this, SCROLL_VIEW)
                }
            }
        }
    }

    /**
     * Hands the view model's requiredPasscode fields back to setRequiredPasscode, then shows a
     * dialog whose button sets startCreatePasscode and dismisses itself.
     */
    private fun showDynamicPromptConfig() {
        viewModel.requiredPasscode?.let {
            viewModel.setRequiredPasscode(it.status, it.id, it.code)
        }

        val builder = AlertDialog.Builder(context)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.fragment_dialog_log_in_update, null)
        builder.setView(view)

        val dialog = builder.create()
        // The rounded background is applied when the dialog is shown, on the window created by
        // builder.create().
        dialog.setOnShowListener { //When showing the dialog
            val window = dialog.window
            window?.setBackgroundDrawableResource(R.drawable.rounded_dialog)
        }

        view.findViewById<Button>(R.id.log_in_update_button)
            .setOnClickListener {
                viewModel.startCreatePasscode.value = true
                dialog.dismiss()
            }
        dialog.show()
    }
}
