/*
 * Shows a full-screen treasure chest dialog whose chest and reward button can only be used once a
 * countdown has run out. initViews plays the entrance animations, which end by binding the
 * activity-scoped view model and calling openChest. It then starts a one-second timer and wires
 * the clicks. Observers turn the server's remaining milliseconds into an absolute endTime, and
 * each timer tick compares that value with the clock to switch the controls and the countdown
 * text. The binding is created lazily and released on dismiss, together with the timer and the
 * banner.
 */
package com.cytato.dartsmatch.ui.treasurechest.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.base.dialog.BaseDialogFragment
import com.cytato.dartsmatch.databinding.DialogTreasureChestBinding
import com.cytato.dartsmatch.ui.common.dialog.SuccessDialog
import com.cytato.dartsmatch.ui.treasurechest.viewmodel.TreasureChestViewModel
import com.cytato.dartsmatch.utils.LifeCountdownTimer
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import unnamed.AdHolder
import unnamed.AppPrefs
import unnamed.BannerUtils
import unnamed.ClickListener
import unnamed.IntervalClickListener
import unnamed.Logger
import unnamed.ScopeUtils
import unnamed.SharedViewModelProvider
import unnamed.Tracker
import unnamed.ViewActions
import unnamed.hide
import unnamed.hideLoading
import unnamed.resetGlobalAnimatorDurationScale
import unnamed.show
import unnamed.showLoading

class TreasureChestDialog : BaseDialogFragment() {

    /**
     * Set only by inflateRoot and cleared in onDismiss; every use goes through a null check, so
     * callbacks that arrive after dismissal change nothing.
     */
    private var binding: DialogTreasureChestBinding? = null
    private lateinit var mViewModel: TreasureChestViewModel
    private var countdownTimer: LifeCountdownTimer? = null


    companion object {
        /**
         * One lazily created dialog object is shared by all callers, so the same fragment is shown
         * again and again; this is why the binding and observer registration are guarded against
         * running twice.
         */
        val instance: TreasureChestDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TreasureChestDialog()
        }
    }


    /**
     * inflateRoot reuses an existing binding, so calling it from here and from configureWindow
     * still yields one root view.
     */
    override fun createContentView(): View = inflateRoot()

    /**
     * playEntranceAnimations binds the view model before startCountdown runs, so the countdown's
     * isInitialized check already sees a view model.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        initImmersionBar()
        playEntranceAnimations()
        startCountdown()
        setClickListeners()
    }

    override fun configureWindow() {
        requireDialog().window?.apply {
            decorView?.setPadding(0, 0, 0, 0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setWindowAnimations(R.style.DialogBottomToTop)
            setDimAmount(0.78f)
        }
        inflateRoot()
    }

    /**
     * Dropping the binding here makes the next show inflate a fresh layout instead of reusing
     * views from the dismissed dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        countdownTimer?.release()
        countdownTimer = null
        ViewActions.instance.hideBanner()
        binding = null
        Runtime.getRuntime().gc()
        System.gc()
    }

    override fun observeData() {


        SharedViewModelProvider.getInstance().reviewMode.observe(viewLifecycleOwner) {
            if (AppPrefs.instance.isReviewMode()) {
                binding?.mBannerView?.removeAllViews()
                binding?.mBannerView?.hide()
                ViewActions.instance.hideBanner()
            }
        }

        // Each new endTime replaces the running timer with a new one, so ticks always follow the
        // latest value.
        mViewModel.endTime.observe(viewLifecycleOwner) {
            startCountdown()
        }

    }

    /**
     * Runs on every timer tick. For example, with endTime 90,500 ms ahead, the controls are
     * disabled and the text reads 00:01:30; once endTime is not after now, the chest, ad frame and
     * video icon become usable and the text is hidden.
     */
    private fun updateCountdownState() {
        mViewModel.endTime.value?.let {
            if (it <= System.currentTimeMillis()) {
                // They can be clicked when the countdown has ended
                binding?.apply {
                    if (!frameAd.isEnabled) {
                        frameAd.isEnabled = true
                    }
                    chestView.isEnabled = true
                    mVideoIv.isVisible = true
                    if (mCountDownTv.isVisible) {
                        mCountDownTv.hide()
                    }
                }
            } else {
                // Cliks are not possible while the countdown is in progress
                binding?.run {
                    if (frameAd.isEnabled) {
                        frameAd.isEnabled = false
                    }
                    chestView.isEnabled = false
                    mVideoIv.isVisible = false
                    if (!mCountDownTv.isVisible) {
                        mCountDownTv.show()
                    }
                    var countdown =
                        mViewModel.endTime.value!! - System.currentTimeMillis()

                    mCountDownTv.text = formatTime(countdown)
                }
            }
        }
    }

    /**
     * Truncates to whole seconds, and hours do not wrap at a day. For example, 3,725,999 ms gives
     * 3725 s, which is 1 h 2 min 5 s, or "01:02:05".
     */
    private fun formatTime(time: Long): String {
        val totalSeconds = time / 1000
        val seconds = totalSeconds % 60
        val minutes = (totalSeconds / 60) % 60
        val hours = totalSeconds / 3600
        return "%02d:%02d:%02d".format(hours, minutes, seconds)
    }

    private fun initViewModel(activity: FragmentActivity) {
        // Reuse the existing view model only while its scope is still active
        if (!this::mViewModel.isInitialized || !ScopeUtils.isActive(mViewModel.viewModelScope)) {
            mViewModel = ViewModelProvider(activity)[TreasureChestViewModel::class.java]
        }
    }

    /**
     * Observers are tied to the activity's lifecycle, not the dialog's, so they outlive a
     * dismissal; each registration is skipped while an active observer already exists, which
     * avoids stacking duplicates when the shared dialog is shown again.
     */
    private fun observeViewModel(activity: FragmentActivity) {
        mViewModel.run {

            if (!dismissLiveData.hasActiveObservers()) {
                dismissLiveData.observe(activity) { response ->
                    binding?.animationOpen?.hide()
                    response.boxInfo?.let { boxInfo ->
                        var endTime = boxInfo.remainTimeByMS + System.currentTimeMillis()
                        mViewModel.endTime.postValue(endTime)
                        SharedViewModelProvider.getInstance().treasureChestDotLiveData.postValue(endTime <= System.currentTimeMillis())
                    }

                    // Type 1 is tracked as a claim and type 2 as an open; any other type is not
                    // tracked.
                    when (response.boxInfo?.type) {
                        1 -> {
                            Tracker.trackClaim(Logger.getClaimKey() + response.boxInfo!!.number)
                        }

                        2 -> {
                            Tracker.trackOpen(Logger.getOpenKey() + response.boxInfo!!.number)
                        }
                    }

                    // Rewinds the idle animation to frame 0 for a single pass and then plays it;
                    // the success dialog appears only when that pass ends, after the listener
                    // below has been added.
                    binding?.animationIdle?.run {
                        progress = 0f
                        repeatCount = 0
                        cancelAnimation()
                        addAnimatorListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                // Lottie reports the cancel below as another end: one end per claim.
                                removeAnimatorListener(this)

                                // Uses the host activity's fragment manager, or the current
                                // activity's when that is a FragmentActivity; if neither exists,
                                // no success dialog is shown.
                                response.boxInfo?.let { boxInfo ->
                                    val supportFragmentManager =
                                        hostActivity?.supportFragmentManager
                                            ?: (AdHolder.instance.currentActivity as? FragmentActivity)?.supportFragmentManager

                                    supportFragmentManager?.let {
                                        SuccessDialog.create(boxInfo.type, boxInfo.number)
                                            .show(it, "success")
                                    }
                                }

                                // Leaves the idle animation rewound and ready for the next claim.
                                cancelAnimation()
                                progress = 0f
                                resetAnimation()
                            }

                        })
                        playAnimation()
                    }
                }
            }


            // Same end-time conversion as above, without any animation or tracking.
            if (!chestLiveData.hasActiveObservers()) {
                chestLiveData.observe(activity) {
                    var endTime = it.remainTimeByMS + System.currentTimeMillis()
                    this@run.endTime.postValue(endTime)
                    SharedViewModelProvider.getInstance().treasureChestDotLiveData.postValue(endTime <= System.currentTimeMillis())
                }
            }


            if (!liveData.hasActiveObservers()) {
                liveData.observe(activity) {
                    binding?.animationOpen?.hide()
                }
            }
        }
    }

    /**
     * The view model must exist before observers attach to it, and openChest then requests chest
     * data on every bind.
     */
    fun bindViewModel(activity: FragmentActivity) {
        initViewModel(activity)
        observeViewModel(activity)
        mViewModel.openChest()
    }

    private fun inflateRoot(): View {
        if (binding == null) {
            binding = DialogTreasureChestBinding.inflate(layoutInflater, null, false)
        }
        return binding!!.root
    }

    /**
     * The three views are staggered at 0, 250 and 550 ms, and each fades in over 500 ms; the glow
     * and ad frame also overshoot from 0.8 scale.
     */
    private fun playEntranceAnimations() {
        binding?.apply {
            resetGlobalAnimatorDurationScale(requireContext().contentResolver)
            imageGlow.apply {
                alpha = 0f
                scaleX = 0.8f
                scaleY = 0.8f
                animate()
                    .alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(500)
                    .setInterpolator(OvershootInterpolator(2.5f))
                    .start()
            }

            animationIdle.progress = 0f
            animationIdle.resetAnimation()
            resetGlobalAnimatorDurationScale(requireContext().contentResolver)

            animationIdle.apply {
                alpha = 0f
                animate()
                    .alpha(1f)
                    .setDuration(500)
                    .setStartDelay(250)
                    .start()
            }

            resetGlobalAnimatorDurationScale(requireContext().contentResolver)
            frameAd.apply {
                alpha = 0f
                scaleX = 0.8f
                scaleY = 0.8f
                animate()
                    .alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(500)
                    .setStartDelay(550)
                    .setInterpolator(OvershootInterpolator(2.5f))
                    .start()
            }
        }

        // When the large banner reports not visible, the small banner container is tried, and the
        // large one is cleared only if that attempt succeeds.
        if (!AppPrefs.instance.isReviewMode()) {
            binding?.apply {
                ViewActions.instance.showBanner(
                    requireActivity(),
                    this.mBannerView,
                    0,
                ) { visible ->
                    if (visible) {
                        mSmallBannerContainer.root.hide()
                        mBannerView.show()
                    } else {
                        if (BannerUtils.tryShow(mSmallBannerContainer.root, true)) {
                            mBannerView.removeAllViews()
                            mBannerView.hide()
                        }
                    }
                }
            }
        }

        // Binding happens after the views are set up, so the data callbacks find the animations in
        // place.
        bindViewModel(requireActivity())
    }

    private fun setClickListeners() {
        binding?.apply {
            // Clicks within 1000 ms of the previous one are ignored, so a rapid double tap calls
            // claimReward once.
            frameAd.setOnClickListener(object : IntervalClickListener(frameAd, 1000L) {
                override fun onDebouncedClick(view: View) {
                    mViewModel.claimReward()
                }
            })

            // Tapping the cover asks the view model to open the chest again.
            imageCover.setOnClickListener(object : ClickListener(imageCover, listener = {
                mViewModel.openChest()
            }) {})
        }
    }


    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .autoDarkModeEnable(true)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

    /**
     * Releasing the old timer first keeps a single timer ticking. The new one is tied to the view
     * lifecycle and fires every 1000 ms, and the loading overlay stays up until an endTime is
     * known.
     */
    private fun startCountdown() {
        countdownTimer?.release()
        countdownTimer = LifeCountdownTimer(this.viewLifecycleOwner, 1000)
        countdownTimer?.addTimeListener { updateCountdownState() }

        binding?.let {
            if (this::mViewModel.isInitialized && mViewModel.endTime.value != null) {
                it.mTreasureChestCl.hideLoading()
            } else {
                it.mTreasureChestCl.showLoading()
            }
        }
    }

}
