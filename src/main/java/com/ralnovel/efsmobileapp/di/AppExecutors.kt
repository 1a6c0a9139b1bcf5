/*
 * Bundles a network executor and a main-thread executor; MainThreadExecutor posts each runnable to
 * the main looper's queue rather than running it inline.
 */
package com.ralnovel.efsmobileapp.di

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class AppExecutors (
         val networkIO: Executor,
         val mainThread: Executor) {

    fun networkIOExec() : Executor {
        return networkIO
    }

    fun mainThreadExec() : Executor {
        return mainThread
    }


   // Ensures runnable code will be run on the main thread
    class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            // Queued even when execute is called on the main thread already.
            mainThreadHandler.post(command)
        }
    }

}
