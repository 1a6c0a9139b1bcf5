/*
 * Lets a list item say, through one boolean query, whether it is a header.
 */
package com.ralnovel.efsmobileapp.view.base.components

interface HeaderEnabledListItem {

    fun getIsHeader(): Boolean
}
