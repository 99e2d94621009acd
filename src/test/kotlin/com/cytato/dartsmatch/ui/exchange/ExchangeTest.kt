/*
 * Robolectric tests of the gift-card exchange flow against the in-process BackendServer. Before
 * each test the server is reset, a fresh account is added, and its token and gold are written into
 * AppPrefs, so every screen opens as for a signed-in player. The helpers build
 * ExchangeListActivity, wait until its three cards are bound, and tap a card to capture the Intent
 * it starts; that Intent is then handed to the next activity. The confirm helper accepts the
 * dialog tagged "confirm". Assertions compare what the screen shows (texts, toasts, fragments)
 * with the calls the server recorded, read back through server.last.
 */
package com.cytato.dartsmatch.ui.exchange

import com.cytato.dartsmatch.pickPicture
import com.cytato.dartsmatch.waitUntil
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.base.bean.exchange.GiftCard
import com.cytato.dartsmatch.databinding.ActivityExchangeDefaultBinding
import com.cytato.dartsmatch.databinding.ActivityExchangeWechatBinding
import com.cytato.dartsmatch.databinding.DialogExchangeConfirmBinding
import com.cytato.dartsmatch.ui.exchange.activity.ExchangeDefaultActivity
import com.cytato.dartsmatch.ui.exchange.activity.ExchangeListActivity
import com.cytato.dartsmatch.ui.exchange.activity.ExchangeWeChatActivity
import com.cytato.dartsmatch.ui.exchange.adapter.ExchangeRecordAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AppPrefs
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExchangeTest {
    /**
     * Started when the test instance is created, so the server is already available when signIn
     * runs.
     */
    private val server = BackendServer.start()
    private lateinit var me: BackendServer.Account

    @Before
    fun signIn() {
        server.reset()
        me = server.addAccount("eve")
        // The token and gold go straight into AppPrefs, the way a signed-in player's session would
        // hold them, so no login screen is needed.
        AppPrefs.instance.setUserToken(me.token)
        AppPrefs.instance.setUserGoldNum(me.gold)
    }

    /**
     * Gathers the text of every TextView under view, depth first and in child order; any other
     * leaf view adds nothing. It is used to read toast views and record rows.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The first child of android.R.id.content is the root of the activity's own layout, which is
     * the view the binding classes' bind() expects.
     */
    private fun content(activity: Activity): View = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    /** The gift-card list as Home opens it, once the server's cards are shown. */
    private fun openList(): ExchangeListActivity {
        val app = RuntimeEnvironment.getApplication()
        val list = Robolectric.buildActivity(ExchangeListActivity::class.java, Intent(app, ExchangeListActivity::class.java)).setup().get()
        // Requires three items in the adapter and a bound holder at position 2, so that pickCard
        // can tap any of the three rows.
        waitUntil { list.adapter.data.size == 3 && list.binding.itemList.findViewHolderForAdapterPosition(2) != null }
        return list
    }

    private fun pickCard(list: ExchangeListActivity, position: Int): Intent {
        list.binding.itemList.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Advances the main looper 150 ms so work posted by the click runs before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        return shadowOf(list).nextStartedActivity
    }

    private fun tapRow(recycler: RecyclerView, position: Int) {
        // findViewHolderForAdapterPosition returns null for rows that are not yet bound, so the
        // helper waits before it clicks.
        waitUntil { recycler.findViewHolderForAdapterPosition(position) != null }
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun confirm(activity: FragmentActivity) {
        // The dialog's view exists only after its fragment transaction has run and it has been
        // created, so the wait comes before binding it.
        waitUntil { (activity.supportFragmentManager.findFragmentByTag("confirm") as? DialogFragment)?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("confirm")!!
        DialogExchangeConfirmBinding.bind(dialog.requireView()).iconImage.performClick()
    }

    /** Rows of the record dialog the screen opens after an exchange (waiting for them keeps its request inside the test). */
    private fun recordsShown(activity: FragmentActivity) = activity.supportFragmentManager.findFragmentByTag("exchangeRecord")?.view
        ?.findViewById<RecyclerView>(R.id.recordList)?.adapter?.let { (it as ExchangeRecordAdapter).data.size } ?: 0

    /** The WeChat screen of the first card, once a picked QR code is uploaded. */
    private fun weChatWithQrCode(): ExchangeWeChatActivity {
        // Card 0 is the card the list opens with ExchangeWeChatActivity, as
        // listShowsServerCardsAndOpensScreenByCard asserts.
        val screen = Robolectric.buildActivity(ExchangeWeChatActivity::class.java, pickCard(openList(), 0)).setup().get()
        pickPicture(ActivityExchangeWechatBinding.bind(content(screen)).frameLayout1)
        // Waiting on qrCodeUrl rather than a fixed delay lets the upload request finish before the
        // screen is returned.
        waitUntil { screen.qrCodeUrl.isNotEmpty() }
        return screen
    }

    /**
     * single() fails the test unless the latest toast shows exactly one text.
     */
    private fun toastText() = texts(ShadowToast.getLatestToast().view!!).single()

    @Test
    fun listShowsServerCardsAndOpensScreenByCard() {
        val list = openList()
        // The names must arrive in the order the server sent them; the width check makes sure row
        // 0 was laid out and not only bound.
        assertEquals(listOf("Google Play", "Amazon", "Steam"), list.adapter.data.map { it.name })
        assertTrue(list.binding.itemList.findViewHolderForAdapterPosition(0)!!.itemView.width > 0)
        assertEquals(ExchangeWeChatActivity::class.java.name, pickCard(list, 0).component!!.className)
        // Card 1 opens ExchangeDefaultActivity and carries the chosen GiftCard as its PARAM_CARD
        // parcelable extra.
        val default = pickCard(list, 1)
        assertEquals(ExchangeDefaultActivity::class.java.name, default.component!!.className)
        assertEquals("Amazon", default.getParcelableExtra("PARAM_CARD", GiftCard::class.java)!!.name)
    }

    @Test
    fun defaultExchangeIsConfirmedSubmittedAndShowsRecords() {
        val screen = Robolectric.buildActivity(ExchangeDefaultActivity::class.java, pickCard(openList(), 1)).setup().get()
        val binding = ActivityExchangeDefaultBinding.bind(content(screen))
        // Tapping subtitleText opens a popup list, and its first item is chosen through
        // performItemClick, just as a user's tap would choose it.
        binding.subtitleText.performClick()
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView).performItemClick(null, 0, 0)
        // With card 1 and popup item 0 selected, row 0 is what gets sent as itemId 2-10, as
        // checked below.
        tapRow(binding.mRecyclerView, 0)
        binding.quantityInput.setText("eve@mail.example")
        // Because the account field is filled in, this submit leads to the confirm dialog, which
        // confirm() then accepts.
        binding.infoIcon.performClick()
        confirm(screen)

        // The exchange counts as finished only once the record dialog shows one row; the last
        // postExchange call is read after that point.
        waitUntil { recordsShown(screen) == 1 }
        val call = server.last("postExchange")
        assertEquals("2-10", call.body.get("itemId").asString)
        assertEquals("eve@mail.example", call.body.get("accountId").asString)
        // After the exchange, the gold held in AppPrefs and the number in the gold bar must both
        // match the server account's gold.
        assertEquals(me.gold, AppPrefs.instance.getUserGoldNum())
        waitUntil { binding.goldInfoInclude.goldNumText.text.trim() == me.gold.toString() }
    }

    @Test
    fun emptyAccountIsRefusedBeforeTheServer() {
        val screen = Robolectric.buildActivity(ExchangeDefaultActivity::class.java, pickCard(openList(), 1)).setup().get()
        val binding = ActivityExchangeDefaultBinding.bind(content(screen))
        // A row is chosen but quantityInput is left empty, so the submit tap has to be refused on
        // the device itself.
        tapRow(binding.mRecyclerView, 0)
        binding.infoIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The toast, the absence of a confirm fragment and the absence of any postExchange call
        // together show the check runs before any dialog or request.
        assertEquals(screen.getString(R.string.exchange_please_input_account), toastText())
        assertNull(screen.supportFragmentManager.findFragmentByTag("confirm"))
        assertNull(server.last("postExchange"))
    }

    @Test
    fun weChatExchangeUploadsQrCodeAndSubmitsItsAddress() {
        val screen = weChatWithQrCode()
        val binding = ActivityExchangeWechatBinding.bind(content(screen))
        // weChatWithQrCode has already made the server receive an uploadQrCode call.
        assertTrue(server.last("uploadQrCode") != null)

        tapRow(binding.mRecyclerView, 0)
        binding.inputEditText.setText("eve-wechat")
        // imageView2 is the submit control on this screen, and it leads to the same confirm
        // dialog.
        binding.imageView2.performClick()
        confirm(screen)
        waitUntil { recordsShown(screen) == 1 }
        // The submitted qrCode must be the very address the screen got back from the upload.
        assertEquals(screen.qrCodeUrl, server.last("postExchange").body.get("qrCode").asString)
        assertEquals("eve-wechat", server.last("postExchange").body.get("accountId").asString)
    }

    @Test
    fun weChatExchangeWhoseNewQrCodeFailsToUploadIsRefused() {
        val screen = weChatWithQrCode()
        val binding = ActivityExchangeWechatBinding.bind(content(screen))
        // From here on, the server answers with HTTP 500, so the second picture's upload fails
        // after the first one succeeded.
        server.failWithHttpStatus = 500
        pickPicture(binding.frameLayout1)
        // The wait ends once the failed upload is over; the submit below must be refused even
        // though an earlier upload succeeded.
        waitUntil { !screen.qrCodeUploading }

        tapRow(binding.mRecyclerView, 0)
        binding.inputEditText.setText("eve-wechat")
        binding.imageView2.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The refusal shows as the exchange_upload_wechat_qrcode toast, and no confirm dialog
        // appears.
        assertEquals(screen.getString(R.string.exchange_upload_wechat_qrcode), toastText())
        assertNull(screen.supportFragmentManager.findFragmentByTag("confirm"))
    }

    @Test
    fun recordDialogPagesThroughServerRecords() {
        // Fifteen records, with status cycling 0, 1, 2, fill one page of 10 and leave 5 for a
        // second page.
        repeat(15) { me.exchangeRecords.add(mapOf("cardName" to "Card $it", "price" to "$5", "status" to it % 3, "time" to "$it")) }
        val list = openList()
        // filterIcon opens the record dialog tagged exchangeRecord.
        list.binding.filterIcon.performClick()
        waitUntil { list.supportFragmentManager.findFragmentByTag("exchangeRecord")?.view != null }
        val records = list.supportFragmentManager.findFragmentByTag("exchangeRecord")!!.requireView().findViewById<RecyclerView>(R.id.recordList)!!
        val adapter = records.adapter as ExchangeRecordAdapter
        val refresh = records.parent as SmartRefreshLayout
        // The first page's refresh animation ends a second after the page is shown; then the user pulls for more.
        waitUntil { adapter.data.size == 10 && refresh.state == RefreshState.None }
        // autoLoadMore triggers the same loading as a pull by the user, which asks for the next
        // page.
        refresh.autoLoadMore()
        waitUntil { adapter.data.size == 15 }
        // Row 14 is bound only after scrolling, so the last record's text can be read only once
        // its holder exists.
        records.scrollToPosition(14)
        waitUntil { records.findViewHolderForAdapterPosition(14) != null }
        assertTrue("Card 14" in texts(records.findViewHolderForAdapterPosition(14)!!.itemView))
    }
}
