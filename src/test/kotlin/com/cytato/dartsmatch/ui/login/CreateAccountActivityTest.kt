/*
 * Walks CreateAccountActivity through a full profile for an account that has no user name yet:
 * birth date from a DatePickerDialog, gender from SexChooseDialog, and an avatar picked, uploaded
 * and loaded back. It then checks that confirming sends updateUserInfo with those values and opens
 * MainActivity. The activity is launched from the intent that CreateAccountActivity.start records,
 * carrying the name given at sign-in.
 */
package com.cytato.dartsmatch.ui.login

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.ViewGroup
import backend.BackendServer
import com.cytato.dartsmatch.databinding.ActivityCreateAccountBinding
import com.cytato.dartsmatch.ui.login.activity.CreateAccountActivity
import com.cytato.dartsmatch.ui.login.dialog.SexChooseDialog
import com.cytato.dartsmatch.ui.main.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppPrefs
import com.cytato.dartsmatch.pickPicture
import com.cytato.dartsmatch.waitUntil

@RunWith(RobolectricTestRunner::class)
class CreateAccountActivityTest {

    private val server = BackendServer.start().apply { reset() }

    @Test
    fun completedProfileWithPickedAvatarIsSent() {
        // A null userName leaves the profile unfinished, as for a newly signed-in player.
        val account = server.addAccount("new-player").apply { userName = null }
        AppPrefs.instance.setUserToken(account.token)
        val app = RuntimeEnvironment.getApplication()
        CreateAccountActivity.start(app, "Google Player", null)
        val activity = Robolectric.buildActivity(CreateAccountActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val binding = ActivityCreateAccountBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        // backButton stays unselected until the profile is complete.
        assertFalse(binding.backButton.isSelected)

        binding.mEditProfile.titleText.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1995, 6, 23) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1995-07-23", binding.mEditProfile.titleText.text.toString())
        binding.mEditProfile.labelText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentByTag("sexChoose") as SexChooseDialog).binding.radioOption1.performClick()
        assertEquals(1, activity.selectedPosition)
        assertTrue(binding.backButton.isSelected)

        pickPicture(binding.mEditProfile.avatarFrame)
        // Polls at most 200 times at 25 ms, about five seconds, for the upload to arrive.
        repeat(200) { if (server.last("uploadUserAvatar") == null) Thread.sleep(25) }
        // The avatar goes out as a multipart body with a part named files.
        assertTrue(String(server.last("uploadUserAvatar").raw).contains("name=\"files\""))

        // The uploaded picture loads back from the server before its path is taken.
        waitUntil { activity.avatarPath != null }
        assertFalse(binding.mEditProfile.loadingAnimation.isSelected)
        shadowOf(activity).clearNextStartedActivities() // the picture selector's own screen, if the tap opened it
        binding.backButton.performClick()
        // Confirming opens MainActivity once the server has accepted the update.
        assertEquals(MainActivity::class.java.name, nextActivity(activity).component!!.className)
        val update = server.last("updateUserInfo").body
        assertEquals("Google Player", update.get("username").asString)
        assertEquals("1995-07-23", update.get("dateBirth").asString)
        assertEquals(1, update.get("gender").asInt)
        // The server-side account now holds the submitted name and the avatar path the activity
        // loaded.
        assertEquals("Google Player", account.userName)
        assertEquals(activity.avatarPath, account.avatar)
    }
}
