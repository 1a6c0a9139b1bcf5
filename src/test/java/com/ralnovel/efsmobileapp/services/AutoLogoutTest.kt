package com.ralnovel.efsmobileapp.services

import android.content.Intent
import android.view.MotionEvent
import com.ralnovel.efsmobileapp.AppTest
import com.ralnovel.efsmobileapp.view.main.home.account.logInOnFreshDevice
import com.ralnovel.efsmobileapp.view.main.home.account.started
import com.ralnovel.efsmobileapp.view.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.security.Permission

/**
 * After 15 idle minutes the app restarts at its launcher and ends the process. The countdown
 * counts real seconds in a companion field; the test shortens what is left of it, and refuses the
 * process exit so that the test JVM lives on.
 */
class AutoLogoutTest : AppTest() {
    private val secondsLeft = TimeOutManagerService::class.java.getDeclaredField("current_time").apply { isAccessible = true }

    private fun countdowns() = Thread.getAllStackTraces().keys.filter { it.name == "WEX_TIMEOUT" }

    @Before
    @After
    fun noCountdown() {
        countdowns().forEach { it.interrupt(); it.join(5000) }
        TimeOutManagerService().resetTimer()
    }

    @Test
    fun idleFifteenMinutesLogsOut() {
        val home = logInOnFreshDevice(COMPANY_CARD, COMPANY_PASSCODE)
        settle(2.0) { countdowns().isNotEmpty() }
        assertEquals(1, countdowns().size)

        secondsLeft.setLong(null, 5)
        home.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // back to fifteen minutes (the countdown may already have ticked once since)
        assertTrue(secondsLeft.getLong(null) in 15 * 60L - 1..15 * 60L)

        var exit: Int? = null
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                if (Thread.currentThread().name == "WEX_TIMEOUT") { exit = status; throw SecurityException("exit") }
            }
        })
        try {
            secondsLeft.setLong(null, 1)
            settle(5.0) { countdowns().isEmpty() }
        } finally {
            System.setSecurityManager(null)
        }
        assertEquals(0, exit)
        assertTrue(started(SplashActivity::class.java).flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
