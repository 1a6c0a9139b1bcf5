/*
 * Runs when the session alarm fires. It compares the time since SessionManager's last interaction
 * with the expiry period, returns once a logged-in session has expired, and otherwise re-arms the
 * alarm.
 */
package com.miretra.shellfleetnavigator.session

import android.app.Service
import android.content.Intent
import android.os.IBinder
import org.koin.android.ext.android.inject
import timber.log.Timber

class SessionTimeoutService : Service() {
    val sessionManager: SessionManager by inject()
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("Session timeout service started")
        doCheckForSessionTimeout()
        return START_STICKY
    }

    private fun doCheckForSessionTimeout() {
        Timber.d("checking for session timeout")
        val interactionTime = sessionManager.interactionTime
        // With an interaction at 1,000,000 ms and a check at 1,900,000 ms, the gap is 900,000,
        // which meets the period.
        if (System.currentTimeMillis() - interactionTime >= SessionManager.SESSION_EXPIRE_PERIOD) {
            Timber.d("Timeout condition met")
            if (sessionManager.isLogin()) {
                Timber.d("Sending timeout event")
                return
            }
        }
        sessionManager.startTimeoutAlarm()
    }
}
