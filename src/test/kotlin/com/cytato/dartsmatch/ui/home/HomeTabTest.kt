/*
 * Drives MainActivity's Home tab under Robolectric against a BackendServer and checks the battle
 * cards, trophy panel, error and update dialogs, the game launch and the navigation entries.
 * Before each test, signIn resets the server and seeds AppPrefs with a signed-in account and a
 * game installed at resource version 1. openHome then launches MainActivity as a stored login
 * would and taps the Home icon. Tests change server or account fields before openHome to steer
 * what the tab receives, then poll with waitUntil because server replies arrive off the main
 * thread.
 */
package com.cytato.dartsmatch.ui.home

import com.cytato.dartsmatch.waitUntil
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.cytato.dartsmatch.databinding.ActivityMainBinding
import com.cytato.dartsmatch.databinding.DialogGameUpdateBinding
import com.cytato.dartsmatch.databinding.DialogNetworkErrorBinding
import com.cytato.dartsmatch.databinding.FragmentHomeBinding
import com.cytato.dartsmatch.ui.exchange.activity.ExchangeListActivity
import com.cytato.dartsmatch.ui.home.dialog.GameLoadErrorDialog
import com.cytato.dartsmatch.ui.home.dialog.GameUpdateDialog
import com.cytato.dartsmatch.ui.home.dialog.UnlockRewardBattlesDialog
import com.cytato.dartsmatch.ui.home.fragment.HomeFragment
import com.cytato.dartsmatch.ui.invite.dialog.UnlockInviteDialog
import com.cytato.dartsmatch.ui.main.activity.MainActivity
import com.cytato.dartsmatch.ui.setting.activity.SettingActivity
import com.cytato.dartsmatch.unity.CustomUnityPlayerActivity
import com.cytato.dartsmatch.unity.GameMessageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppPrefs
import unnamed.GameDownloadManager
import java.io.File
import java.time.Duration

/** The Home tab as MainActivity shows it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    /**
     * Every test instance calls start, and signIn resets the server before each test.
     */
    private val server = BackendServer.start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The signed-in account; tests change its fields, such as ticket, trophy or
     * activateInvitation, before openHome so the server answers differently.
     */
    private lateinit var me: BackendServer.Account

    @Before
    fun signIn() {
        server.reset()
        // Seven tickets let the ticket battle pass the server's check;
        // ticketBattleRefusedByTheServerShowsItsMessage lowers this to 0 to get a refusal.
        me = server.addAccount("mia").apply { ticket = 7 }
        AppPrefs.instance.setUserToken(me.token)
        AppPrefs.instance.setReviewMode(false) // as SplashActivity stores the server's answer
        // Game path plus resource version 1 make the game count as installed at version 1, so only
        // a server resourceVersion above 1, as in the old-resources test, leads to an update.
        AppPrefs.instance.setGamePath(app.filesDir.path)
        AppPrefs.instance.setGameResourceVersion(1)
        // As in a fresh process: no download an earlier test left unfinished is still marked running.
        GameDownloadManager.setRunning(false)
    }

    /** MainActivity as SplashActivity starts it for a stored login, on its Home tab. */
    private fun openHome(): HomeFragment {
        // start only records the intent on the shadow application; the next line builds the
        // activity from that same intent, so its extras match a real launch.
        MainActivity.start(app, false)
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The binding comes from the content view's first child; tapping mHomeIv switches
        // MainActivity to the Home tab.
        DataBindingUtil.findBinding<ActivityMainBinding>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
            .mHomeIv.performClick()
        // Home sits under the tag "f2" and is returned only once resumed, so its view and binding
        // exist when tests touch them.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("f2")?.isResumed == true }
        return activity.supportFragmentManager.findFragmentByTag("f2") as HomeFragment
    }

    /**
     * Binds the current view again on every call instead of caching a binding.
     */
    private fun HomeFragment.binding() = FragmentHomeBinding.bind(requireView())

    /**
     * Returns the child fragment only once it is resumed, so waitUntil on a non-null result waits
     * until the dialog is on screen and not just added; because T is reified, a fragment of
     * another type makes the cast throw.
     */
    private inline fun <reified T : Fragment> Fragment.shown(tag: String): T? =
        childFragmentManager.findFragmentByTag(tag)?.takeIf { it.isResumed } as T?

    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun battleCardsAndTrophyPanelShowTheServersData() {
        val home = openHome()
        // Game info and trophy progress are checked together, and the test waits for both before
        // asserting.
        waitUntil { AppPrefs.instance.getGameInfo() != null && home.binding().mRewardProgressTv.text.isNotEmpty() }
        assertEquals("-1", home.binding().mNeedTicketTv.text.toString())
        // The stored resource URL is built from the server's baseUrl, so the game info really
        // comes from this server's reply.
        assertEquals(server.baseUrl + "res/game_v1.zip", AppPrefs.instance.getGameInfo()!!.resources)
        // No trophy yet: the first medal (1 trophy, +100 gold, +1 ticket) is the next step.
        assertEquals("0/1", home.binding().mRewardProgressTv.text.toString())
        assertEquals("+100", home.binding().mRewardInfoGoldTv.text.toString())
    }

    @Test
    fun failedGameListOffersRetry() {
        // While this is set, requests fail with HTTP 500, so loading the game list fails and the
        // error dialog appears in the parent fragment manager under "gameloaderror".
        server.failWithHttpStatus = 500
        val home = openHome()
        waitUntil { home.parentFragmentManager.findFragmentByTag("gameloaderror")?.isResumed == true }
        val dialog = home.parentFragmentManager.findFragmentByTag("gameloaderror") as GameLoadErrorDialog
        // Cleared before the retry tap, so the retried request succeeds and game info gets stored.
        server.failWithHttpStatus = 0
        DialogNetworkErrorBinding.bind(dialog.requireView()).imageBadge.performClick()
        waitUntil { AppPrefs.instance.getGameInfo() != null }
        assertEquals("-1", home.binding().mNeedTicketTv.text.toString())
    }

    @Test
    fun ticketBattleWithResourcesStartsTheGame() {
        val home = openHome()
        home.binding().mTicketBattleBtn.performClick()
        var intent: Intent? = null
        // Each poll pops one intent from the started queue and keeps it, so any activity started
        // before the game screen is consumed and skipped.
        waitUntil { nextStarted()?.also { intent = it }?.component?.className == CustomUnityPlayerActivity::class.java.name }
        // The game parameters travel as JSON text in the intent's data URI.
        val params = intent!!.data.toString()
        assertTrue(params, params.contains("\"gameAssetsPath\":\"${app.filesDir.path}/\""))
        assertTrue(params, params.contains("\"sign\":\"sign-${me.uid}-0\""))
        // The server recorded a match check for game 0 before the game started.
        assertEquals(0, server.last("requestCheckMatch")!!.body["gameId"].asInt)

        // The game screen (its activity context has a display, as on Android): the banner shows and
        // hides on the game's request, and back works only once the game allows it.
        System.setProperty("robolectric.createActivityContexts", "true")
        // Robolectric creates activity contexts only while this property is set; finally clears it
        // even if setup throws, so later tests run without it.
        val game = try {
            Robolectric.buildActivity(CustomUnityPlayerActivity::class.java, intent).setup().get()
        } finally {
            System.clearProperty("robolectric.createActivityContexts")
        }
        val content = game.findViewById<ViewGroup>(android.R.id.content)!!
        // The banner shows up as a visible LinearLayout child of the content view when the game
        // asks for it.
        GameMessageManager().showOrHideBannerAd(true)
        waitUntil { content.children.any { it is LinearLayout && it.isVisible } }
        GameMessageManager().showOrHideBannerAd(false)
        // Runs the posted hide before the assertion checks that no banner stays visible.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(content.children.any { it is LinearLayout && it.isVisible })
        // The first back press leaves the game open because backPressSwitch has not been enabled
        // yet.
        game.onBackPressed()
        assertFalse(game.isFinishing)
        GameMessageManager().backPressSwitch(true)
        shadowOf(Looper.getMainLooper()).idle()
        game.onBackPressed()
        assertTrue(game.isFinishing)
    }

    @Test
    fun ticketBattleRefusedByTheServerShowsItsMessage() {
        // With no tickets the server refuses the battle, and its message appears in a
        // GameUpdateDialog tagged "error".
        me.ticket = 0
        val home = openHome()
        home.binding().mTicketBattleBtn.performClick()
        waitUntil { home.shown<GameUpdateDialog>("error") != null }
        val dialog = home.shown<GameUpdateDialog>("error")!!
        assertEquals("Not enough tickets", DialogGameUpdateBinding.bind(dialog.requireView()).messageText.text.toString())
    }

    @Test
    fun ticketBattleWithOldResourcesDownloadsAndUnpacksTheUpdate() {
        // The server reports version 2 against the stored version 1, so the ticket battle opens
        // the "update" dialog instead of launching the game.
        server.resourceVersion = 2
        val home = openHome()
        // Waits for game info so the tap compares against the server's version and not a missing
        // one.
        waitUntil { AppPrefs.instance.getGameInfo() != null }
        home.binding().mTicketBattleBtn.performClick()
        waitUntil { home.shown<GameUpdateDialog>("update") != null }
        val dialog = home.shown<GameUpdateDialog>("update")!!
        // topIcon confirms the download.
        DialogGameUpdateBinding.bind(dialog.requireView()).topIcon.performClick()
        waitUntil { AppPrefs.instance.getGameResourceVersion() == 2 }
        // version.txt inside the unpacked game folder shows the archive was extracted under the
        // game path.
        assertEquals("2", File(AppPrefs.instance.getGamePath(), "game/version.txt").readText())
        // The dialog removes itself once the install is done.
        waitUntil { !dialog.isAdded }
    }

    @Test
    fun freshInstallInstallsTheGameOnceItsInfoArrives() {
        // An empty path and version -1 mark the game as not installed; opening Home with no tap is
        // enough to install version 1.
        AppPrefs.instance.setGamePath("")
        AppPrefs.instance.setGameResourceVersion(-1)
        openHome()
        waitUntil { AppPrefs.instance.getGameResourceVersion() == 1 }
        assertEquals("1", File(AppPrefs.instance.getGamePath(), "game/version.txt").readText())
    }

    @Test
    fun lockedGoldBattleOpensTheUnlockDialog() {
        // The account has exactly the trophy count the server needs to unlock battles.
        me.trophy = BackendServer.BATTLE_UNLOCK_TROPHIES
        val home = openHome()
        waitUntil { AppPrefs.instance.getGameInfo() != null }
        // mGoldFieldBg not selected gives the gold card its locked look; it turns selected after
        // the unlock.
        assertFalse(home.binding().mGoldFieldBg.isSelected)
        home.binding().mGoldBattleBtn.performClick()
        waitUntil { home.shown<UnlockRewardBattlesDialog>("unlockBattle") != null }
        // The server counts enough trophies: battles unlock and the dialog closes itself.
        waitUntil { AppPrefs.instance.isActivateBattle() && home.childFragmentManager.findFragmentByTag("unlockBattle") == null }
        assertTrue(me.activateBattle)
        // The gold battle card drops its locked look.
        waitUntil { home.binding().mGoldFieldBg.isSelected }
        // No match check was sent, so the tap only unlocked battles and started none.
        assertEquals(null, server.last("requestCheckMatch"))
    }

    @Test
    fun exchangeEntryWhileInviteIsLockedOpensTheUnlockInviteDialog() {
        // Invites start locked, so the exchange entry asks for the unlock instead.
        val home = openHome()
        home.binding().mExchangeLl.performClick()
        waitUntil { home.shown<UnlockInviteDialog>("unlockInvite") != null }
    }

    @Test
    fun exchangeEntryOnceInviteIsActivatedOpensTheGiftCards() {
        // The server account and the local flag both mark invites as activated.
        me.activateInvitation = true
        AppPrefs.instance.setActivateInvite(true)
        openHome().binding().mExchangeLl.performClick()
        waitUntil { nextStarted()?.component?.className == ExchangeListActivity::class.java.name }
    }

    @Test
    fun settingsEntryOpensSettings() {
        val home = openHome()
        home.binding().mSettingIv.performClick()
        waitUntil { nextStarted()?.component?.className == SettingActivity::class.java.name }
    }
}
