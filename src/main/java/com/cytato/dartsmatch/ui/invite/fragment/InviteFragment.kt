/*
 * Hosts the invite screen: three pager pages (link share, code share, code input) tied to a tab
 * layout, plus a share button and an input button. lazyLoadData marks loading and starts the
 * view-model loads. observeData writes the results into AppPrefs and view-model LiveData, and
 * clears the loading mark on each result, invite, error or liveData update. The selected state of
 * lottieAnimationView serves as the loading flag. Button visibility follows the current page,
 * while the selected state of both buttons follows Logger.isActivated or AppPrefs isOpenInvite.
 * SharedViewModelProvider's inviteFriend and openInvite events prompt the buttons to be
 * recomputed.
 */
package com.cytato.dartsmatch.ui.invite.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cytato.dartsmatch.base.fragment.BaseFragment
import com.cytato.dartsmatch.databinding.FragmentInviteBinding
import com.cytato.dartsmatch.ui.invite.viewmodel.InviteViewModel
import com.cytato.dartsmatch.widget.dsltablayout.MyViewPager2Delegate
import unnamed.DebouncedClickListener
import unnamed.AppPrefs
import unnamed.DebouncedShareClickListener
import unnamed.FragmentViewBindingDelegate
import unnamed.InviteRecordClickListener
import unnamed.LogUtil
import unnamed.Logger
import unnamed.SharedViewModelProvider
import unnamed.SoundManager
import unnamed.hide
import unnamed.show

class InviteFragment : BaseFragment() {
    companion object {
        fun newInstance(): InviteFragment = InviteFragment()
    }

    /**
     * Internal so that InputInviteCoroutine and ShareInviteCoroutine in this package can read the
     * model, the binding and setLoadingState.
     */
    internal lateinit var mViewModel: InviteViewModel

    private val bindingDelegate =
        FragmentViewBindingDelegate(FragmentInviteBinding::class.java, this)

    internal val binding: FragmentInviteBinding by bindingDelegate

    override fun getRootView(): View = binding.root

    override fun initView(bundle: Bundle?) {
        ensureBinding()
        initViewPager()
        initListener()
    }

    override fun initViewModel() {
        mViewModel = createViewModel(InviteViewModel::class.java)
    }

    override fun lazyLoadData() {
        // The loading mark is set before both loads start. Whichever observer fires next clears
        // it.
        setLoadingState()

        mViewModel.loadInvite()
        mViewModel.refresh()

    }

    override fun observeData() {
        val model = mViewModel
        model.resultLiveData.observe(viewLifecycleOwner) {
            hideLoading()

            // Each value is both saved to AppPrefs and posted: gold goes to shareTitleLiveData,
            // ticket to userLiveData, and friend to shareLinkLiveData.
            AppPrefs.instance.inviteRewardGold = it.gold
            model.shareTitleLiveData.postValue(it.gold)

            AppPrefs.instance.inviteRewardTicket = it.ticket
            model.userLiveData.postValue(it.ticket)

            AppPrefs.instance.inviteFriend = it.friend
            model.shareLinkLiveData.postValue(it.friend)

            // A null inviteCode leaves both the stored code and the hint unchanged.
            it.inviteCode?.let {
                AppPrefs.instance.inviteFriendCode = it
                model.hintLiveData.postValue(it)
            }

        }

        model.inviteLiveData.observe(viewLifecycleOwner) {
            // After a successful submit the input button stays disabled, while an error re-enables
            // it so the code can be sent again.
            binding.mInputBtnIv.isEnabled = false
            hideLoading()
        }

        model.errorLiveData.observe(viewLifecycleOwner) {
            binding.mInputBtnIv.isEnabled = true
            hideLoading()
        }

        model.liveData.observe(viewLifecycleOwner) {
            hideLoading()
        }

        model.hintLiveData.observe(viewLifecycleOwner) {
            // This repeats the check in InputInviteCoroutine: once a code exists and activation is
            // on, input is disabled.
            if (!it.isNullOrEmpty() && Logger.isActivated) {
                binding.mInputBtnIv.isEnabled = false
            }
        }

        mViewModel.refreshEvent.observe(viewLifecycleOwner) {
            val activate = it.activateInvitation
            // Only a change in activation is acted on. Posting to the shared inviteFriend wakes
            // the observer below, which refreshes the buttons.
            if (activate != Logger.isActivated) {
                AppPrefs.instance.isActivateInvite = activate
                mViewModel.enabledLiveData.postValue(activate)
                val m = SharedViewModelProvider.getInstance()
                m.inviteFriend.postValue(Unit)
            }
        }

        // This shared event recomputes the button states and reposts the stored code. The code
        // change above triggers it after a change in activation.
        val m = SharedViewModelProvider.getInstance()
        m.inviteFriend.observe(viewLifecycleOwner) {
            updateButtonStates()
            mViewModel.hintLiveData.postValue(AppPrefs.instance.inviteFriendCode)
        }
        m.openInvite.observe(viewLifecycleOwner) { updateButtonStates() }
    }

    // Only touches the binding so that it gets created.
    private fun ensureBinding() {
        binding
    }

    private fun updateButtonStates() {
        val isActivated = Logger.isActivated
        LogUtil.log("invite --> $isActivated ${AppPrefs.instance.isOpenInvite}")

        // Both buttons use the same rule. For example, when Logger.isActivated is false and
        // isOpenInvite is true, both are selected; when both are false, both are unselected, and a
        // tap then only shows invite_un_open.
        binding.mInputBtnIv.isSelected = if (Logger.isActivated) {
            true
        } else {
            AppPrefs.instance.isOpenInvite
        }

        binding.mShareBtnIv.isSelected = if(Logger.isActivated){
            true
        }else{
            AppPrefs.instance.isOpenInvite
        }
    }

    internal fun setLoadingState() {
        binding.lottieAnimationView.isSelected = true
    }

    private fun initViewPager() {
        // getChildAt(0) is the pager's inner view. The safe call skips the overscroll setting when
        // that child is absent.
        binding.mViewPager2.getChildAt(0)?.overScrollMode =
            View.OVER_SCROLL_NEVER
        binding.mViewPager2.adapter = InvitePageAdapter(this)
        // Each tab change plays a sound and reapplies visibility. The explicit call for page 0
        // sets up the first state.
        MyViewPager2Delegate(binding.mViewPager2, binding.tabLayout) { position ->
            SoundManager.instance.playSound()
            updateTabIcons(position)
        }
        updateTabIcons(0)
    }

    private fun updateTabIcons(i: Int) {
        // Pages 0 and 1 show only the share button, and page 2 shows only the input button. Any
        // other position changes no visibility but still refreshes the states.
        when (i) {
            0, 1 -> {
                if (binding.mInputBtnIv.isVisible) {
                    binding.mInputBtnIv.hide()
                }

                if (!binding.mShareBtnIv.isVisible) {
                    binding.mShareBtnIv.show()
                }
            }

            2 -> {
                if (binding.mShareBtnIv.isVisible) {
                    binding.mShareBtnIv.hide()
                }

                if (!binding.mInputBtnIv.isVisible) {
                    binding.mInputBtnIv.show()
                }
            }
        }

        updateButtonStates()
    }

    private fun initListener() {
        val ctx = this
        // Both buttons get this fragment, which is what the coroutine functions in this package
        // need.
        binding.mShareBtnIv.setOnClickListener(
            DebouncedShareClickListener(
                binding.mShareBtnIv,
                1000L,
                ctx
            )
        )

        binding.mInputBtnIv.setOnClickListener(
            DebouncedClickListener(
                binding.mInputBtnIv,
                1000L,
                ctx
            )
        )

        binding.imageView2.setOnClickListener(
            InviteRecordClickListener(
                binding.imageView2,this
            )
        )
    }

    private fun hideLoading() {
        binding.lottieAnimationView.isSelected = false
    }

    /**
     * There are exactly three pages, and any position other than 0 or 1 builds the input-code
     * page.
     */
    private inner class InvitePageAdapter(fa: Fragment) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = 3
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> InviteLinkShareFragment.newInstance()
                1 -> InviteCodeShareFragment.newInstance()
                else -> InviteInputCodeFragment.newInstance()
            }
        }
    }
}
