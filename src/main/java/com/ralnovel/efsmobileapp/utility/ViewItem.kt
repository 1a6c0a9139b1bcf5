/*
 * Immutable holder for one displayed row: its type, key and value text, an optional icon, and edit
 * and switch flags.
 */
package com.ralnovel.efsmobileapp.utility

class ViewItem(
    val itemType : Int,
    val itemKey : String,
    val itemValue : String,
    val itemIconRes : Int = 0,
    val itemIsEditable : Boolean = false,
    val itemIsSwitchable : Boolean = false
) {
}
