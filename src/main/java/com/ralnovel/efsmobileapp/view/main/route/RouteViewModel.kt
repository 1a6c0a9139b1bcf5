package com.ralnovel.efsmobileapp.view.main.route

/**
 * File-private constant, so it is visible only inside this file and not from other route classes.
 */
private const val i = 6215
