/*
 * Shows a full-screen dialog that unlocks reward battles. It first draws the unlock data saved in
 * AppPrefs, then asks UnlockRewardBattlesViewModel for fresh data while the chest animation is in
 * its selected state. Each result, saved or fresh, redraws the reward text; when its battle flag
 * differs from the one Logger.isActivateBattle() reports, the flag is written to AppPrefs and an
 * event is posted on the shared battle LiveData. Only a fresh result that activates battles also
 * closes the dialog after 800 ms. A caller's close listener runs only when the star image is
 * tapped.
 */
package com.cytato.dartsmatch.ui.home.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.base.bean.game.UnlockRewardBattlesBean
import com.cytato.dartsmatch.base.dialog.BaseDialogFragment
import com.cytato.dartsmatch.databinding.DialogUnlcokRewardBattlesBinding
import com.cytato.dartsmatch.ui.home.viewmodel.UnlockRewardBattlesViewModel
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.delay
import unnamed.AppPrefs
import unnamed.FragmentViewBindingDelegate
import unnamed.Logger
import unnamed.SharedViewModelProvider

class UnlockRewardBattlesDialog : BaseDialogFragment() {

    private val binding by FragmentViewBindingDelegate(DialogUnlcokRewardBattlesBinding::class.java, this)
    private lateinit var mViewModel: UnlockRewardBattlesViewModel
    private var closeListener: (() -> Unit)? = null

    override fun configureWindow() {
        requireDialog().window?.apply {
            setWindowAnimations(R.style.DialogAnimationSlideUpDown)
        }
    }

    override fun createContentView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        setupImmersionBar()
        loadUnlockState()
        setupClickListeners()
        startUnlock()
    }

    override fun initViewModel() {
        mViewModel = getViewModel(UnlockRewardBattlesViewModel::class.java)
    }

    override fun observeData() {
        mViewModel.unlockResultLiveData.observe(viewLifecycleOwner) { onBattlesUnlocked(it) }

        // Any value on this LiveData is taken as the end of a failed unlock and only stops the
        // chest animation.
        mViewModel.liveData.observe(viewLifecycleOwner) { onUnlockFailed(it) }
    }

    // Public methods
    fun setCloseListener(listener: () -> Unit) {
        this.closeListener = listener
    }

    fun close(needCallback: Boolean = false) {
        // Closing waits until the dialog is resumed and then 100 ms; the listener, when asked for,
        // runs before dismiss.
        lifecycleScope.launchWhenResumed {
            delay(100)
            if (needCallback) {
                closeListener?.invoke()
            }
            dismiss()
        }
    }

    // Private methods
    private fun setupClickListeners() {
        binding.imageBackground.setOnClickListener { close() }
        // Only the star tap passes true, so only it notifies the close listener.
        binding.imageStar.setOnClickListener { close(true) }
    }

    private fun setupImmersionBar() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .autoDarkModeEnable(true)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

    private fun loadUnlockState() {
        // Passing first as true means saved data can update the flag but never closes the dialog
        // by itself.
        applyUnlockResult(AppPrefs.instance.unlockData, true)
    }

    private fun startUnlock() {
        // Selected marks the unlock as running; both observers reset it to false.
        binding.animationChest.isSelected = true
        mViewModel.unlockRewardBattles()
    }

    private fun applyUnlockResult(bean: UnlockRewardBattlesBean?, first: Boolean) {
        if (bean != null) {
            // The format string gets trophyNumCount twice, with trophyNum between them.
            binding.textReward.text = String.format(
                getString(R.string.game_unlock_content_text),
                bean.trophyNumCount,
                bean.trophyNum,
                bean.trophyNumCount
            )
            // Nothing beyond the text changes unless the incoming flag differs from the current
            // one, so repeated equal results post no event.
            if (bean.activateBattle != Logger.isActivateBattle()) {
                AppPrefs.instance.isActivateBattle = bean.activateBattle

                SharedViewModelProvider.getInstance().battle.postValue(Unit)

                if (!first && bean.activateBattle) {
                    // The 800 ms delay lets the updated text show before closing; dismissIfAdded
                    // skips dismiss if the user already closed the dialog.
                    binding.root.postDelayed({
                        dismissIfAdded()
                    }, 800L)
                }
            }
        }
    }

    // Observers
    private fun onBattlesUnlocked(bean: UnlockRewardBattlesBean) {
        binding.animationChest.isSelected = false

        applyUnlockResult(bean, false)
    }

    private fun onUnlockFailed(it: Any?) {
        binding.animationChest.isSelected = false
    }

    private fun dismissIfAdded() {
        if (this@UnlockRewardBattlesDialog.isAdded) {
            dismiss()
        }
    }

    companion object UnlockRewardBattlesDialogFactory {

        /**
         * 新建 Dialog
         */
        fun newInstance(): UnlockRewardBattlesDialog {
            return UnlockRewardBattlesDialog()
        }

    }

}
