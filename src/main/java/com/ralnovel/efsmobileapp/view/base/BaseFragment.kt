/*
 * Shared base for the app's fragments: it prepares a default logo bitmap, shows and hides the soft
 * keyboard, shows top snackbars, posts delayed callbacks and drives the location permission flow.
 * getHasPermissionToUseLocation first checks that a location provider is on; if none is, it sends
 * the user to the location settings screen. With a provider on, it asks Dexter for fine location.
 * A grant reaches permissionsListener only when GPS is enabled, while a denial records
 * permanentlyDenied and, in RouteFragment, opens the settings screen. Analytics events go through
 * the host BaseActivity's firebaseAnalytics.
 */
package com.ralnovel.efsmobileapp.view.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.PostExecutionListener
import com.ralnovel.efsmobileapp.view.main.route.IPermissionsListener
import com.ralnovel.efsmobileapp.view.main.route.RouteFragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import timber.log.Timber

open class BaseFragment : Fragment() {
    /**
     * Must be assigned before a grant arrives with GPS on, because the grant callback reads it and
     * throws if it is still unset.
     */
    lateinit var permissionsListener: IPermissionsListener
    protected var permanentlyDenied = false
    /**
     * Set in onViewCreated; reading it earlier throws.
     */
    protected lateinit var defaultImage: Bitmap

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val drawable: Drawable =
            ContextCompat.getDrawable(requireContext().applicationContext, R.drawable.ic_default_logo)!!
        // Rendered at 72 by 72 pixels whatever the drawable's own size. The !! above throws if the
        // resource cannot be loaded.
        defaultImage = drawable.toBitmap(72, 72)
        super.onViewCreated(view, savedInstanceState)
    }
    /*** shows the softkeyboard after a short delay*/
    fun showSoftKeyboard(focusView: View? = null) {
        // Posts the request 300 ms later on the main looper, giving the view time to settle and
        // take focus. Nothing happens when the fragment has no activity.
        val act = this@BaseFragment.activity
        act?.let { activity ->
            val handler = activity.mainLooper
            Handler(handler).postDelayed({ doShowKeyboard(focusView, activity) }, 300)
        }
    }

    /**
     * Calls executor.executeDelayed(tag) after delay milliseconds (default 100) on the main
     * thread, and tag lets one listener tell its calls apart. Nothing is posted without an
     * activity. The runnable is not cancelled here, so it can run after the fragment is gone.
     */
    fun postExecute(executor: PostExecutionListener, tag: Int, delay: Long = 100L) {
        val act = this@BaseFragment.activity
        act?.let { activity ->
            val handler = activity.mainLooper
            Handler(handler).postDelayed({ executor.executeDelayed(tag) }, delay)
        }
    }

    fun doShowKeyboard(focusView: View? = null, activity: FragmentActivity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Targets focusView when given, otherwise whatever view has focus in the activity.
        imm.showSoftInput(focusView ?: activity.currentFocus, InputMethodManager.SHOW_IMPLICIT)
    }

    /*** hides the softkeyboard*/
    fun hideSoftKeyboard() {
        val act = this@BaseFragment.activity
        act?.let { activity ->
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With no focused view the token passed is null.
            imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
        }
    }

    /**
     * Unlike the activity version, the text comes from a string resource and a failure keeps the
     * default background; only success adds the haptic.
     */
    protected fun showTopSnackBar(view: View, res: Int, success: Boolean){
        val errorText = getString(res)
        val snackbar = Snackbar.make(view, errorText, Snackbar.LENGTH_LONG)
            .addCallback(object :BaseTransientBottomBar.BaseCallback<Snackbar>(){
                override fun onShown(sb: Snackbar?) {
                    super.onShown(sb)
                    if (success) view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                }
            })

        //update alignment
        val params = snackbar.view.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP
        snackbar.view.layoutParams = params

        snackbar.show()
    }

    protected fun onPermanentlyDenied() {
        context?.apply {
            // Only a RouteFragment navigates; in every other subclass, and when the fragment has
            // no context, this does nothing.
            when (this@BaseFragment) {
                is RouteFragment -> {
                    findNavController().navigate(R.id.action_route_fragment_to_locations_settings_fragment)
                }
            }
        }
    }

    fun getHasPermissionToUseLocation() {
        if (detectGlobalSettings()) {
            // onSameThread delivers the callbacks below on the calling thread.
            Dexter.withContext(requireContext())
                .withPermission(
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                )
                .withListener(object : PermissionListener {
                    override fun onPermissionDenied(p0: PermissionDeniedResponse?) {
                        if (p0 != null) {
                            // Runs for every non-null denial, permanent or not, before the flag
                            // below is updated.
                            onPermanentlyDenied()
                            activity?.let { act ->
                                (act as BaseActivity)?.firebaseAnalytics?.let { analytics ->
                                    analytics.logEvent(getString(R.string.ff_location_access_dont_allow), null)
                                }
                            }
                        }
                        // The flag becomes true only when the denial is permanent.
                        permanentlyDenied = p0?.isPermanentlyDenied == true
                    }

                    override fun onPermissionGranted(p0: PermissionGrantedResponse?) {
                        val mLocationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        activity?.let { act ->
                            (act as BaseActivity)?.firebaseAnalytics?.let { analytics ->
                                analytics.logEvent(getString(R.string.ff_location_access_only_using_app), null)
                            }
                        }
                        // A grant with GPS off does not reach permissionsListener, so a network
                        // provider alone is not enough here.
                        if (!mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            // do nothing
                        } else {
                            permissionsListener.onPermissionGranted()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        p0: PermissionRequest?,
                        p1: PermissionToken?
                    ) {
                        Timber.d("onPermissionRationaleShouldBeShown")
                        // Goes on with the request without showing any rationale of its own.
                        p1?.continuePermissionRequest()
                    }

                }).onSameThread().check()
        } else {
            // The check stops a second navigation when the settings screen is already showing.
            if (findNavController().currentDestination?.id != R.id.changeLocationSettingsFragment) {
                findNavController().navigate(R.id.action_route_fragment_to_locations_settings_fragment)
            }
        }
    }

    /**
     * Returns whether the GPS or network location provider is enabled
     */
    fun detectGlobalSettings(): Boolean {
        // Each provider has its own try, so a throw on one keeps the other's result and counts as
        // disabled. Example: GPS off and network on gives false || true, so true.
        val lm = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gpsEnabled = false
        var networkEnabled = false
        try {
            gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
            //do nothing
        }
        try {
            networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
            //do nothing
        }
        return gpsEnabled || networkEnabled
    }

}
