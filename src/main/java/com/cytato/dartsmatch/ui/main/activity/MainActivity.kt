/*
 * Runs the app's main screen: a ViewPager2 of pages switched only by a row of Lottie tab views,
 * plus a top bar of user assets, avatar and counters. initData runs setup in a fixed order: it
 * sets the top padding, binds the asset model, builds the pager and tabs, wires clicks, checks
 * login or device authorization, starts the game download if needed, loads ads and then runs
 * environment checks. initListeners observes shared LiveData and service-locator keys to switch
 * tabs, refresh the avatar and user info, show an interstitial after a game and update stored
 * assets. selectTab and selectedViewId together track which single tab is expanded.
 */
package com.cytato.dartsmatch.ui.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.app.App
import com.cytato.dartsmatch.base.activity.CustomActivity
import com.cytato.dartsmatch.base.bean.game.GameResultBean
import com.cytato.dartsmatch.databinding.ActivityMainBinding
import com.cytato.dartsmatch.helper.AuthDeviceManager
import com.cytato.dartsmatch.ui.common.dialog.MaintenanceDialog
import com.cytato.dartsmatch.ui.common.dialog.UpdateDialog
import com.cytato.dartsmatch.ui.login.activity.LoginActivity
import com.cytato.dartsmatch.ui.luckydraw.dialog.LuckyDrawDialog
import com.cytato.dartsmatch.ui.main.adapter.MainFragmentStateAdapter
import com.cytato.dartsmatch.ui.main.viewmodel.MainViewModel
import com.cytato.dartsmatch.ui.treasurechest.dialog.TreasureChestDialog
import com.cytato.dartsmatch.unity.GameMessageManager
import com.cytato.dartsmatch.util.AssetStore
import com.cytato.dartsmatch.utils.XposedDetector
import com.cytato.dartsmatch.widget.lottieAnimationView.MyLottieAnimationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActivityBindingDelegate
import unnamed.AdManager
import unnamed.AppPrefs
import unnamed.DisplayUtils
import unnamed.GameDownloadManager
import unnamed.EnvironmentChecker
import unnamed.FrameLayoutClickListener
import unnamed.HomeClickListener
import unnamed.InviteClickListener
import unnamed.LottieClickListener
import unnamed.Logger
import unnamed.MainAnimationClickListener
import unnamed.MainStoreClickListener
import unnamed.NativeAdManager
import unnamed.RankClickListener
import unnamed.ReLoginRedirect
import unnamed.RewardAdManager
import unnamed.ServiceLocator
import unnamed.SoundManager
import unnamed.SharedViewModelProvider
import unnamed.TopFrameClickListener
import unnamed.UserAssetsProvider
import unnamed.hideSystemBars
import unnamed.loadUrlImage

class MainActivity : CustomActivity() {

    private val binding: ActivityMainBinding by ActivityBindingDelegate(this, R.layout.activity_main)
    /**
     * Set in initPreData; loadUserInfo and checkLoginAndUpdate use it, so any call before
     * initPreData throws UninitializedPropertyAccessException.
     */
    lateinit var mMainViewModel: MainViewModel

    /**
     * -1 means no tab is selected yet; otherwise it holds the view id of the expanded tab, which
     * selectTab looks up again with findViewById.
     */
    private var selectedViewId: Int = -1

    /**
     * Read lazily on first access in checkLoginAndUpdate; a missing extra gives false, and a null
     * intent gives null, which also skips authorization.
     */
    val needAuthDevice:Boolean? by lazy { intent?.getBooleanExtra("PARAM_NEED_AUTH_DEVICE", false)}
    companion object{
        fun start(context: Context, needAuthDevice: Boolean) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("PARAM_NEED_AUTH_DEVICE", needAuthDevice)
            // NEW_TASK lets start be called from a non-Activity context; CLEAR_TOP finishes any
            // activities stacked above an existing MainActivity in the task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }
    override fun initData(savedInstanceState: Bundle?) {
        val countdownStart = App.getInstance().getCountdownStart()
        if (countdownStart != null) {
            // The integer value becomes middleFrame's top padding in pixels, as setPadding takes
            // them; a null value leaves the layout padding unchanged.
            val showWeChatModel = countdownStart.toInt()
            binding.middleFrame.setPadding(0,showWeChatModel,0,0)

        }

        binding.viewModel = UserAssetsProvider.getInstance()
        initView()
        bindClickListeners()
        checkLoginAndUpdate()
        initGameVersion()
        // The main screen hosts every ad: rewarded ones (store, tasks, lucky draw, game) and the
        // interstitial after a game, so both start loading here.
        RewardAdManager.instance.loadRewardAds(this)
        AdManager.lazyInstance.value.initAdHelpers(this)
        NativeAdManager.instanceLazy.loadAdList101()
        // The checks stop at the first hit, so at most one error code is shown: 1 for Xposed stat
        // 2, 2 for a virtual environment, 4 for a virtual app; code 3 comes from the authorization
        // failure callback.
        lifecycleScope.launch(Dispatchers.Main) {
            //检测xpose环境
            if(XposedDetector.getXposedStat()== 2){
                showVirtualError(1)
            }else if(EnvironmentChecker.isVirtualEnvironment()){
                showVirtualError(2)
            } else if(EnvironmentChecker.isVirtualApp(this@MainActivity)){
                showVirtualError(4)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The main screen's music follows the app sound setting; ads and the game pause it, and it
        // goes on when the player is back here.
        if (AppPrefs.instance.isAppSound()) SoundManager.instance.playMusic() else SoundManager.instance.pauseMusic()
    }

    override fun initImmersionBar() {
        hideSystemBars()
    }


    override fun initPreData() {
        mMainViewModel = getViewModel(MainViewModel::class.java)
    }

    override fun initListeners() {
        val shareViewModel = SharedViewModelProvider.getInstance()
        // Each emission restarts the rotate animation on imageView1 from the start.
        shareViewModel.updateLiveData.observe(this){
            val animation = AnimationUtils.loadAnimation(this, R.anim.rotate_for_countdown)
            binding.imageView1.startAnimation(animation)
        }
        // User info is reloaded only with a non-empty token, but the value is cleared after every
        // emission either way.
        shareViewModel.scoreLiveData.observe(this){ updateTime ->
            if (Logger.getToken()?.isNotEmpty() == true) {
               loadUserInfo()
            }
            shareViewModel.scoreLiveData.clear()
        }
        // A null avatar URL keeps whatever image is already shown.
        shareViewModel.sharedLiveData.observe(this){ updateTime ->
            val url = Logger.getAvatarUrl()
            if (url != null) {
                binding.shapeImageView.loadUrlImage(url)
            }
        }
        // Store is page 0 and home is page 2, matching the positions the tab click path passes to
        // selectTab.
        shareViewModel.dialogLiveData.observe(this){
            selectTab(binding.mStoreIv,0)
        }
        shareViewModel.loadingLiveData.observe(this){
            selectTab(binding.mHomeIv,2)
        }
        // Only the value 2 triggers an interstitial, and never in review mode; any other value is
        // ignored.
        val stopDeathWishAlert = ServiceLocator.getServiceByClass("overResultKey", Int::class.java)
        stopDeathWishAlert.observe(this) {
            if (it == 2) {

                if(!AppPrefs.instance.isReviewMode()) {
                    AdManager.lazyInstance.value.showRandomInterAd(this)

                }
            }
        }
        // The game's asset update after a battle reaches the top bar, as the game over result does.
        ServiceLocator.getServiceByClass(GameMessageManager.UpdateUserKey, GameResultBean::class.java)
            .observe(this, ::updateUserAssets)
    }

    /**
     * Each count is optional; a null field leaves that stored asset untouched, so a partial result
     * updates only what it carries.
     */
    private fun updateUserAssets(assets: GameResultBean) {
        assets.goldNum?.let { AssetStore.updateGold(it) }
        assets.trophyNum?.let { AssetStore.updateTrophy(it) }
        assets.ticketNum?.let { AssetStore.updateTicket(it) }
    }

    /**
     * Swiping is disabled, so pages change only through selectTab; offscreenPageLimit 5 keeps up
     * to five pages on each side alive instead of recreating them.
     */
    fun initView() {
        binding.viewPager.apply {
            isUserInputEnabled = false
            adapter = MainFragmentStateAdapter(this@MainActivity)
            offscreenPageLimit = 5
        }
        binding.mStoreIv.setCollapsedHeight()
        binding.mInviteIv.setCollapsedHeight()
        binding.mHomeIv.setCollapsedHeight()
        binding.mUserIv.setCollapsedHeight()
        binding.mRankIv.setCollapsedHeight()
        // All tabs start collapsed at 55dp, and home is then expanded and shown as page 2.
        selectTab(binding.mHomeIv, 2)
        binding.countText3.setSelected(true)//设置text可以动
        binding.countText2.setSelected(true)//设置text可以动
        binding.coinCountText.setSelected(true)
    }

    // 收起上一个选中的标签，展开并播放当前标签，切换到对应页面
    fun selectTab(animationView: MyLottieAnimationView, position: Int) {
        // Example: with home selected, tapping store collapses home back to 55dp at frame 0, then
        // expands store to 82dp and shows page 0; tapping the current tab again skips this block.
        if (selectedViewId != -1&&selectedViewId!=animationView.id) {
            // The !! assumes selectedViewId is a view in this layout; if it is not found, this
            // throws NullPointerException.
            val previousView = findViewById<MyLottieAnimationView>(selectedViewId)!!
            previousView.isSelected = false
            previousView.cancelAnimation()//直接停止并回到第一帧
            previousView.setProgress(0f)
            previousView.setCollapsedHeight()
            previousView.requestLayout()
        }

        selectedViewId = animationView.id
        // Guards against replaying the animation and resetting the page when the already selected
        // tab is tapped.
        if (!animationView.isSelected) {

            animationView.isSelected = true
            val layoutParams = animationView.layoutParams
            layoutParams.height = DisplayUtils.dpToPx(82f)
            animationView.layoutParams = layoutParams
            animationView.requestLayout()
            animationView.setProgress(0f)
            animationView.playAnimation()

            // false jumps straight to the page without a scroll animation.
            binding.viewPager.setCurrentItem(position,false)
        }
    }

    /**
     * Collapsed height is 55dp against the 82dp of a selected tab; assigning layoutParams back
     * makes the view lay out again.
     */
    private fun View.setCollapsedHeight() {
        val layoutParams = layoutParams
        layoutParams.height = DisplayUtils.dpToPx(55f)
        this.layoutParams = layoutParams
    }


    private fun loadUserInfo(){
        val referrer = AppPrefs.instance.getAppInstallReferrerInfo()
        // An empty referrer or the literal strings "-1" and "-2" are not posted.
        if(referrer.isNotEmpty()&&referrer!="-1"&&referrer!="-2"){
            mMainViewModel.postCallback(referrer)
        }
    }
    private fun checkLoginAndUpdate(){
        if(needAuthDevice==true){
            // The callbacks are, in order, the result, maintenance and failure; needUpdate takes
            // precedence over reLogin, and a null result does nothing.
            AuthDeviceManager.instance.authorize({
                if (it?.needUpdate==true){
                    //弹框
                    val dialog = UpdateDialog.create(it.updateForce, it.updateUrl)
                    dialog.setCallback(ReLoginRedirect(it,this,dialog))
                    dialog.show(supportFragmentManager,"updateApp")
                }else if(it?.reLogin==true){
                    Logger.clearLoginData()
                    val intent = Intent(this,LoginActivity::class.java)
                    // Clearing the task together with finish() means Back cannot return to this
                    // screen after the session is dropped.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                }
            },{//维护
                    MaintenanceDialog.create().show(supportFragmentManager,"Maintenance")
            },{
                    showVirtualError(3)
            })
        }


        // This runs whether or not authorization was requested, so a logged-in user always gets
        // user info, lucky draw, treasure chest and view-model loading.
        val token = Logger.getToken()
        if(token?.isNotEmpty() == true){
            loadUserInfo()
            LuckyDrawDialog.instance.initData(this)
            TreasureChestDialog.instance.bindViewModel(this)
            mMainViewModel.refresh()
            mMainViewModel.startLoading()
        }
    }
    private fun initGameVersion(){
        val gamePath = AppPrefs.instance.getGamePath()
        // An empty path starts a download of the version in R.string.game_version; toInt throws if
        // that string is not numeric.
        if(gamePath.isEmpty()){
            val gameVersionCode = getString(R.string.game_version).toInt()
            GameDownloadManager.downloadGame(null,gameVersionCode)
        }
    }

    private fun bindClickListeners() {
        // Each tab listener receives its own view and the activity; the three frames also receive
        // the binding.
        binding.let { binding ->
            binding.mStoreIv.apply { setOnClickListener(MainAnimationClickListener(this,this@MainActivity)) }
            binding.mInviteIv.apply { setOnClickListener(InviteClickListener(this,this@MainActivity)) }
            binding.mHomeIv.apply { setOnClickListener(HomeClickListener(this,this@MainActivity)) }
            binding.mUserIv.apply { setOnClickListener(LottieClickListener(this,this@MainActivity)) }
            binding.mRankIv.apply { setOnClickListener(RankClickListener(this,this@MainActivity)) }
            binding.bottomFrame.apply { setOnClickListener(MainStoreClickListener(this, this@MainActivity,binding)) }
            binding.topFrame.apply { setOnClickListener(TopFrameClickListener(this, this@MainActivity,binding)) }

            binding.frameLayout2.apply { setOnClickListener(FrameLayoutClickListener(this, this@MainActivity,binding)) }
        }
    }

}
