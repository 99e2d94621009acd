/*
 * Displays the user name and id on the user page and routes taps on its views to the dialog and
 * navigation tasks. initView fills the two text fields and binds the listeners, and the observer
 * refreshes the same fields whenever userInfoChangedEvent fires. Each tap launches a task
 * coroutine in the fragment's lifecycleScope, so a pending task is cancelled when the fragment is
 * destroyed.
 */
package com.cytato.dartsmatch.ui.user.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cytato.dartsmatch.base.fragment.BaseFragment
import com.cytato.dartsmatch.databinding.FragmentUserBinding
import kotlinx.coroutines.launch
import unnamed.FragmentViewBindingDelegate
import unnamed.Logger
import unnamed.SharedViewModelProvider
import unnamed.onClick
import unnamed.onDebouncedClick

/**
 * 用户Fragment
 */
class UserFragment : BaseFragment() {

    private val binding by FragmentViewBindingDelegate(FragmentUserBinding::class.java, this)

    companion object {
        fun newInstance(): UserFragment {
            return UserFragment()
        }
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        updateUserInfo()
        bindClickListeners()
    }

    override fun observeData() {
        // The observer is scoped to viewLifecycleOwner rather than the fragment, so the
        // subscription follows the view that updateUserInfo writes into.
        SharedViewModelProvider.getInstance().userInfoChangedEvent.observe(viewLifecycleOwner) {
            updateUserInfo()
        }
    }

    private fun bindClickListeners() {
        binding.apply {
            // The text views use onDebouncedClick with 1000L, while the two images below use
            // onClick with no such argument.
            nameText.onDebouncedClick(1000L) {
                lifecycleScope.launch { showAboutDialogTask(this@UserFragment) }
            }
            levelText.onDebouncedClick(1000L) {
                lifecycleScope.launch { showBattleRecordDialogTask(this@UserFragment) }
            }
            rankText.onDebouncedClick(1000L) {
                lifecycleScope.launch { showExchangeRecordDialogTask(this@UserFragment) }
            }
            winsText.onDebouncedClick(1000L) {
                lifecycleScope.launch { showGoldRecordDialogTask(this@UserFragment) }
            }
            badgeImage.onClick {
                lifecycleScope.launch { openStoreRatingTask(this@UserFragment) }
            }
            avatarImage.onClick {
                lifecycleScope.launch { openEditProfileTask(this@UserFragment) }
            }
        }
    }

    private fun updateUserInfo() {
        binding.scoreText.text = Logger.getUserName()
        // The selected state is what lets a TextView with marquee ellipsizing scroll.
        binding.scoreText.isSelected = true
        binding.lossesText.text = Logger.getUserId().toString()
        binding.lossesText.isSelected = true
    }
}
