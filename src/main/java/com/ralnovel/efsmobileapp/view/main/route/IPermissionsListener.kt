/*
 * Callback used to report that a requested permission was granted.
 */
package com.ralnovel.efsmobileapp.view.main.route

interface IPermissionsListener {
    fun onPermissionGranted()
}
