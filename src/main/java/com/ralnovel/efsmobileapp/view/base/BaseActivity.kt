/*
 * Shared base for the app's activities: it binds to TimeOutManagerService while visible, forwards
 * user interaction to it as timer resets, and offers keyboard, snackbar, discard-warning and
 * analytics helpers. Binding starts in onStart and ends in onStop. The connection callback stores
 * the service and sets m_bound, and every timer call checks m_bound first, so nothing reaches the
 * service before binding completes or after unbinding. A subclass that needs the timer running
 * should set timeoutListener and call startTimer from serviceCompletedBinding.
 */
package com.ralnovel.efsmobileapp.view.base

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.services.TimeOutManagerService
import com.ralnovel.efsmobileapp.utility.WexAlertDialog
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics

open class BaseActivity : AppCompatActivity() {

    //service listener for interfacing with the TimeOutManagerService
    interface TimeoutServiceListener {

        //called when the onServiceConnected callback occurs
        fun serviceCompletedBinding()

    }

    //service listener instance
    protected var timeoutListener : TimeoutServiceListener? = null

    //firebase analytics
    var firebaseAnalytics: FirebaseAnalytics? = null

    //if the activity is currently bound to the TimeOutManagerService
    private var m_bound: Boolean = false


    //holds a reference to the TimeOutManagerService
    private lateinit var m_service: TimeOutManagerService

    //defines the callbacks for bind lifecycle events in the service
    private val timeoutServiceConnection = object : ServiceConnection {

        // The cast expects the service's onBind to return its LocalBinder. The reference is stored
        // before m_bound is set, so the flag is never true without a service behind it.
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            // cast the IBinder and get the TimeOutManagerService instance
            val binder = service as TimeOutManagerService.LocalBinder
            this@BaseActivity.m_service = binder.service
            this@BaseActivity.m_bound = true

            // The listener is told last, so it can call startTimer and find the binding ready.
            timeoutListener?.serviceCompletedBinding()
        }

        // Only the flag is cleared here. m_service keeps its old reference, but it goes unused
        // while m_bound is false.
        override fun onServiceDisconnected(arg0: ComponentName?) {
            this@BaseActivity.m_bound = false
        }
    }

    /**
     * Does nothing when not bound, so a call made in onCreate or onStart, before the asynchronous
     * connection arrives, has no effect.
     */
    protected fun startTimer(){
        if (this.m_bound) {
            this.m_service.startTimer()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    override fun onStart() {
        super.onStart()

        //bind to the timeout service
        Intent(this, TimeOutManagerService::class.java)
            .also { intent ->
                bindService(intent, timeoutServiceConnection, Context.BIND_AUTO_CREATE)
            }

    }


    override fun onStop() {
        super.onStop()

        //unbind from the TimeOutManagerService
        unbindService(timeoutServiceConnection)
        // The flag is cleared by hand because unbindService does not trigger
        // onServiceDisconnected. Later interactions skip the service until the next onStart binds
        // again.
        m_bound = false
    }

    protected open fun bindEvents() {}


    /*** hides the softkeyboard*/
    protected fun hideSoftKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When nothing has focus, a new View built on this activity is passed instead.
        // HIDE_IMPLICIT_ONLY leaves in place a keyboard the user opened explicitly.
        imm.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    /*** shows the softkeyboard*/
    protected fun showSoftKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(currentFocus ?: View(this), 0)
    }

    protected fun showWarning() {
        val dialog = WexAlertDialog(this)

        val title = getString(R.string.discard_changes)
        val message = getString(R.string.discard_changes_message)

        // Only the positive button gets a handler here: choosing discard finishes the activity.
        dialog.showConfirmation(
            positiveButton = R.string.discard,
            negativeButton = R.string.cancel,
            title = title,
            message = message,
            { _, _ ->
                finish()
            }
        )
    }

    /**
     * On success the bar keeps its default look and gives a CONFIRM haptic once shown; on failure
     * its background becomes edge_red. The cast below requires FrameLayout.LayoutParams, and
     * Gravity.TOP moves the bar to the top.
     */
    protected fun showTopSnackBar(view: View, text: String, success: Boolean) {
        val snackbar = Snackbar.make(view, text , Snackbar.LENGTH_LONG)
            .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onShown(sb: Snackbar?) {
                    super.onShown(sb)
                    if (success) view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                }
            })

        //update alignment
        val params = snackbar.view.layoutParams as FrameLayout.LayoutParams

        if (!success) snackbar.view.background = getDrawable(R.color.edge_red)

        params.gravity = Gravity.TOP
        snackbar.view.layoutParams = params

        snackbar.show()
    }

    /***
     * triggered on every user interaction
     */
    override fun onUserInteraction() {
        // Each touch, key or trackball event restarts the inactivity countdown, but only while
        // bound.
        if (this.m_bound)
            this.m_service.resetTimer()
    }

    /**
     * Sends a SELECT_CONTENT event holding id, event and a "value" entry. value defaults to "" and
     * a null is put as null. Nothing is sent before onCreate sets firebaseAnalytics.
     */
    fun logEvent(id: String, event: String, value: String? = "") {
        val bundle = Bundle()
        bundle.apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, id)
            putString(FirebaseAnalytics.Param.ITEM_NAME, event)
            putString("value", value)
            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
        }
    }

}
