/*
 * Robolectric tests of the Store tab in MainActivity, for an account with 500 gold and 2 tickets.
 * showStoreTab starts MainActivity from its start intent, taps the store tab, idles the looper and
 * binds the StoreFragment found at pager tag "f0". The tests then wait on its reward panel, its
 * product list or a success dialog. After an exchange, the server account, AppPrefs and
 * UserAssetsProvider are all checked, so an asset change must reach all three.
 */
package com.cytato.dartsmatch.ui.store

import com.cytato.dartsmatch.waitUntil
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.databinding.ActivityMainBinding
import com.cytato.dartsmatch.databinding.FragmentStoreBinding
import com.cytato.dartsmatch.ui.common.dialog.SuccessDialog
import com.cytato.dartsmatch.ui.main.activity.MainActivity
import com.cytato.dartsmatch.ui.store.adapter.StoreExchangeAdapter
import com.cytato.dartsmatch.ui.store.fragment.StoreFragment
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
import unnamed.UserAssetsProvider
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StoreTabTest {
    private val server = BackendServer.start()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var me: BackendServer.Account
    /**
     * Set by showStoreTab and read by successShown, so successShown works only after showStoreTab.
     */
    private lateinit var activity: AppCompatActivity

    @Before
    fun signIn() {
        server.reset()
        me = server.addAccount("sam").apply { gold = 500; ticket = 2 }
        AppPrefs.instance.setUserToken(me.token)
        AppPrefs.instance.setGamePath(app.filesDir.path)
    }

    /** The store tab as MainActivity shows it, with the reward config, product list and ads it loads. */
    private fun showStoreTab(): FragmentStoreBinding {
        MainActivity.start(app, false)
        activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val main = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        DataBindingUtil.findBinding<ActivityMainBinding>(main)!!.mStoreIv.performClick()
        // One idle lets the pager create the store page before the fragment is looked up; its data
        // may still be loading.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag("f0") as StoreFragment
        return FragmentStoreBinding.bind(fragment.requireView())
    }

    /**
     * The success dialog may sit in the activity's fragment manager or one level down in a
     * fragment's child manager, so both are searched.
     */
    private fun successShown() = activity.supportFragmentManager.fragments.any { it is SuccessDialog } ||
        activity.supportFragmentManager.fragments.any { f -> f.childFragmentManager.fragments.any { it is SuccessDialog } }

    /**
     * Waits until the row is bound, then returns the view with the given id inside it; the !!
     * fails the test if the row has no such view.
     */
    private fun productView(b: FragmentStoreBinding, row: Int, id: Int): View {
        waitUntil { b.mRecyclerView.findViewHolderForAdapterPosition(row) != null }
        return b.mRecyclerView.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(id)!!
    }

    @Test
    fun rewardPanelShowsTheServersDailyCounts() {
        val b = showStoreTab()
        waitUntil { b.mRewardTicketNum.text.isNotEmpty() && b.mRewardGoldNum.text.isNotEmpty() }
        // Before any reward is taken the panel shows 0 of 3 ticket rewards and 0 of 5 gold
        // rewards.
        assertEquals("0/3", b.mRewardTicketNum.text.toString())
        assertEquals("0/5", b.mRewardGoldNum.text.toString())
    }

    @Test
    fun watchingTheTicketAdAddsTheGrantedTicketsAndShowsSuccess() {
        val b = showStoreTab()
        waitUntil { b.mRewardTicketNum.text.isNotEmpty() }
        b.mRewardTicketIv.performClick()
        waitUntil { successShown() }
        // One ticket ad grants one ticket: 2 becomes 3 on the server, in AppPrefs and in the
        // provider's coinCount, and the panel goes from 0/3 to 1/3.
        assertEquals(3, me.ticket)
        assertEquals(3, AppPrefs.instance.getUserTicketNum())
        assertEquals(3, UserAssetsProvider.getInstance().coinCount.value)
        assertEquals("1/3", b.mRewardTicketNum.text.toString())
    }

    @Test
    fun productListShowsTheServersProductsTwoToARow() {
        val b = showStoreTab()
        waitUntil { (b.mRecyclerView.adapter as StoreExchangeAdapter).data.isNotEmpty() }
        val rows = (b.mRecyclerView.adapter as StoreExchangeAdapter).data
        // Three products are laid out two to a row: row 0 holds 1 and 2, and row 1 holds 3 with an
        // empty right side.
        assertEquals(listOf(1, 3), rows.map { it.leftInfo!!.productId })
        assertEquals(listOf(2, null), rows.map { it.rightInfo?.productId })
        assertEquals(listOf(100, 800), rows.map { it.leftInfo!!.productPrice })
    }

    @Test
    fun exchangingAnAffordableProductChangesBothAssets() {
        val b = showStoreTab()
        // Product 2, the right item of row 0, costs 450 of the 500 gold and adds 5 tickets: gold
        // goes from 500 to 50 and tickets from 2 to 7.
        productView(b, 0, R.id.shopImageViewRight).performClick()
        waitUntil { successShown() }
        assertEquals(50, me.gold)
        assertEquals(50, AppPrefs.instance.getUserGoldNum())
        assertEquals(7, AppPrefs.instance.getUserTicketNum())
        assertEquals(7, UserAssetsProvider.getInstance().coinCount.value)
        // The loading animation is hidden again after a success.
        assertFalse(b.mLottieLoadingView.visibility == View.VISIBLE)
    }

    @Test
    fun exchangingAProductThePlayerCannotAffordTakesTheErrorPath() {
        // 50 gold is below product 1's price of 100.
        me.gold = 50
        val b = showStoreTab()
        productView(b, 0, R.id.shopImageViewLeft).performClick()
        // The animation is shown as soon as the tap is handled, before the server answers.
        assertTrue(b.mLottieLoadingView.visibility == View.VISIBLE)
        waitUntil { b.mLottieLoadingView.visibility != View.VISIBLE }
        assertEquals(50, me.gold)
        assertEquals(2, me.ticket)
        // Neither asset changes and no success dialog appears.
        assertFalse(successShown())
    }
}
