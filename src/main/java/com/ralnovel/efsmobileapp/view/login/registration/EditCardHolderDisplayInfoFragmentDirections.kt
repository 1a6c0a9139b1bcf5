/*
 * Gives typed navigation actions from the card holder display screen to the name, email, phone and
 * address registration screens. Each one wraps a nav-graph action id and passes no arguments.
 */
package com.ralnovel.efsmobileapp.view.login.registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnovel.efsmobileapp.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class EditCardHolderDisplayInfoFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id and an empty argument bundle.
     */
    fun actionEditDisplayCardinfoToRegistrationName(): NavDirections =
        ActionOnlyNavDirections(R.id.action_edit_display_cardinfo_to_registration_name)

    fun actionEditDisplayCardinfoToRegistrationEmail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_edit_display_cardinfo_to_registration_email)

    fun actionEditDisplayCardinfoToRegistrationPhone(): NavDirections =
        ActionOnlyNavDirections(R.id.action_edit_display_cardinfo_to_registration_phone)

    fun actionEditDisplayCardinfoToRegistrationAddress(): NavDirections =
        ActionOnlyNavDirections(R.id.action_edit_display_cardinfo_to_registration_address)
  }
}
