/*
 * Runs the home screen: two battle entries, a trophy reward panel, menu badges and a floating pop
 * label. Taps go out to dialogs, activities and the Unity game activity. initView draws the battle
 * area from game info cached in AppPrefs, and initData asks HomeViewModel for game, reward and
 * task data. observeData feeds each LiveData result back into a view update. Four HomeViewModel
 * streams are observed with observeForever and removed in onDestroyView; every other stream is
 * bound to viewLifecycleOwner. While the screen is resumed, a main-looper handler keeps switching
 * the pop label between showPop and hidePop after random delays.
 */
package com.cytato.dartsmatch.ui.home.fragment

import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.OvershootInterpolator
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.app.App
import com.cytato.dartsmatch.base.bean.game.GameInfoBean
import com.cytato.dartsmatch.base.bean.game.GameListBean
import com.cytato.dartsmatch.base.bean.game.GameMatchBean
import com.cytato.dartsmatch.base.bean.game.GameParamsBean
import com.cytato.dartsmatch.base.bean.reward.RewardBean
import com.cytato.dartsmatch.base.bean.reward.RewardInfoBean
import com.cytato.dartsmatch.base.bean.task.TaskListBean
import com.cytato.dartsmatch.base.fragment.BaseFragment
import com.cytato.dartsmatch.base.viewmodel.SharedViewModel
import com.cytato.dartsmatch.databinding.FragmentHomeBinding
import com.cytato.dartsmatch.ui.exchange.activity.ExchangeListActivity
import com.cytato.dartsmatch.ui.home.dialog.GameLoadErrorDialog
import com.cytato.dartsmatch.ui.home.dialog.GameUpdateDialog
import com.cytato.dartsmatch.ui.home.dialog.TaskDialog
import com.cytato.dartsmatch.ui.home.dialog.UnlockRewardBattlesDialog
import com.cytato.dartsmatch.ui.home.viewmodel.HomeViewModel
import com.cytato.dartsmatch.ui.invite.dialog.UnlockInviteDialog
import com.cytato.dartsmatch.ui.luckydraw.dialog.LuckyDrawDialog
import com.cytato.dartsmatch.ui.reward.activity.RewardActivity
import com.cytato.dartsmatch.ui.setting.activity.SettingActivity
import com.cytato.dartsmatch.ui.treasurechest.dialog.TreasureChestDialog
import com.cytato.dartsmatch.unity.CustomUnityPlayerActivity
import kotlinx.coroutines.delay
import unnamed.AppPrefs
import unnamed.GameDownloadManager
import unnamed.FragmentViewBindingDelegate
import unnamed.JsonUtil
import unnamed.ApiException
import unnamed.Logger
import unnamed.LogUtil
import unnamed.MedalComparator
import unnamed.GoldBattleClickListener
import unnamed.InviteClickListener
import unnamed.TaskDialogClickListener
import unnamed.RewardClickListener
import unnamed.SettingClickListener
import unnamed.TaskClickListener
import unnamed.TicketBattleClickListener
import unnamed.TreasureChestClickListener
import unnamed.UnlockBattleClickListener
import unnamed.UnlockCloseListener
import kotlin.random.Random as Random2
import unnamed.SharedViewModelProvider
import unnamed.UserAssetsProvider
import unnamed.hide
import unnamed.makeInvisible
import unnamed.resetGlobalAnimatorDurationScale
import unnamed.show
import unnamed.ContentUtils

class HomeFragment : BaseFragment() {

    companion object {
        fun newInstance() = HomeFragment()

        @JvmStatic
        fun isLoadingFinishedOf(fragment: HomeFragment) = fragment.loadingFinished

        @JvmStatic
        fun getViewModelOf(fragment: HomeFragment) = fragment.mViewModel
    }

    private val bindingDelegate = FragmentViewBindingDelegate(
        FragmentHomeBinding::class.java,
        this
    )
    private val binding: FragmentHomeBinding by bindingDelegate

    /**
     * Assigned in initViewModel; reading it before then throws
     * UninitializedPropertyAccessException, so initData and observeData depend on initViewModel
     * having run first.
     */
    private lateinit var mViewModel: HomeViewModel

    /**
     * These observers are kept in fields because observeForever is not tied to any lifecycle.
     * onDestroyView must pass these exact instances to removeObserver, or they would keep firing
     * against a view that no longer exists.
     */
    private lateinit var mGameMatchObserver: Observer<GameMatchBean>
    private lateinit var mNeedUpdateObserver: Observer<Int>
    private lateinit var mActionBattlesError: Observer<Boolean>
    private lateinit var mErrorMessage: Observer<String>

    /**
     * Mirrors the latest sharedViewModel.loadingState value and is only read from outside through
     * isLoadingFinishedOf.
     */
    private var loadingFinished = false

    /**
     * Main-looper handler that owns the delayed show/hide chain of the pop label; created on first
     * use.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * Wrapping the setting icon gives ObjectAnimator a "height" property it can drive through
     * ViewWrapper.getHeight/setHeight.
     */
    private val settingIconWrapper by lazy {
        ViewWrapper(binding.mSettingIv)
    }
    /**
     * Built with a dummy single value of 0. The touch listener calls setIntValues before every
     * start, so one animator is reused for both the press and the release.
     */
    private val heightAnimator by lazy {
        ObjectAnimator.ofInt(settingIconWrapper, "height", 0)
    }
    /**
     * The runnables are fields so that removeCallbacks can cancel exactly the instances that were
     * posted; a new lambda on each post could never be removed.
     */
    private val showPopRunnable = Runnable { launchShowPopRunnable() }
    private val hidePopRunnable = Runnable { launchHidePopRunnable() }

    /**
     * launchWhenResumed holds the work until the lifecycle is resumed, so a runnable that fires
     * while the screen is paused only animates after it comes back.
     */
    private fun launchShowPopRunnable() {
        lifecycleScope.launchWhenResumed {
            showPop()
        }
    }

    private fun launchHidePopRunnable() {
        lifecycleScope.launchWhenResumed {
            hidePop()
        }
    }

    override fun getRootView(): View = binding.root

    /**
     * refreshBattleInfo runs before any network result arrives, so the battle area shows either
     * cached info or loading spinners straight away.
     */
    override fun initView(savedInstanceState: Bundle?) {
        refreshBattleInfo()
        initListener()
    }

    override fun initViewModel() {
        mViewModel = getViewModel(HomeViewModel::class.java)
    }

    /**
     * The three requests return their results through the LiveData observers registered in
     * observeData, not through return values.
     */
    override fun initData() {
        mViewModel.fetchGameInfo()
        mViewModel.fetchRewardInfo()
        mViewModel.fetchTaskList()
    }

    override fun observeData() {
        mGameMatchObserver = Observer { bean ->
            onGameMatch(bean)
        }
        // observeForever delivers even while the fragment is stopped, so a match result can launch
        // the game without waiting for the view to be started.
        mViewModel.gameMatchLiveData.observeForever(mGameMatchObserver)

        mNeedUpdateObserver = Observer { needUpdate ->
            onNeedUpdate(needUpdate)
        }
        mViewModel.needUpdateLiveData.observeForever(mNeedUpdateObserver)

        mActionBattlesError = Observer { isLoaded ->
            onActionBattlesError(isLoaded)
        }
        mViewModel.actionBattlesErrorLiveData.observeForever(mActionBattlesError)

        mErrorMessage = Observer { errorMessage ->
            onErrorMessage(errorMessage)
        }
        mViewModel.errorMessageLiveData.observeForever(mErrorMessage)

        // Observers bound to viewLifecycleOwner are dropped automatically when the view is
        // destroyed, so none of these need removing in onDestroyView.
        mViewModel.gameListLiveData.observe(viewLifecycleOwner) { bean ->
            onGameList(bean)
        }
        mViewModel.gameLoadErrorLiveData.observe(viewLifecycleOwner) {
            onGameLoadError(it)
        }
        mViewModel.rewardLiveData.observe(viewLifecycleOwner) { bean ->
            onRewardChanged(bean)
        }
        mViewModel.taskListLiveData.observe(viewLifecycleOwner) { bean ->
            onTaskListChanged(bean)
        }

        // The shared view model carries events from other screens into this one.
        val sharedViewModel = SharedViewModelProvider.getInstance()
        // A reward posted on the shared stream is copied into mViewModel.rewardLiveData, whose
        // observer runs updateRewardInfo. The shared value is then cleared.
        sharedViewModel.rewardLiveData.observe(viewLifecycleOwner) { bean ->
            onRewardClaimed(sharedViewModel, bean)
        }

        sharedViewModel.luckyDrawDotLiveData.observe(viewLifecycleOwner) { isVisible ->
            onLuckyDrawDotChanged(isVisible)
        }

        sharedViewModel.treasureChestDotLiveData.observe(viewLifecycleOwner) { isVisible ->
            onTreasureChestDotChanged(isVisible)
        }

        // Reposting into mViewModel.taskListLiveData sends the list through onTaskListChanged,
        // which refreshes the task badge.
        sharedViewModel.taskListLiveData.observe(viewLifecycleOwner) { bean ->
            onTaskListPosted(bean)
        }

        // A selectionLiveData event shows the download-completed message, and an eventLiveData
        // event shows the download-failed message.
        sharedViewModel.selectionLiveData.observe(viewLifecycleOwner) {
            onDownloadCompleted(it)
        }

        sharedViewModel.eventLiveData.observe(viewLifecycleOwner) {
            onDownloadFailed(it)
        }

        // Both battle and gameInfoRetryLiveData redraw the battle area from whatever game info
        // AppPrefs holds at that moment.
        sharedViewModel.battle.observe(viewLifecycleOwner) {
            onGameInfoReloaded(it)
        }

        sharedViewModel.gameInfoRetryLiveData.observe(viewLifecycleOwner) {
            onGameInfoRetried(it)
        }

        sharedViewModel.loadingState.observe(viewLifecycleOwner) { isFinished ->
            onLoadingFlagChanged(isFinished)
        }

        // reviewMode, openInvite and inviteFriend all recompute whether the exchange entry is
        // shown.
        sharedViewModel.reviewMode.observe(viewLifecycleOwner) {
            onReviewRefreshed(it)
        }

        sharedViewModel.openInvite.observe(viewLifecycleOwner) {
            onExchangeRefreshed(it)
        }

        sharedViewModel.inviteFriend.observe(viewLifecycleOwner) {
            onInviteRefreshed(it)
        }

        // The emitted point count is not used directly. Logger.getTrophyCount drives the reward
        // progress, so any change recomputes the panel from the last reward bean.
        UserAssetsProvider.getInstance().pointCount.observe(viewLifecycleOwner) {
            onTrophyUpdated(it)
        }
    }

    /**
     * Each resume rechecks the exchange entry and restarts the pop cycle.
     */
    override fun onResume() {
        super.onResume()

        showOrHidePaypal()

        // A coin flip decides whether the cycle starts by showing or by hiding the label. Both
        // branches first remove any pending runnables, so only one show/hide chain runs at a time.
        if (Random2.nextBoolean()) {
            handler.removeCallbacks(hidePopRunnable)
            handler.removeCallbacks(showPopRunnable)
            handler.post(showPopRunnable)
        } else {
            handler.removeCallbacks(hidePopRunnable)
            handler.removeCallbacks(showPopRunnable)
            handler.post(hidePopRunnable)
        }
    }

    // observeData ran in onViewCreated, so the four observers are set whenever a view is destroyed.
    override fun onDestroyView() {
        mViewModel.gameMatchLiveData.removeObserver(mGameMatchObserver)
        mViewModel.needUpdateLiveData.removeObserver(mNeedUpdateObserver)
        mViewModel.actionBattlesErrorLiveData.removeObserver(mActionBattlesError)
        mViewModel.errorMessageLiveData.removeObserver(mErrorMessage)
        super.onDestroyView()
    }

    /**
     * Without cached info, both spinners stay visible until onGameList or a shared reload event
     * supplies game info.
     */
    private fun refreshBattleInfo() {
        val gameInfo = AppPrefs.instance.getGameInfo()
        if (gameInfo != null) {
            showBattleInfo(gameInfo)
        } else {
            // 还没有游戏信息，显示加载中
            binding.mTicketBattleLoading.visibility = View.VISIBLE
            binding.mGoldBattleLoading.visibility = View.VISIBLE
        }
    }

    /**
     * A match result clears both spinners and launches the game straight away, with no wait for
     * the resumed state.
     */
    private fun onGameMatch(bean: GameMatchBean) {
        binding.mTicketBattleLoading.visibility = View.INVISIBLE
        binding.mGoldBattleLoading.visibility = View.INVISIBLE
        // A "/" is appended to the stored game path so the game gets a directory prefix.
        startGame(
            "${AppPrefs.instance.getGamePath()}/",
            bean.sign,
            bean.gameType,
            bean.ip,
            bean.port,
            bean.resVersion
        )
    }

    /**
     * needUpdate is the resource version to move to; the resources come from the cached game info
     * and may be null. Any dialog already under the "update" tag is dismissed first, so only one
     * is ever shown.
     */
    private fun onNeedUpdate(needUpdate: Int) {
        // The work waits for the resumed state because showing a DialogFragment after the state is
        // saved throws IllegalStateException.
        lifecycleScope.launchWhenResumed {
            binding.mTicketBattleLoading.visibility = View.INVISIBLE
            binding.mGoldBattleLoading.visibility = View.INVISIBLE
            val updateDialogFragment =
                childFragmentManager.findFragmentByTag("update")
            if (updateDialogFragment != null && updateDialogFragment.isAdded) {
                (updateDialogFragment as? DialogFragment)?.dismiss()
            }
            GameUpdateDialog.newInstance(
                GameInfoBean(
                    resources = AppPrefs.instance.getGameInfo()?.resources,
                    resourceVersion = needUpdate
                )
            ).show(childFragmentManager, "update")
        }
    }

    /**
     * When isLoaded is true, only the spinners are hidden. When it is false, the unlock dialog
     * replaces any earlier one and the gold field is switched off.
     */
    private fun onActionBattlesError(isLoaded: Boolean) {
        binding.mTicketBattleLoading.visibility = View.INVISIBLE
        binding.mGoldBattleLoading.visibility = View.INVISIBLE
        if (!isLoaded) {
            lifecycleScope.launchWhenResumed {
                val unlockBattleFragment =
                    childFragmentManager.findFragmentByTag("unlockBattle")
                if (unlockBattleFragment != null && unlockBattleFragment.isAdded) {
                    (unlockBattleFragment as? DialogFragment)?.dismiss()
                }
                UnlockRewardBattlesDialog.newInstance()
                    .show(childFragmentManager, "unlockBattle")
            }
            setGoldTicketVisible(false)
        }
    }

    /**
     * Errors reuse GameUpdateDialog with no game info. The separate "error" tag means an error
     * dialog and an update dialog never replace each other.
     */
    private fun onErrorMessage(errorMessage: String) {
        lifecycleScope.launchWhenResumed {
            binding.mTicketBattleLoading.visibility = View.INVISIBLE
            binding.mGoldBattleLoading.visibility = View.INVISIBLE
            val errorFragment =
                childFragmentManager.findFragmentByTag("error")
            if (errorFragment != null && errorFragment.isAdded) {
                (errorFragment as? DialogFragment)?.dismiss()
            }
            GameUpdateDialog.newInstance(null, true, errorMessage)
                .show(childFragmentManager, "error")
        }
    }

    /**
     * The visibility check keeps repeated updateRewardInfo calls from restarting the pop-in. The
     * panel grows from 0.8 with an overshoot tension of 2.5, so it briefly passes full size before
     * settling.
     */
    private fun showRewardPanel() {
        if (binding.mRewardCl.visibility != View.VISIBLE) {
            binding.mRewardCl.apply {
                alpha = 0f
                scaleX = 0.8f
                scaleY = 0.8f
                show()

                animate()
                    .alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setInterpolator(OvershootInterpolator(2.5f))
                    .setDuration(400)
                    .start()
            }
        }
    }

    /**
     * Builds GameParamsBean from the match data and starts the Unity activity in a new task,
     * clearing any copy of it above on the stack.
     */
    private fun startGame(
        gamePath: String,
        sign: String?,
        gameType: Int,
        ip: String?,
        port: String?,
        resVersion: Int?
    ) {
        val intent = Intent(requireContext(), CustomUnityPlayerActivity::class.java)
        // port?.toInt() leaves a null port as null, but a port that is not numeric throws
        // NumberFormatException before the activity starts.
        val bean = GameParamsBean(
            gameAssetsPath = gamePath,
            sign = sign,
            gameType = gameType,
            ip = ip,
            port = port?.toInt(),
            versionCode = resVersion,
        )
        // The JSON text of the params travels as the intent's data Uri.
        intent.data = Uri.parse(JsonUtil.toJson(bean))
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    /**
     * INVISIBLE rather than GONE keeps the ticket row's space, so the gold field layout does not
     * shift when it is toggled.
     */
    private fun setGoldTicketVisible(isVisible: Boolean) {
        binding.mGoldFieldBg.isSelected = isVisible
        binding.mGoldFieldTitle.isSelected = isVisible
        binding.mGoldFieldTicketLl.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Fades and shrinks the label to 0.6 over 700 ms, then schedules the next show.
     */
    private fun hidePop() {
        binding.mPopTv.apply {
            // Clickability is switched off before the fade, so the vanishing label cannot be
            // tapped.
            isClickable = false

            val contentResolver = App.instance.contentResolver
            resetGlobalAnimatorDurationScale(contentResolver)

            animate()
                .alpha(0f)
                .scaleX(0.6f)
                .scaleY(0.6f)
                .setInterpolator(AnticipateOvershootInterpolator(2.5f))
                .setDuration(700)
                .start()
        }
        handler.removeCallbacks(showPopRunnable)
        // nextLong's upper bound is exclusive, so the next show comes after 5000 to 19999 ms.
        handler.postDelayed(showPopRunnable, Random2.nextLong(5000L, 20000L))
    }

    /**
     * Alpha and scale are reset to the hidden values first, so the grow-in always starts from the
     * same state, even if a hide animation was cut short.
     */
    private fun showPop() {
        binding.mPopTv.apply {
            isClickable = true
            alpha = 0f
            scaleX = 0.6f
            scaleY = 0.6f

            val contentResolver = App.instance.contentResolver
            resetGlobalAnimatorDurationScale(contentResolver)

            animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setInterpolator(OvershootInterpolator(2.5f))
                .setDuration(700)
                .start()
        }
        // Both runnables are removed before the hide is posted, so a show queued from onResume
        // cannot stack a second chain.
        handler.removeCallbacks(showPopRunnable)
        handler.removeCallbacks(hidePopRunnable)
        handler.postDelayed(hidePopRunnable, Random2.nextLong(5000L, 20000L))
    }

    /**
     * Hides the spinners and switches the gold field on or off according to
     * Logger.isActivateBattle. The ticket cost is shown as a deduction; for example, needTicket 3
     * is displayed as "-3".
     */
    private fun showBattleInfo(bean: GameInfoBean) {
        binding.mTicketBattleLoading.visibility = View.INVISIBLE
        binding.mGoldBattleLoading.visibility = View.INVISIBLE
        val isGoldVisible = Logger.isActivateBattle()
        setGoldTicketVisible(isGoldVisible)
        binding.mNeedTicketTv.text = "-" + bean.needTicket
        binding.mCheckMatchCl.show()
    }

    /**
     * Every click listener gets its own view and, except the pop label's, this fragment; the two
     * battle listeners also get the binding.
     */
    private fun initListener() {
        binding.mTicketBattleBtn.setOnClickListener(TicketBattleClickListener(binding.mTicketBattleBtn, this, binding))

        binding.mGoldBattleBtn.setOnClickListener(GoldBattleClickListener(binding.mGoldBattleBtn, this, binding))

        binding.mTreasureChestBtn.setOnClickListener(UnlockBattleClickListener(binding.mTreasureChestBtn, this))

        binding.mExchangeLl.setOnClickListener(InviteClickListener(binding.mExchangeLl, this))

        binding.mLuckyDrawBtn.setOnClickListener(TreasureChestClickListener(binding.mLuckyDrawBtn, this))

        binding.mTaskBtn.setOnClickListener(TaskDialogClickListener(binding.mTaskBtn, this))

        binding.mRewardCl.setOnClickListener(TaskClickListener(binding.mRewardCl, this))

        binding.mSettingIv.setOnClickListener(SettingClickListener(binding.mSettingIv, this))

        binding.mPopTv.setOnClickListener(RewardClickListener(binding.mPopTv))

        // 按下时拉高设置图标，抬起时回弹
        binding.mSettingIv.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                // On press, the icon grows from its measured height to its current height plus 25
                // px over 100 ms; for a 48 px icon that is 48 to 73.
                heightAnimator.apply {
                    setIntValues(view.measuredHeight, view.height + 25)
                    duration = 100
                }.start()
            } else if (motionEvent.action == MotionEvent.ACTION_UP) {
                heightAnimator.apply {
                    // On release, the press animation is paused at its current value. The icon is
                    // then measured without constraints to find its natural height and animated
                    // back to it over 150 ms; a release at 60 px runs 60 to 48.
                    pause()
                    view.measure(
                        View.MeasureSpec.UNSPECIFIED,
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    setIntValues(
                        heightAnimator.animatedValue as Int,
                        view.measuredHeight
                    )
                    duration = 150
                }.start()
            }
            // Returning false leaves the event unconsumed, so the SettingClickListener still
            // receives the click.
            false
        }
    }

    /**
     * Only the first game in the list is used. An empty list changes nothing, so the spinners keep
     * showing.
     */
    private fun onGameList(bean: GameListBean) {
        val gameInfoBean = bean.gameList.getOrNull(0)
        if (gameInfoBean != null) {
            // Saving the info lets refreshBattleInfo and the shared reload handlers redraw from
            // cache later.
            AppPrefs.instance.setGameInfo(gameInfoBean)
            // A fresh install's first-run install (MainActivity.initGameVersion) waits for this info.
            if (AppPrefs.instance.getGamePath().isEmpty()) GameDownloadManager.downloadGame(null, gameInfoBean.resourceVersion)
            showBattleInfo(gameInfoBean)
        }
    }

    /**
     * The load-error dialog appears only when no game info is cached. It goes on the parent
     * fragment manager, its tag prevents duplicates, and its retry callback asks for the game info
     * again.
     */
    private fun onGameLoadError(it: ApiException) {
        if (AppPrefs.instance.getGameInfo() == null) {
            val gameLoadErrorDialog =
                parentFragmentManager.findFragmentByTag("gameloaderror")
            if (gameLoadErrorDialog == null || !gameLoadErrorDialog.isAdded) {
                val fragment = GameLoadErrorDialog.newInstance()
                fragment.setCallback {
                    mViewModel.fetchGameInfo()
                }
                fragment.show(parentFragmentManager, "gameloaderror")
            }
        }
    }

    private fun onRewardChanged(bean: RewardBean) {
        updateRewardInfo(bean)
    }

    /**
     * makeInvisible keeps the badge's space. requestLayout re-lays the menu row after any badge
     * change.
     */
    private fun onTaskListChanged(bean: TaskListBean) {
        if (bean.taskList.isNotEmpty()) {
            binding.mTaskDot.show()
        } else {
            binding.mTaskDot.makeInvisible()
        }
        binding.mMenuLl.requestLayout()
    }

    /**
     * Forwards a reward posted by another screen into this screen's stream and clears the shared
     * copy.
     */
    private fun onRewardClaimed(sharedViewModel: SharedViewModel, bean: RewardBean) {
        mViewModel.rewardLiveData.postValue(bean)
        sharedViewModel.rewardLiveData.clear()
    }

    private fun onLuckyDrawDotChanged(isVisible: Boolean) {
        binding.mLuckyDrawDot.visibility = if (!isVisible) View.INVISIBLE else View.VISIBLE
        binding.mMenuLl.requestLayout()
    }

    private fun onTreasureChestDotChanged(isVisible: Boolean) {
        binding.mTreasureChestDot.visibility = if (!isVisible) View.INVISIBLE else View.VISIBLE
        binding.mMenuLl.requestLayout()
    }

    private fun onTaskListPosted(bean: TaskListBean) {
        mViewModel.taskListLiveData.postValue(bean)
    }

    private fun onDownloadCompleted(it: Unit) {
        ContentUtils.applyContentStyle(getString(R.string.game_download_completed))
    }

    private fun onDownloadFailed(it: Unit) {
        ContentUtils.applyContentStyle(getString(R.string.game_download_fail))
    }

    private fun onGameInfoReloaded(it: Unit) {
        val gameInfo = AppPrefs.instance.getGameInfo()
        if (gameInfo != null) {
            showBattleInfo(gameInfo)
        } else {
            binding.mTicketBattleLoading.visibility = View.VISIBLE
            binding.mGoldBattleLoading.visibility = View.VISIBLE
        }
    }

    private fun onGameInfoRetried(it: Unit) {
        val gameInfo = AppPrefs.instance.getGameInfo()
        if (gameInfo != null) {
            showBattleInfo(gameInfo)
        } else {
            binding.mTicketBattleLoading.visibility = View.VISIBLE
            binding.mGoldBattleLoading.visibility = View.VISIBLE
        }
    }

    /**
     * Only stores the flag; the fragment itself never reads it, and outside code reads it through
     * isLoadingFinishedOf.
     */
    private fun onLoadingFlagChanged(isFinished: Boolean) {
        loadingFinished = isFinished
    }

    private fun onReviewRefreshed(it: Unit) {
        showOrHidePaypal()
    }

    private fun onExchangeRefreshed(it: Unit) {
        showOrHidePaypal()
    }

    private fun onInviteRefreshed(it: Unit) {
        showOrHidePaypal()
    }

    /**
     * Only runs when a reward bean has already arrived; before then a point change is ignored.
     */
    private fun onTrophyUpdated(it: Int?) {
        mViewModel.rewardLiveData.value?.let { bean ->
            updateRewardInfo(bean)
        }
    }

    /**
     * The stored total is raised to the local trophy count when that count is larger, and never
     * lowered here. The local count stays the numerator of the main progress bar.
     */
    private fun updateRewardInfo(bean: RewardBean) {
        val medal = Logger.getTrophyCount()
        // 奖杯排序
        bean.medalList.sortWith(MedalComparator())
        if (medal > bean.totalTrophy) {
            bean.totalTrophy = medal
        }
        var isGet = false
        var curStep = -1
        var preStep = 0
        var stepBean: RewardInfoBean? = null
        // isGet becomes true when any medal is reached but not yet claimed (medalState false). The
        // step search finds the medal whose condition is above the total while the previous
        // medal's condition, or 0 for the first, is at or below it. With conditions 10, 30, 60 and
        // a total of 25, the step is 30 and preStep is 10. If several medals match, the last match
        // wins.
        bean.medalList.forEachIndexed { index, medalInfoBean ->
            if (bean.totalTrophy >= medalInfoBean.medalCondition && !medalInfoBean.medalState) {
                isGet = true
            }
            if (bean.totalTrophy < medalInfoBean.medalCondition && bean.totalTrophy >= (bean.medalList.getOrNull(
                    index - 1
                )?.medalCondition ?: 0)
            ) {
                curStep = medalInfoBean.medalCondition
                preStep = bean.medalList.getOrNull(index - 1)?.medalCondition ?: 0
                stepBean = medalInfoBean
            }
        }
        // 有可领取的奖品
        if (isGet) {
            // A claimable medal fills the bar and shows the can-receive text. medalList.last()
            // needs at least one medal; an empty list throws NoSuchElementException.
            binding.mRewardProgressBar.progress = 100
            binding.mRewardProgressTv.text = "${getString(R.string.m_can_received)}"
            // 已无可领取奖励
            if (bean.totalTrophy >= bean.medalList.last().medalCondition) {
                // With every condition reached there is no next step, so the reward detail row is
                // hidden.
                binding.mRewardInfoLl.hide()
            } else {
                // 还有可领取奖励
                updateRewardDetail(stepBean)
            }
            showRewardPanel()
        } else if (bean.totalTrophy >= bean.medalList.last().medalCondition) {
            // 已无可领取奖励
            if (binding.mRewardCl.visibility == View.VISIBLE) {
                // Every medal has been reached and none can be claimed, so the panel is hidden.
                binding.mRewardCl.hide()
            }
        } else {
            if (curStep != -1) {
                // The main bar uses the local count and the secondary bar uses the stored total.
                // With preStep 10, curStep 30, a local count of 16 and a total of 25, progress is
                // 30, secondary is 75 and the text reads "16/30". A local count below preStep
                // gives 0.
                val progress =
                    if (medal >= preStep) ((medal - preStep).toFloat() / (curStep - preStep) * 100).toInt() else 0
                binding.mRewardProgressBar.progress = progress
                binding.mRewardProgressBar.secondaryProgress =
                    ((bean.totalTrophy - preStep).toFloat() / (curStep - preStep) * 100).toInt()
                binding.mRewardProgressTv.text = "$medal/$curStep"
            } else {
                // Fallback when the loop found no step: a full bar with no target shown.
                binding.mRewardProgressBar.progress = 100
                binding.mRewardProgressTv.text = "$medal/--"
            }
            updateRewardDetail(stepBean)
            showRewardPanel()
        }
    }

    /**
     * The background depends on how many reward kinds are non-zero. Both kinds give
     * shape_white_30, one kind gives shape_white_10, and neither kind (or a null bean) hides the
     * row.
     */
    private fun updateRewardDetail(bean: RewardInfoBean?) {
        if (bean != null) {
            if (bean.rewardTicket != 0 && bean.rewardGold != 0) {
                binding.mRewardInfoLl.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.shape_white_30)
            } else if (bean.rewardTicket != 0 || bean.rewardGold != 0) {
                binding.mRewardInfoLl.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.shape_white_10)
            } else {
                binding.mRewardInfoLl.hide()
                return
            }
            if (bean.rewardGold != 0) {
                binding.mRewardInfoGoldTv.text = "+${bean.rewardGold}"
                binding.mRewardInfoGoldTv.show()
            } else {
                binding.mRewardInfoGoldTv.hide()
            }
            if (bean.rewardTicket != 0) {
                binding.mRewardInfoTicketTv.text = "+${bean.rewardTicket}"
                binding.mRewardInfoTicketTv.show()
            } else {
                binding.mRewardInfoTicketTv.hide()
            }
            binding.mRewardInfoLl.show()
        } else {
            binding.mRewardInfoLl.hide()
        }
    }

    /**
     * Waits for the resumed state, then posts to the root view's queue, so the visibility change
     * runs after any layout already pending.
     */
    private fun showOrHidePaypal() {
        lifecycleScope.launchWhenResumed {
            binding.root.post {
                applyExchangeVisibility()
            }
        }
    }

    /**
     * The exchange entry is shown when Logger.isActivated is true or the paypal flag is "-1",
     * provided isPaypalHidden is false. Visibility is only written when it actually changes, which
     * avoids needless relayouts. GONE frees the entry's space in the menu row.
     */
    private fun applyExchangeVisibility() {
        val viewBean = Logger.isActivated
        val prefs = AppPrefs.instance
        LogUtil.log("reviewModel -> ${viewBean} ${prefs.isPaypalHidden()} ${prefs.getPaypalFlag()}")
        if ((viewBean || prefs.getPaypalFlag() == "-1") && !prefs.isPaypalHidden()) {
            if (binding.mExchangeLl.visibility != View.VISIBLE) {
                binding.mExchangeLl.visibility = View.VISIBLE
                binding.mMenuLl.requestLayout()
            }
        } else {
            if (binding.mExchangeLl.visibility == View.VISIBLE) {
                binding.mExchangeLl.visibility = View.GONE
                binding.mMenuLl.requestLayout()
            }
        }
    }

    /**
     * Replaces any unlock dialog already showing and attaches a close listener built from the new
     * dialog and this fragment.
     */
    fun showUnlockBattleDialog() {
        val unlockBattleFragment =
            childFragmentManager.findFragmentByTag("unlockBattle")
        if (unlockBattleFragment != null && unlockBattleFragment.isAdded) {
            (unlockBattleFragment as? DialogFragment)?.dismiss()
        }
        val dialog = UnlockRewardBattlesDialog.newInstance()
        dialog.setCloseListener(UnlockCloseListener(dialog, this))
        dialog.show(childFragmentManager, "unlockBattle")
    }

    /**
     * Every internal show method waits 100 ms first and must be called from a coroutine. The
     * treasure chest dialog is one shared instance. Showing it while it is already added, or after
     * its state is saved, would throw, so both cases are skipped.
     */
    internal suspend fun showTreasureChestDialog() {
        delay(100)
        if (!TreasureChestDialog.instance.isAdded && !TreasureChestDialog.instance.isStateSaved) {
            TreasureChestDialog.instance.show(childFragmentManager, "treasureChest")
        }
    }

    /**
     * An activated user goes straight to the exchange list. Anyone else gets the unlock-invite
     * dialog, which replaces any earlier one.
     */
    internal suspend fun showInviteOrExchange() {
        delay(100)
        if (Logger.isActivated) {
            requireContext().let { context ->
                Intent(context, ExchangeListActivity::class.java).also { intent ->
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(intent)
                }
            }
        } else {
            val inviteFragment =
                childFragmentManager.findFragmentByTag("unlockInvite")
            if (inviteFragment != null && inviteFragment.isAdded) {
                (inviteFragment as? DialogFragment)?.dismiss()
            }
            UnlockInviteDialog.newInstance().show(childFragmentManager, "unlockInvite")
        }
    }

    internal suspend fun showLuckyDrawDialog() {
        delay(100)
        if (!LuckyDrawDialog.instance.isAdded && !LuckyDrawDialog.instance.isStateSaved) {
            LuckyDrawDialog.instance.show(childFragmentManager, "luckyDraw")
        }
    }

    /**
     * Unlike the unlock dialogs, a task dialog that is already showing is kept rather than
     * replaced.
     */
    internal suspend fun showTaskDialog() {
        delay(100)
        val taskDialogFragment =
            childFragmentManager.findFragmentByTag("task")
        if (taskDialogFragment == null || !taskDialogFragment.isAdded) {
            TaskDialog.newInstance().show(childFragmentManager, "task")
        }
    }

    /**
     * Before reward data has arrived the tap does nothing, because RewardActivity needs a bean to
     * launch with.
     */
    internal suspend fun showRewardActivity() {
        delay(100)
        val rewardBean = mViewModel.rewardLiveData.value
        rewardBean?.let {
            RewardActivity.launch(requireContext(), it)
        }
    }

    internal suspend fun showSettingActivity() {
        delay(100)
        requireContext().let { context ->
            Intent(context, SettingActivity::class.java).also { intent ->
                intent.flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                context.startActivity(intent)
            }
        }
    }

    @Keep
    class ViewWrapper(private val rView: View) {
        fun getHeight() = rView.layoutParams.height

        /**
         * Writes the height into the layout params and requests a layout so the new size takes
         * effect. The view must already have layout params.
         */
        fun setHeight(height: Int) {
            rView.layoutParams.height = height
            rView.requestLayout()
        }

        fun getWidth() = rView.layoutParams.width

        fun setWidth(width: Int) {
            rView.layoutParams.width = width
            rView.requestLayout()
        }
    }
}
