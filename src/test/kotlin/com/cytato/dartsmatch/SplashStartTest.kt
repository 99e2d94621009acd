/*
 * Robolectric test of a cold start for a player who is already signed in. It puts a token, status
 * 0 and a valid flag into AppPrefs, builds SplashActivity from the package's own launch intent and
 * drains the main looper. It then checks which activity the splash started and that the splash
 * itself is finishing.
 */
package com.cytato.dartsmatch

import android.os.Looper
import com.cytato.dartsmatch.app.App
import com.cytato.dartsmatch.ui.main.activity.MainActivity
import com.cytato.dartsmatch.ui.splash.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppPrefs

/**
 * The cold start, from the launcher intent as Android sends it.
 */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {

    @Test
    fun existingLoginGoesStraightToMain() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        // These values are stored before setup(), so they are in place from the first moment
        // SplashActivity runs; token plus status 0 plus a valid flag is the case this test expects
        // to skip sign-in.
        AppPrefs.instance.setUserToken("token-of-a-known-player")
        AppPrefs.instance.setUserStatus(0)
        AppPrefs.instance.setBasicValid(true)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // idle() runs everything already posted to the main looper, so any activity the splash
        // starts is recorded before nextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("PARAM_NEED_AUTH_DEVICE", false))
        assertTrue(splash.isFinishing)
    }
}
