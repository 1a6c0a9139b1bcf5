/*
 * Keeps the session timer for a logged-in user: each activity resume stamps interactionTime and
 * schedules a wall-clock alarm 15 minutes ahead that starts SessionTimeoutService, which reads
 * interactionTime back to decide whether the session expired. Being logged in means an encrypted
 * access token is stored in PreferencesManager. Logout clears that token and cancels the alarm.
 * Activities call recordActivity so that logout has one to finish.
 */
package com.miretra.shellfleetnavigator.session

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.SystemClock
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import java.lang.ref.WeakReference
import java.text.DateFormat
import timber.log.Timber

class SessionManager(val context: Context, val preferencesManager: PreferencesManager) {

    var weakReferenceActivity: WeakReference<Activity>? = null
    var interactionTime: Long = 0L
        private set
    var isForeGround = false

    /**
     * Built once, so the PendingIntent cancelled in logout and startTimeoutAlarm is the same one
     * that was set; request code 0 and the service intent identify it.
     */
    private val pendingIntent : PendingIntent = {
        PendingIntent.getService(
            context,
            0,
            Intent(context, SessionTimeoutService::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )
    }()

    fun logout() {
        Timber.d("Logout called")
        preferencesManager.encryptedAccessToken = null
        val alarmManager : AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
        // In the foreground, control goes to backtoLoginView; otherwise the recorded activity's
        // whole task is finished if that activity is still alive.
        if (isForeGround) {
            backtoLoginView()
        }else{
            if (weakReferenceActivity?.get() != null) {
                 weakReferenceActivity?.get()?.finishAffinity()
             }
        }
    }

    fun backtoLoginView() {
        Timber.d("back to login called")
        Handler().postDelayed({
        }, 300)

    }

    fun recordActivity(activity: Activity) {
        weakReferenceActivity = WeakReference(activity)
        Timber.d("Recording current activity ${activity.javaClass.name}")
    }

    fun onActivityResume() {
        Timber.d("On activity resume called")
        // wall-clock time, compared against System.currentTimeMillis() by the timeout service
        interactionTime = System.currentTimeMillis()
        Timber.d("Interaction Time set to " + DateFormat.getTimeInstance().format(interactionTime))
        startTimeoutAlarm()
    }

    fun interactionHappened() {
        Timber.d("Interaction logged!")
        // Only moves the timestamp and does not reschedule the alarm; the service compares against
        // this value when the alarm fires.
        interactionTime = System.currentTimeMillis()
        Timber.d(
            "Interaction Time set to " +
                    DateFormat.getTimeInstance().format(interactionTime)
        )
    }

    fun startTimeoutAlarm() {
        if (!isLogin()) return
        val nextAlarmTime = System.currentTimeMillis() + SESSION_EXPIRE_PERIOD
        Timber.d("Starting session timeout alarm: " + DateFormat.getTimeInstance().format(nextAlarmTime))
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Cancelling first leaves at most one pending timeout alarm.
        alarmManager.cancel(
            pendingIntent
        )
        alarmManager.setAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            nextAlarmTime,
            pendingIntent
        )
    }

    companion object {
        /**
         * 15 * 60 * 1000 = 900,000 ms, an Int that the service compares with Long time
         * differences.
         */
        val SESSION_EXPIRE_PERIOD = 15 * 60 * 1000
    }

    fun isLogin(): Boolean {
        return preferencesManager.encryptedAccessToken != null
    }

}
