/*
 * Robolectric tests of MainActivity, run against an in-process BackendServer whose accounts,
 * recorded requests and failure switches the tests set and read. signIn resets the server and the
 * AppPrefs login before each test. startMain builds the activity from the intent that
 * MainActivity.start records on the application shadow. Each test then acts through the data-bound
 * views, the game message entry point or AppPrefs flags, and polls with waitUntil or advances the
 * main looper until the expected state appears. The server, AppPrefs and the ad, reward and sound
 * singletons are shared across tests, so several tests set or reset them before starting the
 * screen.
 */
package com.cytato.dartsmatch.ui.main

import com.cytato.dartsmatch.waitUntil
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.databinding.ActivityMainBinding
import com.cytato.dartsmatch.ui.common.dialog.VirtualErrorDialog
import com.cytato.dartsmatch.ui.home.fragment.HomeFragment
import com.cytato.dartsmatch.ui.invite.fragment.InviteFragment
import com.cytato.dartsmatch.ui.main.activity.MainActivity
import com.cytato.dartsmatch.ui.rank.fragment.RankFragment
import com.cytato.dartsmatch.ui.splash.activity.SplashActivity
import com.cytato.dartsmatch.ui.store.fragment.StoreFragment
import com.cytato.dartsmatch.ui.user.fragment.UserFragment
import com.cytato.dartsmatch.unity.GameMessageManager
import com.facebook.ads.RewardedVideoAd
import com.google.android.gms.ads.rewarded.RewardedAd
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import sun.misc.Unsafe
import unnamed.AdHolder
import unnamed.AdManager
import unnamed.AppPrefs
import unnamed.RewardAdManager
import unnamed.SoundManager
import java.io.File
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * One server per test object; the reset in signIn clears whatever an earlier test left in it.
     */
    private val server = BackendServer.start()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var me: BackendServer.Account

    @Before
    fun signIn() {
        server.reset()
        // The three asset numbers are distinct (gold 1234, ticket 7, trophy 5), so the top-bar
        // test can tell which field lands in which text view.
        me = server.addAccount("mia").apply { gold = 1234; ticket = 7; trophy = 5 }
        AppPrefs.instance.setUserToken(me.token)
        // A game path under the app's files directory counts as the installed game, as in the
        // other tab tests.
        AppPrefs.instance.setGamePath(app.filesDir.path)
        // As in a fresh process: no screen of an earlier test is left for dialogs to go to.
        while (true) AdHolder.getInstance().unregister(AdHolder.getInstance().currentActivity ?: break)
    }

    /** MainActivity as SplashActivity starts it for a stored login. */
    private fun startMain(): MainActivity {
        // Replaying the intent recorded by MainActivity.start keeps any extras that start adds,
        // which a bare buildActivity would not have.
        MainActivity.start(app, false)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * The layout is data-bound, so the existing binding is looked up from the first child of the
     * content frame; the !! fails the test if that view has no binding.
     */
    private fun binding(activity: MainActivity): ActivityMainBinding =
        DataBindingUtil.findBinding(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    /**
     * ViewPager2's FragmentStateAdapter tags pages "f" plus the item id, which defaults to the
     * position, so "f2" is the third page.
     */
    private fun page(activity: MainActivity, position: Int): Fragment? =
        activity.supportFragmentManager.findFragmentByTag("f$position")

    @Test
    fun eachTabShowsItsPage() {
        val activity = startMain()
        val b = binding(activity)
        // Tabs are listed in pager order (Store 0, Invite 1, Home 2, User 3, Rank 4), so the index
        // is both the expected currentItem and the fragment tag.
        val tabs = listOf(b.mStoreIv to StoreFragment::class.java, b.mInviteIv to InviteFragment::class.java,
            b.mHomeIv to HomeFragment::class.java, b.mUserIv to UserFragment::class.java, b.mRankIv to RankFragment::class.java)
        tabs.forEachIndexed { position, (tab, pageClass) ->
            tab.performClick()
            // FragmentStateAdapter resumes only the current page, so waiting for isResumed means
            // this page is the one on screen, not a neighbour created in advance.
            waitUntil { page(activity, position)?.isResumed == true }
            assertEquals(position, b.viewPager.currentItem)
            assertTrue(pageClass.isInstance(page(activity, position)))
        }
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    fun topBarShowsTheAssetsTheServerReturned() {
        // Splash authorises the device with the stored token, stores the user and opens the main screen.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        var intent: Intent? = null
        // Each started intent is kept as it is polled; the wait ends once one targets
        // MainActivity, meaning Splash has finished authorising and handed over.
        waitUntil { shadowOf(app).nextStartedActivity?.also { intent = it }?.component?.className == MainActivity::class.java.name }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val b = binding(activity)
        // The top bar is only compared once gold text has appeared, so the layout's initial empty
        // state is never read as a result.
        waitUntil { b.countText2.text.isNotEmpty() }
        // From the seeded account: countText2 holds gold 1234, countText3 trophy 5 and
        // coinCountText ticket 7.
        assertEquals("1234", b.countText2.text.trim())
        assertEquals("5", b.countText3.text.trim())
        assertEquals("7", b.coinCountText.text.trim())
        // After a game, the game reports the player's new assets.
        GameMessageManager().updateUserAssets("""{"ticketNum":4,"trophyNum":7,"goldNum":3350}""")
        // The message sets gold 3350 in countText2, trophy 7 in countText3 and ticket 4 in
        // coinCountText; the wait watches gold only, so the other two must be updated by then.
        waitUntil { b.countText2.text.trim() == "3350" }
        assertEquals("7", b.countText3.text.trim())
        assertEquals("4", b.coinCountText.text.trim())
    }

    @Test
    fun storedReferrerIsReportedOnceThenMarkedDone() {
        AppPrefs.instance.setAppInstallReferrerInfo("utm_source=friend")
        startMain()
        // The stored referrer is replaced by "-1" once it has been sent and accepted; the next
        // line checks the server kept the original string on the account.
        waitUntil { AppPrefs.instance.getAppInstallReferrerInfo() == "-1" }
        assertEquals("utm_source=friend", me.referrer)
        // Once done, a new main screen does not send it again.
        startMain()
        // A second of looper time gives the second screen the chance to send the report again; the
        // count of "request" calls must still be one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, server.received.count { it.path == "request" })
    }

    @Test
    fun referrerRefusedByTheServerIsNotRetried() {
        // With a referrer already on the account, the report is expected to be refused: the stored
        // value turns into "-2" and exactly one request is sent, with no retry.
        me.referrer = "earlier"
        AppPrefs.instance.setAppInstallReferrerInfo("utm_source=friend")
        startMain()
        waitUntil { AppPrefs.instance.getAppInstallReferrerInfo() == "-2" }
        assertEquals(1, server.received.count { it.path == "request" })
    }

    @Test
    fun xposedInTheProcessShowsVirtualErrorCode1() {
        // A 4096-byte file with this name is mapped into the process while the activity starts.
        // The check under test is expected to see the mapping; the file's contents do not matter.
        val jar = File(app.cacheDir, "XposedBridge.jar").apply { writeBytes(ByteArray(4096)) }
        RandomAccessFile(jar, "r").use { file ->
            val map = file.channel.map(FileChannel.MapMode.READ_ONLY, 0, 4096)
            try {
                val activity = startMain()
                waitUntil { activity.supportFragmentManager.fragments.any { it is VirtualErrorDialog } }
                // single() also fails the test if the dialog was added more than once.
                val dialog = activity.supportFragmentManager.fragments.filterIsInstance<VirtualErrorDialog>().single()
                assertEquals(1, dialog.requireArguments().getInt("exceptionType"))
            } finally {
                // Unmapped now rather than at some later GC, so later tests in this process find no Xposed.
                val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
                // invokeCleaner accepts only direct buffers, which a mapped buffer is, and
                // releases the mapping at once.
                unsafe.invokeCleaner(map)
            }
        }
    }

    @Test
    fun cloningAppInstalledShowsVirtualErrorCode4() {
        // Registers only a package name, which the app treats as a cloning tool; no code comes
        // with it.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.lbe.parallel.intl" })
        val activity = startMain()
        waitUntil { activity.supportFragmentManager.fragments.any { it is VirtualErrorDialog } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<VirtualErrorDialog>().single()
        assertEquals(4, dialog.requireArguments().getInt("exceptionType"))
    }

    @Test
    fun gameOverWithResult2ShowsAnInterstitialOutsideReviewModeOnly() {
        // Reading value creates the lazily built manager, so its three helpers exist before the !!
        // lookups.
        val ads = AdManager.lazyInstance.value
        // Counts how many of the three helpers hold a loaded ad; the count falling below three is
        // what the test takes as an interstitial having been used.
        fun readyAds() = listOf(ads.adMobHelper!!, ads.facebookHelper!!, ads.ironSourceHelper!!).count { it.isReady() }
        startMain()
        waitUntil { readyAds() == 3 }
        // With review mode on, game over with result 2 must leave all three ads loaded after a
        // second of looper time.
        AppPrefs.instance.setReviewMode(true)
        GameMessageManager().gameOverWithResult(2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(3, readyAds())
        AppPrefs.instance.setReviewMode(false)
        GameMessageManager().gameOverWithResult(2)
        waitUntil { readyAds() < 3 }
    }

    @Test
    fun rewardedAdsThatFailToLoadAreLoadedAgain() {
        val rewards = listOf(RewardAdManager.instance.admobHelper!!, RewardAdManager.instance.facebookHelper!!)
        // Both helpers are process-wide singletons that an earlier test may have loaded, so they
        // start unloaded here.
        rewards.forEach { it.setLoaded(false) } // as in a fresh process
        // Each ad class reports no fill on one load only, so a ready helper proves that a load was
        // made again after the failure.
        RewardedAd.noFillLoads = 1
        RewardedVideoAd.noFillLoads = 1
        startMain()
        // There is no wait here: both must be ready by the time setup has returned.
        assertTrue(rewards.all { it.isReady() })
    }

    @Test
    fun musicPlaysOnTheMainScreenOnlyWithAppSoundOn() {
        // ShadowMediaPlayer only plays data sources it has media info for; this provider answers
        // every source with default info.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        AppPrefs.instance.setAppSound(false)
        startMain()
        // With sound off the player may never have been created, so a null player counts as not
        // playing.
        assertFalse(SoundManager.mediaPlayer?.isPlaying ?: false)
        AppPrefs.instance.setAppSound(true)
        startMain()
        assertTrue(SoundManager.mediaPlayer!!.isPlaying)
    }

    @Test
    fun clickSoundPlaysOnlyWithAppSoundOn() {
        val activity = startMain()
        val b = binding(activity)
        // Clears the sounds played while the screen started, so only the two tab clicks below
        // count.
        SoundManager.soundPool?.let { shadowOf(it).clearPlayed() }
        AppPrefs.instance.setAppSound(false)
        b.mStoreIv.performClick()
        // The Store tap with app sound off must play no click; the Rank tap with sound on must
        // play one.
        assertFalse(SoundManager.soundPool?.let { shadowOf(it).wasResourcePlayed(R.raw.click) } ?: false)
        AppPrefs.instance.setAppSound(true)
        b.mRankIv.performClick()
        assertTrue(shadowOf(SoundManager.soundPool).wasResourcePlayed(R.raw.click))
    }
}
