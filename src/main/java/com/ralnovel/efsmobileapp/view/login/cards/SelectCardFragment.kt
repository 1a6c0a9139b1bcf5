/*
 * Lists the saved cards from the activity-shared LoginViewModel and lets the user pick one to sign
 * in with, or switch to edit mode and delete one. Each resume reloads the cards, and the userCards
 * observer builds or refreshes the adapter. Selecting a card flips the selected flags on the
 * adapter's own CardAuth objects, and checkLoginState reads them back through getSelectedCard to
 * enable or disable the buttons. Signing in either calls doLogin, when biometrics are enabled, and
 * waits for cardUserLogOn to open HomeActivity, or navigates to the login screen with the card id.
 */
package com.ralnovel.efsmobileapp.view.login.cards

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.CardAuth
import com.ralnovel.efsmobileapp.utility.WexAlertDialog
import com.ralnovel.efsmobileapp.utility.extensions.getSelectedCard
import com.ralnovel.efsmobileapp.view.HomeActivity
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.ralnovel.efsmobileapp.view.login.LoginActivity
import com.ralnovel.efsmobileapp.view.login.LoginViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SelectCardFragment : BaseFragment(), CardsAdapter.CardSelectedListener {
    private lateinit var buttonHolder: LinearLayout
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the login screen it navigates to
     * sees the same LiveData and saved-card state.
     */
    public val viewModel by sharedViewModel<LoginViewModel>()
    private var selectedCard : CardAuth? = null
    private lateinit var cardsRecyclerView : RecyclerView
    val args: SelectCardFragmentArgs by navArgs()
    private lateinit var removeCardButton: TextView
    private lateinit var cardAdapter: CardsAdapter
    /**
     * Drives three things together: the adapter's editMode, which of the remove and login buttons
     * is shown, and the edit icon.
     */
    private var readState = STATE_MODE.READ
    private lateinit var logBtn : Button

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_select_card, container, false)
        cardsRecyclerView = view.findViewById(R.id.cardsList)
        buttonHolder = view.findViewById(R.id.buttonHolderLayout)
        context?.let {
            cardsRecyclerView.layoutManager = LinearLayoutManager(it)
        }
        viewModel.onLoginFailedResult.observe(viewLifecycleOwner, {
            context?.let {
                WexAlertDialog(it).showAlert(R.string.ok,
                    getString(R.string.unknown_error_title),
                    getString(R.string.unknown_error_message)
                )
            }
        })
        // Reloading re-emits userCards, so deleting the last card ends in the empty-list branch
        // below and leaves this screen.
        viewModel.cardDeleted.observe(viewLifecycleOwner, {
            if (it){
                activity?.let {
                    (it as LoginActivity).displayDeletedSnackBar()
                }
                viewModel.loadSavedCards()
            }
        })

        viewModel.doLogOut.observe(viewLifecycleOwner, {
            if (it) {
                viewModel.loadSavedCards()
            }
        })

        // Any emission starts HomeActivity, and finishing the host activity keeps the login flow
        // off the back stack.
        viewModel.cardUserLogOn.observe(viewLifecycleOwner, {
            val launchIntent = Intent(activity, HomeActivity::class.java)
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(launchIntent)
            activity?.finish()
        })
        viewModel.userCards.observe(viewLifecycleOwner, { cards ->
            var cardList = cards.toMutableList()
            // With no cards, the user is sent to sign in with a new card and the stored
            // credentials are cleared; the root view stays hidden in that case.
            if (cardList.isEmpty()) {
                findNavController().navigate(
                    SelectCardFragmentDirections.actionSelectCardFragmentToLoginFragment(
                        SIGN_IN_WITH_NEW
                    )
                )
                viewModel.clearSavedCredentials()
            } else {
                view?.visibility = View.VISIBLE
            }
            // The adapter is built on the first emission only, so the listener is attached once;
            // later emissions swap the list in place through setCards.
            if (!this::cardAdapter.isInitialized) {
                cardAdapter = CardsAdapter(cardList)
                cardAdapter.itemSelectedListener = this
                cardsRecyclerView.adapter = cardAdapter
            } else {
                cardAdapter.setCards(cardList)
            }
            // A reload while editing keeps edit mode, because readState outlives the list refresh.
            cardAdapter.editMode = readState == STATE_MODE.EDIT
            checkLoginState()
            cardAdapter.notifyDataSetChanged()
        })

        removeCardButton = view.findViewById(R.id.removeCardButton)
        removeCardButton.setOnClickListener {
            deleteCard()
        }

        logBtn = view.findViewById(R.id.login_button)
        logBtn.setOnClickListener {
            // Nothing happens unless a card is selected and has an id. On the biometric path, a
            // missing account number or missing credentials also makes the tap do nothing.
            cardAdapter.getCards().getSelectedCard()?.let { card ->
                card.id?.let { cardId ->
                    if (viewModel.hasEnabledBiometrics) {
                        card.accountNumber?.let { account ->
                            card.credentials?.let { credentials ->
                                logBtn.isEnabled = false
                                viewModel.preferencesManager.clearTransientData()
                                viewModel.doLogin(account, credentials, true)
                            }
                        }
                    } else {
                        findNavController().navigate(
                            SelectCardFragmentDirections.actionSelectCardFragmentToLoginFragment(
                                cardId
                            )
                        )
                    }
                }
            }
        }

        // Every toggle clears the selection first, so checkLoginState at the end always disables
        // both buttons until a card is picked again.
        view.findViewById<ImageView>(R.id.editButton).setOnClickListener { clicked ->
            val imageView = clicked as ImageView
            deselectAllItems()
            if (readState == STATE_MODE.READ) {
                readState = STATE_MODE.EDIT
                context?.let {
                    imageView.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            it.resources,
                            R.drawable.ic_clear_14dp,
                            null
                        )
                    )
                }
                removeCardButton.visibility = View.VISIBLE
                logBtn.visibility = View.GONE
                cardAdapter.editMode = true
            } else {
                readState = STATE_MODE.READ
                context?.let {
                    imageView.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            it.resources,
                            R.drawable.ic_edit_pencil,
                            null
                        )
                    )
                }
                removeCardButton.visibility = View.GONE
                logBtn.visibility = View.VISIBLE
                cardAdapter.editMode = false
            }
            cardAdapter.notifyDataSetChanged()
            checkLoginState()
        }

        // The list stays hidden until userCards delivers a non-empty list.
        view.visibility = View.GONE
        return view
    }

    /**
     * Single-selection toggle. For example, with card A selected, tapping B clears A and selects
     * B; tapping B again clears it, leaving no selection, so both buttons are disabled.
     */
    override fun itemSelected(card: CardAuth, view: CardView) {
        cardAdapter.getCards().forEach {
            if (it != card) {
                it.selected = false
            }
        }
        card.selected = !card.selected
        cardAdapter.notifyDataSetChanged()
        checkLoginState()
    }

    private fun deselectAllItems() {
        cardAdapter.getCards().forEach {
            it.selected = false
        }
    }
    /**
     * Uses the same SIGN_IN_WITH_NEW id as the empty-list case, so the login screen starts blank
     * rather than for a saved card.
     */
    override fun addCardSelected(view: CardView) {
        findNavController().navigate(
            SelectCardFragmentDirections.actionSelectCardFragmentToLoginFragment(
            SIGN_IN_WITH_NEW
        ))
    }

    /**
     * Does nothing when no card is selected. The result arrives through the cardDeleted observer,
     * not as a return value.
     */
    private fun deleteCard() {
        var cardList = cardAdapter.getCards()
        val selectedCard= cardList.getSelectedCard()
        selectedCard?.let {
            viewModel.deleteCard(it)
        }
    }

    /**
     * Reloading here makes the list reflect cards saved or removed while the user was on the login
     * screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadSavedCards()
    }

    /**
     * Enabled state is always set, but colours change only while the fragment has a context, so a
     * detached fragment can keep its old colours.
     */
    private fun checkLoginState() {
        cardAdapter.getCards().getSelectedCard()?.let {
            logBtn.isEnabled = true
            removeCardButton.isEnabled = true
            context?.let {
                logBtn.setBackgroundColor(it.getColor(R.color.base_blue))
                removeCardButton.setTextColor(it.getColor(R.color.enabled_red))
            }
        } ?: run {
            logBtn.isEnabled = false
            removeCardButton.isEnabled = false
            context?.let {
                logBtn.setBackgroundColor(it.getColor(R.color.disabled_gray))
                removeCardButton.setTextColor(it.getColor(R.color.disabled_text))
            }
        }
    }

    private enum class STATE_MODE {
        READ, EDIT
    }

    companion object {
        // Card id passed to the login screen to sign in with a new card
        const val SIGN_IN_WITH_NEW : Long = -100L
    }
}
