/*
 * Finds the first card marked selected in a list (null if none), and reorders a mutable list in
 * place by descending id.
 */
package com.ralnovel.efsmobileapp.utility.extensions

import com.ralnovel.efsmobileapp.rest.model.CardAuth

fun List<CardAuth>.getSelectedCard() = this.firstOrNull { it.selected }

fun MutableList<CardAuth>.sortDescending(){
    val sorted = this.sortedByDescending { it.id }
    this.clear()
    this.addAll(sorted)
}
