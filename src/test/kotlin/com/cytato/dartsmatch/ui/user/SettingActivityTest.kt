/*
 * Robolectric tests of SettingActivity, opened by an explicit intent and bound through its
 * data-bound layout. The first test follows how the app-sound flag decides whether the game-sound
 * toggle plays its click. The second checks that the stored profile name is shown and that exiting
 * clears the login token and starts LoginActivity.
 */
package com.cytato.dartsmatch.ui.user

import android.content.Intent
import android.view.ViewGroup
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.base.bean.user.UserInfo
import com.cytato.dartsmatch.databinding.ActivitySettingBinding
import com.cytato.dartsmatch.ui.login.activity.LoginActivity
import com.cytato.dartsmatch.ui.setting.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppPrefs
import unnamed.Logger
import unnamed.SoundManager

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    private fun open(): Pair<SettingActivity, ActivitySettingBinding> {
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingActivity::class.java)
        val activity = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        return activity to ActivitySettingBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
    }

    @Test
    fun soundTogglesDriveTheFlagsTheGameAndClicksRead() {
        val (_, binding) = open()
        val gameSound = AppPrefs.instance.isGameSound
        binding.mGameSoundLayout.performClick()
        assertEquals(!gameSound, AppPrefs.instance.isGameSound)
        // While app sound is on, toggling game sound plays the click sound.
        assertTrue(shadowOf(SoundManager.soundPool).wasResourcePlayed(R.raw.click))

        binding.mAppSoundLayout.performClick()
        // One tap on the app-sound row must leave app sound off, so the test relies on it being on
        // at the start.
        assertFalse(AppPrefs.instance.isAppSound)
        shadowOf(SoundManager.soundPool).clearPlayed()
        binding.mGameSoundLayout.performClick()
        assertEquals(gameSound, AppPrefs.instance.isGameSound)
        // With app sound off, the second game-sound toggle restores the original flag and plays no
        // click.
        assertFalse(shadowOf(SoundManager.soundPool).wasResourcePlayed(R.raw.click))
    }

    @Test
    fun showsTheProfileAndExitClearsTheLoginAndOpensLogin() {
        AppPrefs.instance.setUserToken("token-player")
        // The name is saved through Logger; the screen must show it, and exiting must clear the
        // token saved above.
        Logger.instance.saveUser(UserInfo(uid = 7, userName = "player", basicValid = true))
        val (activity, binding) = open()
        assertEquals("player", binding.mSettingNameTv.text.toString())
        binding.mExitBtn.performClick()
        assertTrue(Logger.getToken().isNullOrEmpty())
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
