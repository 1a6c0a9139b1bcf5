package com.ralnovel.efsmobileapp.utility.recyclerview

/**
 * A list row value with its selection state.
 */
class SelectableItem<T>(val item: T, var isSelected: Boolean)
