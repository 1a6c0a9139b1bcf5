/*
 * Implements AppResponse on the application context; forceLogout replaces the current task with
 * the splash screen.
 */
package com.ralnovel.efsmobileapp.di

import android.app.Application
import android.content.Intent
import com.ralnovel.efsmobileapp.rest.api.AppResponse
import com.ralnovel.efsmobileapp.view.splash.SplashActivity

class AppResponseImpl(val appContext: Application) : AppResponse {

    override fun forceLogout() {
        // Restart at the splash screen, flagged as a forced logout
        val intent = Intent(appContext, SplashActivity::class.java)
        // NEW_TASK is needed to start from an Application context; CLEAR_TASK drops existing
        // activities.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("FORCED", true)
        appContext.startActivity(intent)
    }

}
