/*
 * Supplies the NavDirections for action_address_confirm_to_address_predict; the private
 * constructor leaves only the companion function usable.
 */
package com.ralnovel.efsmobileapp.view.login.registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnovel.efsmobileapp.R

class RegistrationAddressConfirmFragmentDirections private constructor() {
  companion object {
    fun actionAddressConfirmToAddressPredict(): NavDirections = ActionOnlyNavDirections(R.id.action_address_confirm_to_address_predict)
  }
}
