/*
 * Robolectric tests of the User tab in MainActivity and the dialogs and activities it opens, for a
 * BackendServer account named player. openUserTab seeds the server, token, game path and saved
 * user, builds MainActivity, taps the user tab and keeps the resumed UserFragment and its binding
 * for every test. idleUntil advances the main looper's clock in 50 ms steps with short sleeps in
 * between, because the tab's tasks are delayed on that clock while server answers come from
 * another thread. Record dialogs are found by tag in the fragment's child fragment manager.
 * Profile tests go through EditProfileActivity, check what the server stored and wait for the new
 * values to reach the tab.
 */
package com.cytato.dartsmatch.ui.user

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import backend.BackendServer
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.base.bean.user.UserInfo
import com.cytato.dartsmatch.databinding.ActivityEditProfileBinding
import com.cytato.dartsmatch.databinding.ActivityMainBinding
import com.cytato.dartsmatch.databinding.DialogAboutBinding
import com.cytato.dartsmatch.databinding.DialogCommonRecordBinding
import com.cytato.dartsmatch.databinding.DialogSexChooseBinding
import com.cytato.dartsmatch.databinding.FragmentUserBinding
import com.cytato.dartsmatch.ui.exchange.dialog.ExchangeRecordDialog
import com.cytato.dartsmatch.ui.main.activity.MainActivity
import com.cytato.dartsmatch.ui.user.activity.EditProfileActivity
import com.cytato.dartsmatch.ui.user.adapter.BattleRecordAdapter
import com.cytato.dartsmatch.ui.user.adapter.GoldRecordAdapter
import com.cytato.dartsmatch.ui.user.fragment.UserFragment
import com.cytato.dartsmatch.ui.web.WebViewActivity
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
import unnamed.Logger
import unnamed.WebUrls
import java.time.Duration
import com.cytato.dartsmatch.pickPicture

@RunWith(RobolectricTestRunner::class)
class UserTabTest {

    private val server = BackendServer.start()
    private lateinit var account: BackendServer.Account
    private lateinit var main: MainActivity
    private lateinit var mainBinding: ActivityMainBinding
    private lateinit var user: UserFragment
    private lateinit var binding: FragmentUserBinding

    @Before
    fun openUserTab() {
        server.reset()
        account = server.addAccount("player")
        AppPrefs.instance.setUserToken(account.token)
        AppPrefs.instance.setGamePath(RuntimeEnvironment.getApplication().filesDir.path) // the game is installed
        // The tab's stats are checked against this saved user's name and uid.
        Logger.instance.saveUser(UserInfo(uid = account.uid, userName = "player", basicValid = true))
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        mainBinding = DataBindingUtil.findBinding(main.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        mainBinding.mUserIv.performClick()
        // UserFragment is found by type, not by its pager tag.
        idleUntil { main.supportFragmentManager.fragments.any { it is UserFragment && it.isResumed } }
        user = main.supportFragmentManager.fragments.filterIsInstance<UserFragment>().first()
        binding = FragmentUserBinding.bind(user.requireView())
    }

    private fun idleUntil(condition: () -> Boolean) {
        // At most 200 rounds: 10 s of looper time and about 5 s of sleeping. If the condition
        // never holds, it throws so the test stops at the wait that failed.
        repeat(200) {
            // The tab's tasks wait 100 ms on the main looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }

    private fun recordDialog(tag: String): DialogCommonRecordBinding {
        // It waits for the dialog's view, not only the fragment, so bind has a view to work on.
        idleUntil { user.childFragmentManager.findFragmentByTag(tag)?.view != null }
        return DialogCommonRecordBinding.bind(user.childFragmentManager.findFragmentByTag(tag)!!.requireView())
    }

    /** The gold-record dialog opened from the tab, once it shows the one record the server holds. */
    private fun goldRecordsOfOne(): DialogCommonRecordBinding {
        // One record of 50 gold is put on the server before the dialog requests it.
        account.goldRecords.add(mapOf("gold" to 50))
        binding.winsText.performClick()
        val dialog = recordDialog("goldRecord")
        idleUntil { (dialog.recordList.adapter as GoldRecordAdapter).data.size == 1 }
        return dialog
    }

    @Test
    fun statsShowTheUser() {
        // scoreText shows the user name and lossesText shows the uid.
        assertEquals("player", binding.scoreText.text.toString())
        assertEquals(account.uid.toString(), binding.lossesText.text.toString())
    }

    @Test
    fun battleRecordsShowTheServersPagesAndLoadMore() {
        // 25 records named Darts 0 to Darts 24, each a win worth one trophy.
        repeat(25) { account.battleRecords.add(mapOf("gameName" to "Darts $it", "isVictory" to 1, "trophy" to 1)) }
        binding.levelText.performClick()
        val dialog = recordDialog("battleRecord")
        val adapter = dialog.recordList.adapter as BattleRecordAdapter
        // Pages hold 10 records: the first load gives 10 and load-more gives 20, leaving 5 on the
        // server.
        idleUntil { adapter.data.size == 10 }
        // Two seconds of looper time pass between the first page and the load-more call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        dialog.mRefreshLayout.autoLoadMore()
        idleUntil { adapter.data.size == 20 }
        // Index 19 holding Darts 19 shows that pages are appended in server order.
        assertEquals("Darts 19", adapter.data[19].gameName)
        assertTrue(dialog.recordList.childCount > 0)
        // The last request asked for page 2, so pages are counted from 1.
        assertEquals(2, server.last("getBattleRecord").body.get("page").asInt)
    }

    @Test
    fun goldRecordsShowTheServersPageAndClose() {
        val dialog = goldRecordsOfOne()
        val adapter = dialog.recordList.adapter as GoldRecordAdapter
        assertEquals(50, adapter.data[0].gold)
        // leftIcon closes the dialog, and the fragment leaves the child fragment manager.
        dialog.leftIcon.performClick()
        idleUntil { user.childFragmentManager.findFragmentByTag("goldRecord") == null }
    }

    @Test
    fun goldRecordsRefreshedToNoneShowTheRetryView() {
        val dialog = goldRecordsOfOne()
        val adapter = dialog.recordList.adapter as GoldRecordAdapter
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The records are emptied on the server first, so the refreshed page is empty and the
        // adapter shows its empty view.
        account.goldRecords.clear()
        dialog.mRefreshLayout.autoRefresh()
        idleUntil { adapter.data.isEmpty() }
        assertTrue(adapter.hasEmptyView())
    }

    @Test
    fun aboutShowsTheAppAndOpensItsPage() {
        binding.nameText.performClick()
        idleUntil { user.childFragmentManager.findFragmentByTag("about")?.view != null }
        val about = DialogAboutBinding.bind(user.childFragmentManager.findFragmentByTag("about")!!.requireView())
        assertEquals("Darts Match", about.titleText.text.toString())
        // footerText starts WebViewActivity with the about URL as its PARAM_URL extra.
        about.footerText.performClick()
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals(WebUrls.aboutLinkUrl, web.getStringExtra("PARAM_URL"))
    }

    @Test
    fun exchangeRecordDialogOpens() {
        binding.rankText.performClick()
        idleUntil { user.childFragmentManager.findFragmentByTag("exchangeRecord") is ExchangeRecordDialog }
    }

    /** The profile form that the tab's avatar opens. */
    private fun openEditProfile(): Pair<EditProfileActivity, ActivityEditProfileBinding> {
        binding.avatarImage.performClick()
        // Tapping the avatar starts EditProfileActivity; its recorded intent is then used to build
        // the activity.
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        return edit to ActivityEditProfileBinding.bind(edit.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
    }

    @Test
    fun editedProfileIsSavedAndShown() {
        val (edit, editBinding) = openEditProfile()
        editBinding.mEditProfile.mNameEt.setText("darts king")
        // The birth date text is set on the view directly, and save must read it from there.
        editBinding.mEditProfile.titleText.text = "2000-02-29"
        editBinding.mEditProfile.labelText.performClick()
        idleUntil { edit.supportFragmentManager.findFragmentByTag("selectGender")?.view != null }
        // The third radio option reads as gender_others on the form and is stored on the server as
        // gender 2.
        DialogSexChooseBinding.bind(edit.supportFragmentManager.findFragmentByTag("selectGender")!!.requireView()).radioOption3.performClick()
        assertEquals(edit.getString(R.string.gender_others), editBinding.mEditProfile.labelText.text.toString())
        pickPicture(editBinding.mEditProfile.avatarFrame)
        // loadingAnimation is selected while the picture uploads, so its clearing means the upload
        // has ended.
        idleUntil { !editBinding.mEditProfile.loadingAnimation.isSelected }
        shadowOf(edit).clearNextStartedActivities() // the picture selector's own screen, if the tap opened it
        editBinding.mSaveTv.performClick()
        // Saving finishes the activity once the server has accepted the profile.
        idleUntil { edit.isFinishing }
        assertEquals("darts king", account.userName)
        assertEquals("2000-02-29", account.dateBirth)
        assertEquals(2, account.gender)
        assertTrue(account.avatar!!.endsWith(".png")) // the uploaded picture's address
        // The tab shows the new name while the same MainActivity is still open.
        idleUntil { binding.scoreText.text.toString() == "darts king" }
        // Glide keeps the view's last request, which names its address.
        idleUntil { mainBinding.shapeImageView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString().contains("model=${account.avatar},") }
    }

    @Test
    fun profileIsSavedWhenTheUploadedAvatarDoesNotLoad() {
        val (edit, editBinding) = openEditProfile()
        // With uploads lost, the upload request is still recorded, but the uploaded picture does
        // not load.
        server.losesUploads = true
        pickPicture(editBinding.mEditProfile.avatarFrame)
        idleUntil { server.last("uploadUserAvatar") != null && !editBinding.mEditProfile.loadingAnimation.isSelected }
        editBinding.mEditProfile.mNameEt.setText("darts king")
        editBinding.mSaveTv.performClick()
        idleUntil { edit.isFinishing }
        assertEquals("darts king", account.userName)
        // The profile is saved with the name only, and the account keeps no avatar.
        assertNull(account.avatar)
    }

    @Test
    fun rateTheAppOpensTheStore() {
        // The store app's package is set on this intent; the resolve info below makes it
        // resolvable in Robolectric's package manager.
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${main.packageName}")).setPackage("com.android.vending")
        shadowOf(main.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.vending"; name = "Store" }
        })
        binding.badgeImage.performClick()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        // The started intent carries the same market URI and store package.
        assertEquals(store.data, intent.data)
        assertTrue(intent.`package` == "com.android.vending")
    }

    @Test
    fun rateTheAppWithoutStoreOrBrowserSaysSo() {
        // No resolver is registered here, so no store or browser can take the intent.
        binding.badgeImage.performClick()
        idleUntil { ShadowToast.getLatestToast() != null }
        // The toast's view is read as a TextView holding the error string.
        assertEquals(main.getString(R.string.go_google_play_error_toast), (ShadowToast.getLatestToast().view as TextView).text.toString())
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
