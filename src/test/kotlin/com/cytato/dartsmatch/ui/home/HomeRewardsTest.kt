/*
 * Robolectric tests of the reward features reached from Home: tasks, the treasure chest, the
 * lucky-draw wheel and medal rewards. Before each test BackendServer is reset and gets an account
 * with 100 gold, 2 tickets and 3 trophies, and that account's token is stored in AppPrefs.
 * showHome then starts MainActivity through its start() helper and waits for a resumed
 * HomeFragment. waitFor drives the main looper in 50 ms steps until a value appears, and shown
 * searches a manager and its child managers for a resumed fragment of a given type. Assertions
 * compare the screen with the server account's fields and the calls the server received.
 */
package com.cytato.dartsmatch.ui.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.databinding.ActivityMainBinding
import com.cytato.dartsmatch.databinding.DialogLuckyDrawBinding
import com.cytato.dartsmatch.databinding.DialogSuccessBinding
import com.cytato.dartsmatch.databinding.DialogSuccessDoubleBinding
import com.cytato.dartsmatch.databinding.DialogTaskBinding
import com.cytato.dartsmatch.databinding.DialogTreasureChestBinding
import com.cytato.dartsmatch.databinding.FragmentHomeBinding
import com.cytato.dartsmatch.ui.common.dialog.SuccessDialog
import com.cytato.dartsmatch.ui.common.dialog.SuccessDoubleDialog
import com.cytato.dartsmatch.ui.home.adapter.TaskListAdapter
import com.cytato.dartsmatch.ui.home.dialog.TaskDialog
import com.cytato.dartsmatch.ui.home.fragment.HomeFragment
import com.cytato.dartsmatch.ui.luckydraw.dialog.LuckyDrawDialog
import com.cytato.dartsmatch.ui.main.activity.MainActivity
import com.cytato.dartsmatch.ui.reward.activity.RewardActivity
import com.cytato.dartsmatch.ui.reward.adapter.RewardAdapter
import com.cytato.dartsmatch.ui.treasurechest.dialog.TreasureChestDialog
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import unnamed.AppPrefs
import java.time.Duration
import kotlin.math.roundToInt

/** The reward screens, each opened from its Home button in MainActivity of a signed-in player. */
@RunWith(RobolectricTestRunner::class)
class HomeRewardsTest {
    private val server = BackendServer.start()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var me: BackendServer.Account
    private lateinit var main: MainActivity
    private lateinit var mainController: ActivityController<MainActivity>

    @Before
    fun signIn() {
        server.reset()
        // Gold 100 and ticket 2 are the baselines that later asserts subtract from; for example, a
        // reward of 50 gold leaves 150.
        me = server.addAccount("ria").apply { gold = 100; ticket = 2; trophy = 3 }
        AppPrefs.instance.setUserToken(me.token)
        // Review mode is set to false here, so the screens run as for an ordinary player.
        AppPrefs.instance.setGamePath(app.filesDir.path)
        AppPrefs.instance.setReviewMode(false) // as SplashActivity stores the server's answer
    }

    private fun showHome(): FragmentHomeBinding {
        // start() only records the intent under Robolectric; nextStartedActivity takes it back, so
        // buildActivity runs MainActivity with exactly those extras.
        MainActivity.start(app, false)
        mainController = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        main = mainController.get()
        // The fragment must be resumed, not merely added, before its view is bound.
        val home = waitFor { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull { it.isResumed } }
        return FragmentHomeBinding.bind(home.requireView())
    }

    /** The reward dialogs are shared for the process and bound to MainActivity: a test ends it as the player would. */
    @After
    fun closeMain() {
        // Every test calls showHome, so mainController is always initialized by the time this
        // runs.
        mainController.pause().stop().destroy()
    }

    private fun <T : Any> waitFor(value: () -> T?): T {
        // 300 steps of 50 ms amount to about 15 s of looper time; the real 10 ms sleep between
        // steps gives work on other threads a chance to progress.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    /**
     * takeIf turns false into null, so waitFor keeps stepping until the condition holds.
     */
    private fun waitUntil(condition: () -> Boolean) = waitFor { condition().takeIf { it } }

    /**
     * Searches fragments directly in manager plus one level of their child managers; fragments
     * nested any deeper are not found.
     */
    private inline fun <reified T : Fragment> shown(manager: FragmentManager): T? =
        (manager.fragments + manager.fragments.flatMap { it.childFragmentManager.fragments })
            .filterIsInstance<T>().firstOrNull { it.isResumed }

    /** The task dialog opened from Home, once it lists [count] tasks. */
    private fun openTasks(home: FragmentHomeBinding, count: Int): DialogTaskBinding {
        home.mTaskBtn.performClick()
        val dialog = waitFor { shown<TaskDialog>(main.supportFragmentManager) }
        val tasks = DialogTaskBinding.bind(dialog.requireView())
        // The wait matches the expected count, so the adapter holds the server's task list before
        // any row is read.
        waitUntil { (tasks.listTasks.adapter as TaskListAdapter).data.size == count }
        return tasks
    }

    /**
     * Waits until the row at position is bound and contains a view with id, then returns that
     * view.
     */
    private fun row(list: RecyclerView, position: Int, id: Int): View =
        waitFor { list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById(id) }

    @Test
    fun lastTaskClaimedAfterItsAdUpdatesTheTopBarRemovesTheRowAndTheDot() {
        // Task 1 has progress 1 and tasks 2 and 3 are already claimed, so exactly one claimable
        // row is expected, matching openTasks(home, 1).
        me.taskProgress[1] = 1
        me.claimedTasks.addAll(listOf(2, 3))
        val home = showHome()
        waitUntil { home.mTaskDot.visibility == View.VISIBLE }
        val tasks = openTasks(home, 1)
        val adapter = tasks.listTasks.adapter as TaskListAdapter
        row(tasks.listTasks, 0, R.id.textReceive).performClick()
        waitUntil { adapter.data.isEmpty() }
        // Claiming the only task pays 50 gold, so 100 becomes 150 both on the server and in the
        // top bar's countText2.
        assertEquals(150, me.gold)
        val top = DataBindingUtil.findBinding<ActivityMainBinding>(main.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        assertEquals("150", top.countText2.text.trim())
        // Once no claimable task is left, the Home task dot goes INVISIBLE.
        waitUntil { home.mTaskDot.visibility == View.INVISIBLE }
    }

    @Test
    fun secondTaskClaimedWhileTheFirstLeavesIsTheOneRemoved() {
        // All three tasks have progress and none is claimed yet, so the dialog lists three rows.
        me.taskProgress.putAll(mapOf(1 to 1, 2 to 1, 3 to 3))
        val tasks = openTasks(showHome(), 3)
        val adapter = tasks.listTasks.adapter as TaskListAdapter
        row(tasks.listTasks, 0, R.id.textReceive).performClick()
        // The first row's button turns disabled once its claim has been answered.
        waitUntil { !row(tasks.listTasks, 0, R.id.textReceive).isEnabled }
        // The first row slides out 800 ms after its reward; the second is claimed before that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Row 1 is claimed while row 0 is still on screen, before its slide-out ends.
        row(tasks.listTasks, 1, R.id.textReceive).performClick()
        waitUntil { me.claimedTasks.size == 2 && adapter.data.size == 1 }
        // Only task 3 remains, which shows each claim removed its own row and not whatever sat at
        // index 0.
        assertEquals(listOf(3), adapter.data.map { it.taskId })
    }

    @Test
    fun chestOpensCountsDownAndPaysOutOnce() {
        val home = showHome()
        // Both dots being visible shows that the chest and the lucky draw start out claimable.
        waitUntil { home.mTreasureChestDot.visibility == View.VISIBLE && home.mLuckyDrawDot.visibility == View.VISIBLE }
        home.mTreasureChestBtn.performClick()
        // TreasureChestDialog is one shared instance, so the test waits for that instance to be
        // resumed instead of searching fragments.
        val dialog = waitFor { TreasureChestDialog.instance.takeIf { it.isResumed } }
        val chest = DialogTreasureChestBinding.bind(dialog.requireView())
        // Robolectric adds windows without the app-visible flag a device gives a shown dialog, and
        // Lottie plays only in a visible window.
        dialog.requireDialog().window!!.decorView.viewRootImpl.dispatchAppVisibility(true)
        // An enabled frameAd and a visible mVideoIv mark the chest as ready to be opened through
        // an ad.
        waitUntil { chest.frameAd.isEnabled && chest.mVideoIv.visibility == View.VISIBLE }
        assertTrue(chest.mBannerView.visibility == View.VISIBLE && chest.mBannerView.getChildAt(0) is AdView)
        chest.frameAd.performClick()
        val success = waitFor { shown<SuccessDialog>(main.supportFragmentManager) }
        // The chest pays 50 gold, so the server's 100 becomes 150.
        assertEquals(150, me.gold)
        // The chest pays gold, and the dialog names it.
        assertEquals(app.getString(R.string.success_content_gold).format(50), DialogSuccessBinding.bind(success.requireView()).textMessage.text.toString())
        waitUntil { chest.mCountDownTv.visibility == View.VISIBLE }
        // The countdown reads hh:mm:ss between 03:00:00 and 04:59:59.
        assertTrue(chest.mCountDownTv.text.matches(Regex("0[34]:[0-5]\\d:[0-5]\\d")))
        assertFalse(chest.frameAd.isEnabled)
        // A single claimChestReward call shows the chest paid out once.
        assertEquals(1, server.received.count { it.path == "claimChestReward" })
        // The chest's dot goes; the lucky draw keeps its own.
        waitUntil { home.mTreasureChestDot.visibility == View.INVISIBLE }
        assertEquals(View.VISIBLE, home.mLuckyDrawDot.visibility)
    }

    @Test
    fun chestWithoutABannerShowsANativeAd() {
        // AdView.noFill is a static flag, so the finally block restores false for the tests that
        // follow.
        AdView.noFill = true
        try {
            showHome().mTreasureChestBtn.performClick()
            val dialog = waitFor { TreasureChestDialog.instance.takeIf { it.isResumed } }
            val chest = DialogTreasureChestBinding.bind(dialog.requireView())
            // The native ad's headline reading Ad inside mSmallBannerContainer shows the fallback
            // was bound.
            waitUntil { chest.mSmallBannerContainer.root.findViewById<TextView>(R.id.ad_headline_view)!!.text == "Ad" }
            assertFalse(chest.mBannerView.isShown)
        } finally {
            AdView.noFill = false
        }
    }

    @Test
    fun spinAfterTheAdLandsOnTheServersItemAndStartsTheCountdown() {
        showHome().mLuckyDrawBtn.performClick()
        val dialog = waitFor { LuckyDrawDialog.instance.takeIf { it.isResumed } }
        val wheel = DialogLuckyDrawBinding.bind(dialog.requireView())
        waitUntil { wheel.animationView.visibility == View.VISIBLE }
        // The title counts draws used today out of 5, so 0/5 here, 1/5 after one draw and 5/5 when
        // none are left.
        assertEquals("0/5", wheel.titleText.text)
        // The test expects the backend to choose item uid % 8, one of the wheel's eight sectors.
        val chosen = me.uid % 8
        wheel.mLuckyDrawBtn.performClick()
        val success = waitFor { shown<SuccessDialog>(main.supportFragmentManager) }
        // Each sector spans 45 degrees, counted against the rotation; for example, rotation 3510
        // gives 3510 % 360 = 270, then 360 - 270 = 90, then 90 / 45 = 2, so sector 2. The final %
        // 8 maps a rounded 8, from a rotation just above a full turn, back to 0.
        val sector = ((360 - wheel.mLuckyDraw.rotation % 360) % 360 / 45).roundToInt() % 8
        assertEquals(chosen, sector)
        assertEquals(1, me.luckyDrawToday)
        // The dialog names the currency the server paid.
        val message = DialogSuccessBinding.bind(success.requireView()).textMessage.text.toString()
        // Gold above 100 means the draw paid gold, and the message names the difference; otherwise
        // it paid tickets, counted from the starting 2.
        if (me.gold > 100) assertEquals(app.getString(R.string.success_content_gold).format(me.gold - 100), message)
        else assertEquals(app.getString(R.string.success_content_ticket).format(me.ticket - 2), message)
        DialogSuccessBinding.bind(success.requireView()).imageClose.performClick()
        // Right after the dialog closes, the title shows a 5s countdown and the animation is
        // hidden; once the countdown ends, the animation returns and the title reads 1/5.
        assertEquals("5s", wheel.titleText.text)
        assertEquals(View.GONE, wheel.animationView.visibility)
        waitUntil { wheel.animationView.visibility == View.VISIBLE }
        assertEquals("1/5", wheel.titleText.text)
    }

    @Test
    fun noDrawsLeftShowsOutOfTimeWithoutAnAd() {
        // Five draws already used today leave none for this test.
        me.luckyDrawToday = 5
        val home = showHome()
        waitUntil { home.mLuckyDrawDot.visibility == View.INVISIBLE }
        home.mLuckyDrawBtn.performClick()
        val dialog = waitFor { LuckyDrawDialog.instance.takeIf { it.isResumed } }
        val wheel = DialogLuckyDrawBinding.bind(dialog.requireView())
        waitUntil { wheel.titleText.text == "5/5" }
        assertEquals(View.GONE, wheel.animationView.visibility)
        wheel.mLuckyDrawBtn.performClick()
        // One second of looper time lets the toast appear; no requestLuckyDraw call may reach the
        // server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(app.getString(R.string.lucky_wheel_out_of_time), (ShadowToast.getLatestToast().view as TextView).text)
        assertEquals(0, server.received.count { it.path == "requestLuckyDraw" })
    }

    @Test
    fun medalClaimMarksTheRowAndShowsBothAmounts() {
        val home = showHome()
        waitUntil { home.mRewardCl.visibility == View.VISIBLE }
        home.mRewardCl.performClick()
        val intent = waitFor { shadowOf(app).nextStartedActivity }
        val screen = Robolectric.buildActivity(RewardActivity::class.java, intent).setup().get()
        // Four medals must be loaded and the loading overlay gone before any row is tapped.
        waitUntil { screen.adapter.data.size == 4 && screen.binding.mLoadingFl.visibility != View.VISIBLE }
        val adapter: RewardAdapter = screen.adapter
        // Adapter positions include the header rows, so data index 1 sits at 1 +
        // headerLayoutCount.
        row(screen.binding.mRecyclerView, 1 + adapter.headerLayoutCount, R.id.btnReceive).performClick()
        val success = waitFor { shown<SuccessDoubleDialog>(screen.supportFragmentManager) }
        assertTrue(adapter.data[1].medalState)
        // On the server, that row is medal 2.
        assertEquals(listOf(2), me.claimedMedals)
        val amounts = DialogSuccessDoubleBinding.bind(success.requireView())
        assertEquals("+200", amounts.textLeft.text)
        assertEquals("+2", amounts.textRight.text)
        // Tapping imageLeft is expected to dismiss the dialog; the wait below confirms it is no
        // longer resumed.
        amounts.imageLeft.performClick()
        waitUntil { shown<SuccessDoubleDialog>(screen.supportFragmentManager) == null }
        // A claimed medal's tap asks nothing more of the server.
        row(screen.binding.mRecyclerView, 1 + adapter.headerLayoutCount, R.id.btnReceive).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A second tap on the claimed row still leaves exactly one claimMedalReward call after a
        // second of looper time.
        assertEquals(1, server.received.count { it.path == "claimMedalReward" })
    }
}
