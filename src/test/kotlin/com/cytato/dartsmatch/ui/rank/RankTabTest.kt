/*
 * Robolectric tests of the Rank tab inside MainActivity, on a fixed screen size, against
 * BackendServer accounts seeded with distinct trophy, gold and battle-record counts. showRankTab
 * opens MainActivity, taps the Rank bottom tab and returns the RankFragment at pager position 4.
 * board reaches the child page for one leaderboard, and texts flattens a view tree into its
 * displayed strings. Tests switch boards through the tab layout and compare the top-three header,
 * the list and the player's own row; they also cover a failing server with a retry, and a rename
 * that must reach the board.
 */
package com.cytato.dartsmatch.ui.rank

import com.cytato.dartsmatch.waitUntil
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.angcyo.tablayout.DslTabLayout
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.databinding.ActivityEditProfileBinding
import com.cytato.dartsmatch.databinding.ActivityMainBinding
import com.cytato.dartsmatch.databinding.FragmentRankBinding
import com.cytato.dartsmatch.ui.main.activity.MainActivity
import com.cytato.dartsmatch.ui.rank.adapter.RankListAdapter
import com.cytato.dartsmatch.ui.rank.fragment.RankFragment
import com.cytato.dartsmatch.ui.user.activity.EditProfileActivity
import org.junit.Assert.assertEquals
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RankTabTest {
    private val server = BackendServer.start()

    @Before
    fun signIn() {
        server.reset()
        // Trophies 9, 8, 7, 6 and gold 100 to 103 for ann to dan, with 0, 1, 2 and 0 battle
        // records (i % 3), so each board gets its own order.
        listOf("ann", "bob", "cid", "dan").forEachIndexed { i, name ->
            server.addAccount(name).apply { trophy = 9 - i; gold = 100 + i; repeat(i % 3) { battleRecords.add(mapOf()) } }
        }
        // Eve, the signed-in player, has the lowest trophies and gold and no battle records.
        val me = server.addAccount("eve").apply { trophy = 1; gold = 50 }
        AppPrefs.instance.setUserToken(me.token)
        AppPrefs.instance.setGamePath(RuntimeEnvironment.getApplication().filesDir.path) // the game is installed
        // Eve's uid and name are stored; the tests expect her row in second_frame.
        AppPrefs.instance.setKeyUid(me.uid)
        AppPrefs.instance.setUserName(me.userName)
    }

    private lateinit var main: ActivityMainBinding

    /** The Rank tab as MainActivity shows it when its bottom tab is tapped. */
    private fun showRankTab(): RankFragment {
        // Built without an intent, unlike startMain in MainActivityTest.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main = DataBindingUtil.findBinding(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        main.mRankIv.performClick()
        // Rank is the fifth pager page, so its FragmentStateAdapter tag is "f4".
        waitUntil { activity.supportFragmentManager.findFragmentByTag("f4")?.isResumed == true }
        return activity.supportFragmentManager.findFragmentByTag("f4") as RankFragment
    }

    /**
     * A depth-first walk that returns TextView texts in child order; the list check below relies
     * on that order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * RankFragment's inner pager tags its boards "f0", "f1" and "f2" in the child fragment
     * manager.
     */
    private fun board(rank: RankFragment, page: Int): View =
        rank.childFragmentManager.findFragmentByTag("f$page")!!.requireView()

    /**
     * Names come from the adapter's data, not the views, so rows not yet laid out are included.
     */
    private fun listNames(board: View) =
        (board.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter as RankListAdapter).data.map { it.userName }

    @Test
    fun eachBoardShowsTopThreeListAndMyRow() {
        val rank = showRankTab()
        // Trophy board: ann 9, bob 8 and cid 7 on top, then dan 6 and eve 1. Gold board: dan 103,
        // cid 102 and bob 101, then ann 100 and eve 50.
        val expected = listOf(
            listOf("ann", "bob", "cid") to listOf("dan", "eve"),
            listOf("dan", "cid", "bob") to listOf("ann", "eve"),
            listOf("bob", "cid", "ann") to listOf("dan", "eve"),
        )
        expected.forEachIndexed { page, (top, rest) ->
            rank.requireView().findViewById<DslTabLayout>(R.id.tab_layout)!!.getChildAt(page).performClick()
            waitUntil { rank.childFragmentManager.findFragmentByTag("f$page")?.view != null && listNames(board(rank, page)).isNotEmpty() }
            val header = texts(board(rank, page).findViewById<View>(R.id.first_frame)!!)
            // containsAll ignores order, so this only checks which three names the header shows,
            // not where.
            assertTrue("$header", header.containsAll(top))
            waitUntil { texts(board(rank, page).findViewById<View>(R.id.recyclerView)!!).any { it in rest } }
            // Filtering keeps the views' order, so this also checks that dan, or ann, comes before
            // eve.
            assertEquals(rest, texts(board(rank, page).findViewById<View>(R.id.recyclerView)!!).filter { it in rest })
            assertTrue(texts(board(rank, page).findViewById<View>(R.id.second_frame)!!).contains("eve"))
        }
        // Tapping the Rank tab again goes back to the first board.
        main.mRankIv.performClick()
        waitUntil { FragmentRankBinding.bind(rank.requireView()).mViewPager2.currentItem == 0 }
    }

    @Test
    fun failedRequestStopsRefreshAndOffersRetry() {
        // Every request is answered with HTTP 500 until this is set back to 0.
        server.failWithHttpStatus = 500
        val rank = showRankTab()
        // The wait needs both that the request was made and that the adapter has switched to its
        // empty view.
        waitUntil { server.last("getPrimaryLeaderboard") != null && (board(rank, 0).findViewById<RecyclerView>(R.id.recyclerView)!!.adapter as RankListAdapter).hasEmptyView() }
        server.failWithHttpStatus = 0
        // The looper runs 1.5 s with failures switched off before the retry tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        val emptyView = (board(rank, 0).findViewById<RecyclerView>(R.id.recyclerView)!!.adapter as RankListAdapter).emptyLayout!!
        // The empty layout's first child is tapped as the retry control; the reload must then
        // bring ann back into the header.
        emptyView.getChildAt(0).performClick()
        waitUntil { listNames(board(rank, 0)).isNotEmpty() }
        assertTrue(texts(board(rank, 0).findViewById<View>(R.id.first_frame)!!).contains("ann"))
    }

    @Test
    fun profileEditRenamesMyRow() {
        val rank = showRankTab()
        waitUntil { texts(board(rank, 0).findViewById<View>(R.id.second_frame)!!).contains("eve") }
        // EditProfileActivity is built on its own, not opened from the Rank tab, yet the new name
        // must still reach the board already on screen.
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        val form = ActivityEditProfileBinding.bind(edit.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        form.mEditProfile.mNameEt.setText("Evelyn")
        form.mSaveTv.performClick()
        waitUntil { texts(board(rank, 0).findViewById<View>(R.id.second_frame)!!).contains("Evelyn") }
        // The list rows carry the new name as well as second_frame.
        assertTrue(listNames(board(rank, 0)).contains("Evelyn"))
    }
}
