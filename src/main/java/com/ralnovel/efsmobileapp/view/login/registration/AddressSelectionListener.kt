/*
 * Callback that the prediction adapter invokes with the prediction a user tapped.
 */
package com.ralnovel.efsmobileapp.view.login.registration

import com.google.android.libraries.places.api.model.AutocompletePrediction

interface AddressSelectionListener {
    fun onAddressSelected(prediction: AutocompletePrediction)
}
