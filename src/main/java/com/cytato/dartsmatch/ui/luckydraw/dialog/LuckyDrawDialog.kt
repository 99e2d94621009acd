/*
 * Shows a full-screen lucky-draw wheel dialog and drives one draw cycle through an activity-scoped
 * LuckyDrawViewModel. initViews calls refreshContent, which shows a loading state, and then
 * initData, which observes startEvent, successEvent and failureEvent and calls startDraw.
 * startEvent stores the used draw count and fills the wheel. successEvent spins the wheel to the
 * won item, grants it and opens a SuccessDialog. After that dialog, and after failureEvent, a
 * 6-second countdown runs while draws remain. drawCount, binding and the single countdownAnimator
 * are shared by all these paths, and binding is nulled on dismiss.
 */
package com.cytato.dartsmatch.ui.luckydraw.dialog

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.app.App
import com.cytato.dartsmatch.base.bean.luckydraw.LuckyDrawInfoBean
import com.cytato.dartsmatch.base.bean.luckydraw.LuckyDrawItem
import com.cytato.dartsmatch.base.bean.luckydraw.LuckyDrawRewardBean
import com.cytato.dartsmatch.base.dialog.BaseDialogFragment
import com.cytato.dartsmatch.databinding.DialogLuckyDrawBinding
import com.cytato.dartsmatch.ui.common.dialog.SuccessDialog
import com.cytato.dartsmatch.ui.luckydraw.viewmodel.LuckyDrawViewModel
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.isActive
import unnamed.AdHolder
import unnamed.AnimatorCallback
import unnamed.ApiException
import unnamed.AppPrefs
import unnamed.BannerUtils
import unnamed.ImageIconClickListener
import unnamed.LuckyDrawAnimatorListener
import unnamed.LuckyDrawClickListener
import unnamed.Logger
import unnamed.RewardGranter
import unnamed.SharedViewModelProvider
import unnamed.ViewActions
import unnamed.ContentUtils.applyContentStyle
import unnamed.hide
import unnamed.hideLoading
import unnamed.isVisible
import unnamed.resetAnimatorDurationScale
import unnamed.resetGlobalAnimatorDurationScale
import unnamed.show
import unnamed.showLoading

class LuckyDrawDialog : BaseDialogFragment() {

    companion object {
        /**
         * One shared dialog object, created on first access under a lock, so repeated opens reuse
         * the same fields, animator and observers.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LuckyDrawDialog() }

        @JvmStatic
        fun getViewModelOf(dialog: LuckyDrawDialog) = dialog.viewModel

        @JvmStatic
        fun getDrawCountOf(dialog: LuckyDrawDialog) = dialog.drawCount
    }

    /**
     * Assigned only by ensureViewModel, so anything that reads it before initData runs throws,
     * except refreshContent, which checks isInitialized.
     */
    private lateinit var viewModel: LuckyDrawViewModel
    /**
     * Draws already used today, taken from startEvent's num and then from each reward's todayNum,
     * and compared with maxCount to decide whether more draws remain.
     */
    private var drawCount = 0
    private var binding: DialogLuckyDrawBinding? = null
    /**
     * Counts 5 down to 0. With the linear 6000 ms set in startCountdown, the IntEvaluator
     * truncates, so at 3000 ms it gives (int)(5 - 2.5) = 2 and the title reads "2s".
     */
    private val countdownAnimator: ValueAnimator by lazy { ValueAnimator.ofInt(5, 0) }

    class DrawRequestListener(private val dialog: LuckyDrawDialog) : (String) -> Unit {
        /**
         * The string argument is ignored. It starts the loading effect and requests a draw with
         * the current count.
         */
        override fun invoke(it: String) {
            dialog.showLottie()
            dialog.viewModel.draw(dialog.drawCount)
        }
    }

    class LoadingStateListener(private val dialog: LuckyDrawDialog) : (Boolean) -> Unit {
        override fun invoke(isLoading: Boolean) {
            // A false value is ignored, so the panel is not restored when loading ends.
            if (isLoading) {
                dialog.showLottie()
                dialog.setPanelVisibility(false)
            }
        }
    }

    class CountdownResetAction(private val dialog: LuckyDrawDialog) : () -> Unit {
        override fun invoke() {
            dialog.hideLottie()
            // Does nothing while startEvent has no value, leaving the title unchanged.
            dialog.viewModel.startEvent.value?.let {
                dialog.startCountdown(dialog.drawCount, it.maxCount)
            }
        }
    }

    private fun spinWheel(rotateIndex: Int, luckyItem: LuckyDrawItem, todayNum: Int) {
        hideLottie()
        // The listener is set before rotateTo so that the end of this spin is caught. Its status
        // code and message are ignored, and the reward is shown whatever they are.
        binding?.mLuckyDraw?.setRotateListener(object : AnimatorCallback {
            override fun onStatusChanged(code: Int, message: String) { showReward(luckyItem, todayNum) }
            override fun onAnimationUpdated(animator: ValueAnimator) {}
        })
        binding?.mLuckyDraw?.rotateTo(rotateIndex)
    }

    private fun showReward(item: LuckyDrawItem, todayNum: Int) {
        // Updated before the SuccessDialog callback reads it, so that callback compares the new
        // count with maxCount.
        drawCount = todayNum
        when (item.type) {
            1 -> RewardGranter.grantTypeOne(Logger.rewardPrefixOne + item.number)
            2 -> RewardGranter.grantTypeTwo(Logger.rewardPrefixTwo + item.number)
            else -> {}
        }
        // Falls back to the current activity held by AdHolder. If neither activity is available,
        // it returns without a dialog, so no countdown or count text follows the reward.
        val manager = hostActivity?.supportFragmentManager
            ?: (AdHolder.instance.currentActivity as? FragmentActivity)?.supportFragmentManager
            ?: return
        val successDialog = SuccessDialog.Factory.create(item.type, item.number)
        successDialog.setCallback {
            // When startEvent has no value, maxCount defaults to 0 and the else branch runs, and
            // its let then does nothing.
            if (drawCount < (viewModel.startEvent.value?.maxCount ?: 0)) {
                viewModel.startEvent.value?.let { startCountdown(drawCount, it.maxCount) }
            } else {
                viewModel.startEvent.value?.let { setCountText(drawCount, it.maxCount) }
            }
        }
        successDialog.show(manager, "success")
    }

    private fun onInfoLoaded(useInfo: LuckyDrawInfoBean) {
        // For example, num 2 and maxCount 3 gives true. postValue lets this flag be set from any
        // thread.
        val canDraw = useInfo.num < useInfo.maxCount
        SharedViewModelProvider.getInstance().luckyDrawDotLiveData.postValue(canDraw)
        drawCount = useInfo.num
        refreshContent()
    }

    private fun refreshContent() {
        binding?.let { currentBinding ->
            val info = if (this::viewModel.isInitialized) viewModel.startEvent.value else null
            if (info != null) {
                val labels = mutableListOf<String>()
                // An item with number 50 is labelled "+50". Labels keep the order of items.
                info.items.forEach { i -> labels.add("+${i.number}") }
                currentBinding.mLuckyDraw.setItemTexts(labels.toTypedArray())
                setCountText(info.num, info.maxCount)
                // The draw panel is shown only while draws remain.
                setPanelVisibility(info.num < info.maxCount)
                currentBinding.root.hideLoading()
                if (!currentBinding.mLuckyDraw.isVisible()) currentBinding.mLuckyDraw.show()
                if (!currentBinding.mLuckyDrawBtn.isVisible()) currentBinding.mLuckyDrawBtn.show()
            } else {
                currentBinding.root.showLoading()
                setPanelVisibility(false)
            }
            // Fade and scale the content in the first time it becomes visible
            if (!currentBinding.root.isVisible()) {
                resetGlobalAnimatorDurationScale(requireContext().contentResolver)
                currentBinding.root.alpha = 0f
                currentBinding.root.scaleX = 0.8f
                currentBinding.root.scaleY = 0.8f
                currentBinding.root.show()
                currentBinding.root.animate()
                    .alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(500L)
                    .setInterpolator(OvershootInterpolator(2.5f))
                    .start()
            }
        }
    }

    private fun onErrorEvent(error: ApiException) { showError() }

    private fun showError() {
        val errorMsg = App.instance.getString(R.string.lucky_draw_error)
        applyContentStyle(errorMsg)
        hideLottie()
        // Same branch as the SuccessDialog callback: it restarts the countdown while draws remain,
        // otherwise it shows "used/max".
        if (drawCount < (viewModel.startEvent.value?.maxCount ?: 0)) {
            viewModel.startEvent.value?.let { startCountdown(drawCount, it.maxCount) }
        } else {
            viewModel.startEvent.value?.let { setCountText(drawCount, it.maxCount) }
        }
    }

    private fun onRootClick(view: View) { dismiss() }

    private fun startCountdown(current: Int, total: Int) {
        binding?.let {
            setPanelVisibility(false)
        }
        countdownAnimator.duration = 6000L
        countdownAnimator.resetAnimatorDurationScale(App.instance.contentResolver)
        countdownAnimator.interpolator = TimeInterpolator { it }
        // The animator is shared across starts, so old listeners are cleared first. Otherwise each
        // restart would add another title update and another end listener.
        countdownAnimator.removeAllUpdateListeners()
        countdownAnimator.removeAllListeners()
        countdownAnimator.addUpdateListener { onCountdownUpdate(it) }
        countdownAnimator.addListener(LuckyDrawAnimatorListener(this, current, total))
        countdownAnimator.start()
    }

    private fun onCountdownUpdate(animation: ValueAnimator) {
        binding?.let {
            setPanelVisibility(false)
            it.titleText.text = "${animation.animatedValue as Int}s"
        }
    }

    internal fun setCountText(current: Int, total: Int) { binding?.titleText?.text = "$current/$total" }

    internal fun setPanelVisibility(visible: Boolean) {
        binding?.animationView?.let {
            // Writes only when the state differs from the request. The animation view follows
            // visible, and GONE hides it.
            if (it.visibility == View.VISIBLE != visible) it.visibility = if (visible) View.VISIBLE else View.GONE
        }
        binding?.backgroundImage?.let {
            // backgroundImage is set to the opposite of visible: GONE while the panel shows and
            // VISIBLE otherwise.
            if (it.visibility == View.VISIBLE == visible) it.visibility = if (visible) View.GONE else View.VISIBLE
        }
    }

    private fun onRewardReceived(current: LuckyDrawViewModel, reward: LuckyDrawRewardBean) {
        // If startEvent has no value or no items, nothing runs, and neither a spin nor an error
        // follows.
        current.startEvent.value?.items?.let { listItems ->
            var targetIndex = -1
            // The scan does not stop at a match, so with duplicate itemIds the index comes from
            // the last match, while find below returns the first.
            listItems.forEachIndexed { index, item ->
                if (item.itemId == reward.itemId) {
                    targetIndex = computeWheelIndex(index, listItems.size)
                }
            }
            if (targetIndex != -1) {
                listItems.find { it.itemId == reward.itemId }?.let { luckyItem ->
                    spinWheel(targetIndex, luckyItem, reward.todayNum)
                } ?: showError()
            } else {
                showError()
            }
        }
    }

    // Maps an item index to the wheel position it stops at
    private fun computeWheelIndex(index: Int, total: Int): Int {
        // Returns a 1-based wheel position, with indices after 0 running in reverse. With 8 items,
        // index 0 gives 1, index 1 gives 8 and index 7 gives 2.
        return if (index == 0) 1 else total + 1 - index
    }

    private fun hideLottie() { binding?.animationEffect?.hide() }

    private fun showLottie() { binding?.animationEffect?.show() }

    private fun createRootView(): View {
        // Inflates only once per show, with no parent. onDismiss nulls binding, so the next show
        // inflates again.
        if (binding == null) { binding = DialogLuckyDrawBinding.inflate(layoutInflater, null, false) }
        return binding!!.root
    }

    private fun setupImmersionBar() {
        // Hides the system bars so the dialog fills the screen.
        ImmersionBar.with(this).fullScreen(true).autoDarkModeEnable(true).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    private fun bindListeners() {
        binding?.let { currentBinding ->
            currentBinding.mLuckyDrawBtn.setOnClickListener(LuckyDrawClickListener(currentBinding.mLuckyDrawBtn, 1000L, currentBinding, this))
            currentBinding.root.setOnClickListener { view -> onRootClick(view) }
            currentBinding.imageIcon.setOnClickListener(ImageIconClickListener(currentBinding.imageIcon, this))
        }
    }

    private fun initContent() {
        refreshContent()
        // The banner is set up only when isReviewMode is false. The callback shows the large
        // banner while it loads. Otherwise it clears and hides the large banner, but only if the
        // small container could be shown.
        if (!AppPrefs.instance.isReviewMode()) {
            binding?.let { currentBinding ->
                ViewActions.instance.showBanner(requireActivity(), currentBinding.mBannerView, 0) { loading ->
                    if (loading) {
                        currentBinding.mSmallBannerContainer.root.hide()
                        currentBinding.mBannerView.show()
                    } else {
                        val adView = currentBinding.mSmallBannerContainer.root
                        if (BannerUtils.tryShow(adView, true)) {
                            currentBinding.mBannerView.removeAllViews()
                            currentBinding.mBannerView.hide()
                        }
                    }
                }
            }
        }
        // Runs after refreshContent has put up the loading state, so the data that arrives
        // replaces it.
        initData(requireActivity())
    }

    fun initData(activity: FragmentActivity) {
        ensureViewModel(activity)
        observeViewModel(activity)
        // Observers are registered before startDraw, so its events reach onInfoLoaded,
        // onRewardReceived or onErrorEvent.
        viewModel.startDraw()
    }

    private fun ensureViewModel(activity: FragmentActivity) {
        // A cleared ViewModel has a cancelled scope. In that case a ViewModel is fetched again
        // from the activity's provider, which is shared with other users of that activity.
        if (this::viewModel.isInitialized && viewModel.viewModelScope.isActive) return
        viewModel = ViewModelProvider(activity).get(LuckyDrawViewModel::class.java)
    }

    private fun observeViewModel(activity: FragmentActivity) {
        val currentViewModel = viewModel
        // Observers are tied to the activity, not to this fragment's view, so they outlive
        // dismissal. The hasActiveObservers checks keep repeated initData calls on the shared
        // instance from adding more active observers. The handlers use binding?., so they do
        // nothing with views after dismissal.
        if (!currentViewModel.startEvent.hasActiveObservers()) { currentViewModel.startEvent.observe(activity) { data -> onInfoLoaded(data) } }
        if (!currentViewModel.successEvent.hasActiveObservers()) { currentViewModel.successEvent.observe(activity) { rewardData -> onRewardReceived(currentViewModel, rewardData) } }
        if (!currentViewModel.failureEvent.hasActiveObservers()) { currentViewModel.failureEvent.observe(activity) { error -> onErrorEvent(error) } }
    }

    override fun configureWindow() {
        super.configureWindow()
        requireDialog().window?.apply {
            decorView?.setPadding(0, 0, 0, 0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setWindowAnimations(R.style.DialogAnimation)
            setDimAmount(0.78f)
        }
        // Creates binding here, because createContentView dereferences it with !! and would throw
        // if it were still null.
        createRootView()
    }

    override fun createContentView(): View = binding!!.root

    override fun initViews(savedInstanceState: Bundle?) {
        setupImmersionBar()
        initContent()
        bindListeners()
    }

    override fun observeData() {
        SharedViewModelProvider.getInstance().reviewMode.observe(viewLifecycleOwner) {
            // Reacts only when the stored flag is set, whatever value was emitted. It then removes
            // the banner and releases ViewActions.
            if (AppPrefs.instance.isReviewMode()) {
                binding?.mBannerView?.removeAllViews()
                binding?.mBannerView?.hide()
                ViewActions.instance.release()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        ViewActions.instance.release()
        // Drops the views so the next show inflates fresh ones through createRootView.
        binding = null
        Runtime.getRuntime().gc()
        System.gc()
    }
}
