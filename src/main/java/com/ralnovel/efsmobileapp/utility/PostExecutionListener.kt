/*
 * Callback contract for running deferred work picked by an integer tag.
 */
package com.ralnovel.efsmobileapp.utility

interface PostExecutionListener {
    fun executeDelayed(tag: Int)
}
