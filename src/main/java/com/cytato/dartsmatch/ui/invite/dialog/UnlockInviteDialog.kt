/*
 * Shows progress toward two invite unlock goals, the lucky draw and the trophy, and reacts when
 * the invite activation state changes. It first renders the UnlockInviteBean cached in AppPrefs,
 * then sets animationIcon to selected and calls refresh() on the view model. A refreshEvent
 * emission clears the selected flag and renders the fresh bean, while a liveData emission only
 * clears the flag. When a bean's activateInvitation differs from Logger.isActivated,
 * applyUnlockBean stores and broadcasts the new value. It also dismisses the dialog after 800 ms,
 * but only when the data is fresh and the invitation became active.
 */
package com.cytato.dartsmatch.ui.invite.dialog

import android.os.Bundle
import android.view.View
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.base.bean.invite.UnlockInviteBean
import com.cytato.dartsmatch.base.dialog.BaseDialogFragment
import com.cytato.dartsmatch.databinding.DialogUnlcokInviteBinding
import com.cytato.dartsmatch.ui.invite.viewmodel.InviteViewModel
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import unnamed.AppPrefs
import unnamed.FragmentViewBindingDelegate
import unnamed.GoClickListener
import unnamed.Logger
import unnamed.RewardClickListener
import unnamed.SharedViewModelProvider
import unnamed.TrophyClickListener
import unnamed.hide
import unnamed.show

class UnlockInviteDialog : BaseDialogFragment() {

    /**
     * View binding for the unlock layout, created from the fragment's view through the delegate.
     */
    private val binding by FragmentViewBindingDelegate(DialogUnlcokInviteBinding::class.java, this)
    private lateinit var mViewModel: InviteViewModel

    companion object {
        fun newInstance(): UnlockInviteDialog {
            return UnlockInviteDialog()
        }
    }

    override fun createContentView(): View = binding.root

    override fun configureWindow() {
        requireDialog().window?.setWindowAnimations(2131886315)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initImmersionBar()
        // The cached values are drawn before the network refresh, so the rows show the last known
        // progress at once.
        applyCachedState()
        bindButtons()
        loadUnlockState()
    }

    override fun initViewModel() {
        mViewModel = getViewModel(InviteViewModel::class.java)
    }

    override fun observeData() {
        mViewModel.run {
            refreshEvent.observe(viewLifecycleOwner) {
                onUnlockInfoChanged(it)
            }
            liveData.observe(viewLifecycleOwner) {
                onActivateResult(it)
            }
        }
    }

    private fun onUnlockInfoChanged(it: UnlockInviteBean) {
        // Clears the selected flag that loadUnlockState set before requesting data.
        binding.animationIcon.isSelected = false
        applyUnlockBean(it, false)
    }

    private fun onActivateResult(it: Any) {
        binding.animationIcon.isSelected = false
    }

    /**
     * The delayed dismiss can run after the dialog has already been removed, so it dismisses only
     * while the fragment is still added.
     */
    private fun dismissIfAdded() {
        if (isAdded) {
            dismiss()
        }
    }

    private fun loadUnlockState() {
        // Marks the request as running; both observers reset this flag when a response arrives.
        binding.animationIcon.isSelected = true
        mViewModel.refresh()
    }

    private fun bindButtons() {
        binding.mTrophyGo.setOnClickListener(RewardClickListener(binding.mTrophyGo, this))
        binding.mLuckyDrawGo.setOnClickListener(GoClickListener(binding.mLuckyDrawGo, this))
        binding.imageBackground.setOnClickListener(TrophyClickListener(binding.imageBackground,this))
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .autoDarkModeEnable(true)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

    private fun applyCachedState() {
        applyUnlockBean(AppPrefs.instance.unlockInviteData,true)
    }

    private fun applyUnlockBean(inviteBean: UnlockInviteBean?,isOther: Boolean) {
        // With no cached bean, nothing is rendered and the layout defaults stay.
        inviteBean ?: return
        // A target count of zero hides the whole lucky draw row, including its button.
        if (inviteBean.bigTurntableCount != 0) {
            // The format receives the target, the progress, then the target again.
            binding.mLuckyDrawText.text = String.format(
                getString(R.string.invite_unlock_reward_draw_text),
                inviteBean.bigTurntableCount,
                inviteBean.bigTurntable,
                inviteBean.bigTurntableCount
            )
            // The check shows once progress reaches the target. For example, a bigTurntable of 5
            // with a bigTurntableCount of 5 shows it, while 3 of 5 hides it.
            if (inviteBean.bigTurntable >= inviteBean.bigTurntableCount) {
                binding.mLuckyDrawCheck.show()
            } else {
                binding.mLuckyDrawCheck.hide()
            }
        } else {
            binding.mLuckyDrawCheck.hide()
            binding.mLuckyDrawGo.hide()
            binding.mLuckyDrawIv.hide()
            binding.mLuckyDrawText.hide()
        }
        // The trophy row follows the same rules: a target of zero hides it, and progress at or
        // above the target shows the check.
        if (inviteBean.trophyNumCount != 0) {
            binding.mTrophyText.text = String.format(
                getString(R.string.invite_unlock_rank_text),
                inviteBean.trophyNumCount,
                inviteBean.trophyNum,
                inviteBean.trophyNumCount
            )

            if (inviteBean.trophyNum >= inviteBean.trophyNumCount) {
                binding.mTrophyCheck.show()
            } else {
                binding.mTrophyCheck.hide()
            }
        } else {
            binding.mTrophyCheck.hide()
            binding.mTrophyGo.hide()
            binding.mTrophyIv.hide()
            binding.mTrophyText.hide()

        }
        // Propagate a changed activation state; close the dialog after a fresh activation
        if (inviteBean.activateInvitation != Logger.isActivated) {
            // Persists the new state, then notifies this view model and the shared provider so
            // that other screens can update.
            AppPrefs.instance.isActivateInvite = inviteBean.activateInvitation
            mViewModel.enabledLiveData.postValue(inviteBean.activateInvitation)
            SharedViewModelProvider.getInstance().inviteFriend.postValue(Unit)
            // isOther is true only for the cached bean, so startup rendering never closes the
            // dialog. Only fresh data that turns activation on does.
            if (!isOther) {
                if (inviteBean.activateInvitation) {
                    // Waits 800 ms before dismissing, so the updated rows stay visible briefly.
                    binding.root.postDelayed({
                        dismissIfAdded()
                    }, 800)
                }
            }
        }
    }

}
