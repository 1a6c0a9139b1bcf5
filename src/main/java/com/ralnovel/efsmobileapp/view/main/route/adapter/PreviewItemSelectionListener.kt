/*
 * Receives a tapped preview row; PreviewWaypointsAdapter passes the RouteItem.
 */
package com.ralnovel.efsmobileapp.view.main.route.adapter

interface PreviewItemSelectionListener {
    fun <T> selectedPreviewItem(selection: T)
}
