/*
 * Exercises MainActivity's Invite tab under Robolectric against a BackendServer account that
 * already has two invited friends and five trophies. showInviteTab opens the tab by tapping its
 * bottom icon, then waits until the fragment has asked the server about the invite unlock. Helpers
 * flatten view trees into text lists, let taps through the buttons' debounce, and switch the tab's
 * inner pages, which sit in the child fragment manager under "f0", "f1" and "f2". Tests then check
 * reward text, the share intent, binding a friend's code, the record dialog, copying the code, and
 * the unlock dialog closing on the server's answer.
 */
package com.cytato.dartsmatch.ui.invite

import com.cytato.dartsmatch.waitUntil
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.angcyo.tablayout.DslTabLayout
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.databinding.ActivityMainBinding
import com.cytato.dartsmatch.databinding.FragmentInputCodeBinding
import com.cytato.dartsmatch.ui.invite.dialog.InviteRecordDialog
import com.cytato.dartsmatch.ui.invite.fragment.InviteFragment
import com.cytato.dartsmatch.ui.main.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast
import unnamed.AppPrefs
import unnamed.WebUrls
import java.time.Duration

/**
 * Each test runs on a fixed 411 by 891 dp screen configuration.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class InviteTabTest {
    private val server = BackendServer.start()
    private lateinit var me: BackendServer.Account

    @Before
    fun signIn() {
        server.reset()
        me = server.addAccount("eve")
        // Five trophies are enough for the server to unlock invites;
        // unlockDialogClosesWhenServerReportsUnlock starts from 0 and raises it back to 5.
        me.trophy = 5
        // Two invited records; tabShowsServerRewards expects the friend count 2 and
        // recordDialogShowsServerRecords expects both names in this order.
        me.invited.add(mapOf("userName" to "ann", "status" to 1, "createTime" to "1", "gold" to 200))
        me.invited.add(mapOf("userName" to "bob", "status" to 1, "createTime" to "2", "gold" to 200))
        AppPrefs.instance.setUserToken(me.token)
        AppPrefs.instance.setGamePath(RuntimeEnvironment.getApplication().filesDir.path) // the game is installed
        // The local invite code is what the share link is built from.
        AppPrefs.instance.setUserInviteCode(me.inviteCode)
        AppPrefs.instance.isOpenInvite = true
    }

    /** The Invite tab as MainActivity shows it when its bottom tab is tapped. */
    private fun showInviteTab(): InviteFragment {
        // Built without an explicit intent, unlike HomeTabTest's launch through
        // MainActivity.start.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        DataBindingUtil.findBinding<ActivityMainBinding>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.mInviteIv.performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("f1")?.isResumed == true }
        val fragment = activity.supportFragmentManager.findFragmentByTag("f1") as InviteFragment
        // Returns only after the unlock request reached the server and lottieAnimationView is no
        // longer selected, so tests begin after that exchange has finished.
        waitUntil { server.last("requestUnlockInvite") != null && !fragment.binding.lottieAnimationView.isSelected }
        return fragment
    }

    /**
     * Collects text depth-first; an EditText counts as a TextView, and views that are neither
     * TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A tap the buttons' one-second debounce (on System.currentTimeMillis, which the looper's fake clock does not move) lets through. */
    private fun tap(view: View) {
        // Every call sleeps, the first included, so two taps in a row are always more than a
        // second apart.
        Thread.sleep(1100)
        view.performClick()
    }

    /**
     * single() fails if the toast view holds no text or more than one.
     */
    private fun toastText() = texts(ShadowToast.getLatestToast().view!!).single()

    private fun page(tab: InviteFragment, index: Int) {
        // Taps the tab at this index, then waits for the page fragment "f" plus that index to have
        // a view.
        tab.requireView().findViewById<DslTabLayout>(R.id.tabLayout)!!.getChildAt(index).performClick()
        waitUntil { tab.childFragmentManager.findFragmentByTag("f$index")?.view != null }
    }

    @Test
    fun tabShowsServerRewards() {
        val tab = showInviteTab()
        waitUntil { AppPrefs.instance.inviteFriend == 2 }
        assertTrue(texts(tab.childFragmentManager.findFragmentByTag("f0")!!.requireView()).contains(tab.getString(R.string.invite_friend_count, 2)))
    }

    @Test
    fun shareSendsLinkOrAsksToUnlock() {
        val tab = showInviteTab()
        tap(tab.binding.mShareBtnIv)
        waitUntil { shadowOf(tab.requireActivity()).peekNextStartedActivity() != null }
        // Share wraps the ACTION_SEND intent in a chooser, whose EXTRA_INTENT holds the real send
        // intent.
        val send = shadowOf(tab.requireActivity()).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text contains the web base URL followed by the invite code stored in signIn.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains(WebUrls.baseUrl + me.inviteCode))

        // With the local flag off, the same tap opens the unlock dialog and starts no activity.
        AppPrefs.instance.isActivateInvite = false
        tap(tab.binding.mShareBtnIv)
        waitUntil { tab.childFragmentManager.findFragmentByTag("unlockInvite") != null }
        assertNull(shadowOf(tab.requireActivity()).nextStartedActivity)
    }

    @Test
    fun friendCodeIsCheckedThenBoundAndLocked() {
        val friend = server.addAccount("ann")
        me.invited.clear()
        val tab = showInviteTab()
        page(tab, 2)
        // An empty code only shows a toast; the following assertion confirms no bind request went
        // out.
        tap(tab.binding.mInputBtnIv)
        waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals(tab.getString(R.string.invite_input_empty), toastText())
        assertNull(server.last("bindInviteCode"))

        val input = tab.childFragmentManager.findFragmentByTag("f2")!!.requireView().let { FragmentInputCodeBinding.bind(it).mInputEditTv }
        input.setText(friend.inviteCode)
        tap(tab.binding.mInputBtnIv)
        // After a successful bind the input is disabled, its hint shows the bound code, and the
        // button is disabled too.
        waitUntil { !input.isEnabled }
        assertEquals(friend.inviteCode, server.last("bindInviteCode").body.get("inviteCode").asString)
        assertEquals(friend.inviteCode, input.hint.toString())
        assertFalse(tab.binding.mInputBtnIv.isEnabled)
    }

    @Test
    fun recordDialogShowsServerRecords() {
        val tab = showInviteTab()
        tab.binding.imageView2.performClick()
        // The record dialog lives in the parent fragment manager, not the tab's child manager.
        waitUntil { (tab.parentFragmentManager.findFragmentByTag("inviteRecord") as? InviteRecordDialog)?.view != null }
        val list = tab.parentFragmentManager.findFragmentByTag("inviteRecord")!!.requireView().findViewById<RecyclerView>(R.id.recordList)!!
        waitUntil { texts(list).isNotEmpty() }
        // The filter drops headers and other texts, leaving only the two invited names in their
        // order.
        assertEquals(listOf("ann", "bob"), texts(list).filter { it in listOf("ann", "bob") })
    }

    @Test
    fun codePageCopiesMyCode() {
        val tab = showInviteTab()
        page(tab, 1)
        // A long click on the code copies it to the clipboard.
        tab.childFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<TextView>(R.id.textShareCode)!!.performLongClick()
        val clipboard = tab.requireContext().getSystemService(ClipboardManager::class.java)!!
        assertEquals(me.inviteCode, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun unlockDialogClosesWhenServerReportsUnlock() {
        // Invites are locked while the tab opens; the count is raised before the tap so the server
        // can report the unlock while the dialog is open.
        me.trophy = 0
        val tab = showInviteTab()
        me.trophy = 5
        tap(tab.binding.mShareBtnIv)
        waitUntil { tab.childFragmentManager.findFragmentByTag("unlockInvite")?.isAdded == true }
        waitUntil { tab.childFragmentManager.findFragmentByTag("unlockInvite") == null }
        assertTrue(AppPrefs.instance.isActivateInvite)
    }
}
