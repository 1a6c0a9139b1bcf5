/*
 * Declares storage operations for addresses: listing by a recent flag, lookup by address and
 * postal code, saving and deleting.
 */
package com.ralnovel.efsmobileapp.data.dao

import com.ralnovel.efsmobileapp.rest.model.Address

interface AddressesDAO {

    fun getRecentAddresses(isRecent: Boolean): List<Address>

    fun getThisAddress(address: String, postalCode: String): Address

    fun saveRecentAddress(address: Address): Long

    fun deleteRecentAddress(addressId: Long): Int

}
