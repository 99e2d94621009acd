/*
 * Robolectric tests of SplashActivity's device authorisation and the screen it leads to, plus one
 * test of MainActivity's own authorisation. Each test sets the server's accounts or switches
 * (update URL, forced update, maintenance, HTTP failure), may store a token in AppPrefs, and
 * starts the activity. It then polls with waitFor for the next started activity or for a dialog
 * fragment by tag. The request completes off the main thread, so waitFor alternates idling the
 * main looper with short sleeps until the value appears or five seconds pass.
 */
package com.cytato.dartsmatch.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import backend.BackendServer
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.ui.common.dialog.MaintenanceDialog
import com.cytato.dartsmatch.ui.common.dialog.UpdateDialog
import com.cytato.dartsmatch.ui.common.dialog.VirtualErrorDialog
import com.cytato.dartsmatch.ui.login.activity.CreateAccountActivity
import com.cytato.dartsmatch.ui.login.activity.LoginActivity
import com.cytato.dartsmatch.ui.main.activity.MainActivity
import com.cytato.dartsmatch.ui.splash.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppPrefs

/**
 * Device authorisation from the launcher activity against the backend stand-in. The device
 * is a Chinese-locale one, so the region test lets it through (except in the region test).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rCN")
class DeviceAuthorisationTest {

    private val server = BackendServer.start()

    @Before
    fun resetServer() = server.reset()

    private fun startSplash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /** Runs the main looper until [done] holds, while the request runs on its IO thread. */
    private fun <T> waitFor(done: () -> T?): T? {
        // Returns the first non-null result of done. After about 5 s of wall time it returns null,
        // which the callers' assertEquals or !! turn into a test failure.
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            // The sleep gives the IO thread time to post its response before the next idle.
            Thread.sleep(20)
        }
        return null
    }

    /**
     * Null on timeout, so the assertEquals reports null rather than an activity name.
     */
    private fun nextActivity(splash: SplashActivity) = waitFor { shadowOf(splash).nextStartedActivity }?.component?.className

    /**
     * The nullable cast keeps polling while no fragment has the tag; a fragment of another type
     * under that tag would throw ClassCastException.
     */
    private fun dialog(splash: SplashActivity, tag: String) =
        waitFor { splash.supportFragmentManager.findFragmentByTag(tag) as DialogFragment? }

    @Test
    fun newDeviceGoesToLogin() {
        // No token is stored, so the device is unknown, but the request must still carry a device
        // field.
        assertEquals(LoginActivity::class.java.name, nextActivity(startSplash()))
        assertNotNull(server.last("requestAuthDevice")!!.body.get("device"))
    }

    @Test
    fun knownDeviceWithoutProfileGoesToCreateAccount() {
        // An account with a null userName and status 1 counts as known but without a profile.
        val account = server.addAccount("ann@example.com").apply { userName = null; status = 1 }
        AppPrefs.instance.setUserToken(account.token)

        assertEquals(CreateAccountActivity::class.java.name, nextActivity(startSplash()))
        // The stored token is sent with the authorisation request.
        assertEquals(account.token, server.last("requestAuthDevice")!!.token)
    }

    @Test
    fun knownDeviceGoesToMainAndStoresTheUser() {
        val account = server.addAccount("bob@example.com").apply { gold = 1234 }
        AppPrefs.instance.setUserToken(account.token)

        assertEquals(MainActivity::class.java.name, nextActivity(startSplash()))
        assertEquals("bob@example.com", AppPrefs.instance.getUserName())
        // The user data from the answer is in AppPrefs by the time the main screen is started.
        assertEquals(1234, AppPrefs.instance.getUserGoldNum())
    }

    @Test
    fun forcedUpdateShowsUpdateDialogWithoutLaterButton() {
        server.updateUrl = "https://example.com/app"
        // With a forced update, the dialog hides textMessage, the option to go on without
        // updating; tapping imageIcon opens the update URL in an ACTION_VIEW intent.
        server.forceUpdate = true
        val splash = startSplash()

        val dialog = dialog(splash, "updateApp") as UpdateDialog
        val window = dialog.requireDialog()
        assertEquals(View.GONE, window.findViewById<View>(R.id.textMessage)!!.visibility)
        window.findViewById<View>(R.id.imageIcon)!!.performClick()
        val opened = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/app", opened.dataString)
    }

    @Test
    fun maintenanceAnswerShowsMaintenanceDialog() {
        server.maintenance = true
        val splash = startSplash()

        assertTrue(dialog(splash, "Maintenance") is MaintenanceDialog)
        // The splash screen stays where it is: no activity is started.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun maintenanceAnswerWhileInTheBackgroundShowsOnReturn() {
        server.maintenance = true
        // The server answers only once the player has left the screen (it answers under its own lock).
        val controller = synchronized(server) {
            Robolectric.buildActivity(SplashActivity::class.java).setup().pause().saveInstanceState(Bundle()).stop()
        }
        // About half a second of idling and sleeping lets the answer arrive while the screen is
        // stopped; the dialog is only checked after start and resume.
        repeat(25) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        controller.start().resume()
        assertTrue(dialog(controller.get(), "Maintenance") is MaintenanceDialog)
    }

    /**
     * The method's en-rUS qualifier overrides the class's zh-rCN one, so the region check does not
     * pass.
     */
    @Test
    @Config(qualifiers = "en-rUS")
    fun regionErrorShowsVirtualErrorWithCountdown() {
        val splash = startSplash()

        val dialog = dialog(splash, "virtual") as VirtualErrorDialog
        val button = dialog.requireDialog().findViewById<TextView>(R.id.buttonConfirm)!!
        // The confirm button's text ends in "s" once it counts down in seconds; waitFor yields
        // null if it never does.
        assertNotNull(waitFor { button.text.toString().takeIf { it.endsWith("s") } })
        // The region check ends the flow before any request reaches the server.
        assertTrue(server.received.isEmpty())
    }

    @Test
    fun failedRequestTakesTheErrorPathToLogin() {
        // An HTTP 500 answer leads to login, the same as an unknown device.
        server.failWithHttpStatus = 500

        assertEquals(LoginActivity::class.java.name, nextActivity(startSplash()))
    }

    @Test
    fun mainScreenAuthorisationOffersAnUpdateThatCanWait() {
        val account = server.addAccount("cy@example.com")
        AppPrefs.instance.setUserToken(account.token)
        server.updateUrl = "https://example.com/app"
        val app = RuntimeEnvironment.getApplication()
        // Started with true, the main screen sends its own authorisation request, which offers the
        // update set above.
        MainActivity.start(app, true)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        val dialog = waitFor { main.supportFragmentManager.findFragmentByTag("updateApp") as DialogFragment? }!!
        val later = dialog.requireDialog().findViewById<View>(R.id.textMessage)!!
        // Without forceUpdate, textMessage is visible; tapping it dismisses the dialog and the
        // main screen stays open.
        assertEquals(View.VISIBLE, later.visibility)
        later.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(main.supportFragmentManager.findFragmentByTag("updateApp"))
        assertFalse(main.isFinishing)
    }
}
