package com.ralnovel.efsmobileapp.services

import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Binder
import android.os.IBinder

/*
    Timeout manager service, counts down an inactivity timer on the WEX_TIMEOUT thread and
    restarts the app when the timer runs out.
*/
class TimeOutManagerService : Service() {

    companion object {
        private const val TIME_OUT_PRODUCTION : Long = 15*60 //15min
        private const val TIME_OUT_DEVELOPMENT : Long = 10 //10s
        private const val RESET_TIME : Long = 15*60
        /**
         * Shared by every instance of the service; counts seconds, so 15*60 gives 900 seconds
         * before the app restarts.
         */
        @Volatile
        private var current_time : Long  = RESET_TIME
    }


        /*****************************************************************************************************
     * Service Specific Members
     *****************************************************************************************************/
    private var allowRebind: Boolean = false // indicates whether onRebind should be used
    private var startMode: Int = START_STICKY // indicates how to behave if the service is killed
    private val binder: IBinder = LocalBinder() // interface for clients that bind
    var currentState = TimeOutManagerState.IDLE;



    inner class LocalBinder : Binder() {

        val service: TimeOutManagerService
            get() = this@TimeOutManagerService
    }

    /*****************************************************************************************************
     * Life cycle methods
     *****************************************************************************************************/
    override fun onStartCommand(intent: Intent?, flags: Int, startid: Int): Int {
        /*
        * The int return value from this method tells the system how to deal with the service
        * after returning.
        *
        * START_NOT_STICKY => Service not restarted in the event of the system killing the service.
        * START_STICKY     => Restarts the service and keeps it running but does not re-deliver the
        *                     last intent.
        * START_REDELIVER_INTENT => Service can be restarted and redelivers the last intent.
        * */
        return startMode
    }

    override fun onBind(intent: Intent): IBinder? {
        /*
        * All clients must ask the service a Service Connection from the OnServiceConnected
        * callback in order to access the Service API. The onBind callback was implemented to
        * return the channel to communicate with the services.
        * */
        return binder
    }

    override fun onUnbind(intent: Intent): Boolean {
        /*
        * The onUnbind callback method is called after a Client unbinds from the service.
        * */
        return allowRebind
    }



    /**
     * Relaunches the app's launch activity in a cleared task, then exits the process so all
     * in-memory state is dropped. Nothing happens if the package has no launch intent.
     */
    private fun performAutoLogOut() {
        val packageManager: PackageManager = applicationContext.packageManager
        val intent = packageManager.getLaunchIntentForPackage(applicationContext.packageName)
        val componentName = intent?.component
        if (componentName != null) {
            val mainIntent = Intent.makeRestartActivityTask(componentName)
            applicationContext.startActivity(mainIntent)
            Runtime.getRuntime().exit(0)
        }
    }

    // Threads
    private val timekeeperRunnable = Runnable {
        // Sleeps before the first decrement, so at least one second passes even when the count is
        // already zero.
        do {
            Thread.sleep(1000)
            // Calling resetTimer while this loop runs puts the count back to 900 without
            // restarting the thread.
            synchronized(Companion) { current_time-- }
        }while (current_time > 0)
        currentState = TimeOutManagerState.TIMED_OUT

        performAutoLogOut()
    }

    private fun getTimeOutThread(name: String): Thread? {
        // Searches every live thread in the process, so a second start from any instance finds the
        // running countdown.
        val threads = Thread.getAllStackTraces().keys
        threads.forEach {
            if (it.name == "WEX_TIMEOUT") return it
        }

        return null
    }



    // Thread Manager
    fun startTimer() {
        // Starts at most one countdown; the state becomes RUNNING only when a new thread is
        // actually started.
        if (getTimeOutThread("WEX_TIMEOUT") == null) {
            Thread(timekeeperRunnable, "WEX_TIMEOUT").start()
            currentState = TimeOutManagerState.RUNNING
        }
    }

    fun resetTimer() {
        synchronized(Companion) { current_time = RESET_TIME }
    }
}
