/*
 * Builds the navigation action from card selection to login, which carries the chosen card id in
 * its argument Bundle.
 */
package com.ralnovel.efsmobileapp.view.login.cards

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralnovel.efsmobileapp.R

/**
 * Holds only the companion factory; the private constructor stops it from being instantiated.
 */
class SelectCardFragmentDirections private constructor() {
    /**
     * The "card_id" key is the one LoginFragmentArgs reads.
     */
    private data class ActionSelectCardFragmentToLoginFragment(
        val cardId: Long = -1
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_selectCardFragment_to_loginFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("card_id", this.cardId)
            return result
        }
    }

    companion object {
        /**
         * If cardId is left out, -1 is sent under "card_id".
         */
        fun actionSelectCardFragmentToLoginFragment(cardId: Long = -1): NavDirections =
                ActionSelectCardFragmentToLoginFragment(cardId)
    }
}
