/*
 * Shows the settings screen: the avatar and name, game and app sound toggles, a back button and an
 * exit button. initData pads the root, fills the views from stored preferences and binds the click
 * listeners. initListeners refreshes the profile whenever the shared user-info event fires.
 */
package com.cytato.dartsmatch.ui.setting.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.app.App
import com.cytato.dartsmatch.base.activity.CustomActivity
import com.cytato.dartsmatch.databinding.ActivitySettingBinding
import unnamed.AppPrefs
import unnamed.AppSoundCheckClickListener
import unnamed.AppSoundLayoutClickListener
import unnamed.ExitClickListener
import unnamed.GameSoundCheckClickListener
import unnamed.GameSoundLayoutClickListener
import unnamed.Logger
import unnamed.SettingBackClickListener
import unnamed.SharedViewModelProvider
import unnamed.ViewBindingProperty
import unnamed.hideSystemBars
import unnamed.loadUrlImage

class SettingActivity : CustomActivity() {

    private val binding by ViewBindingProperty(ActivitySettingBinding::class.java, this)

    override fun initData(savedInstanceState: Bundle?) {
        window?.decorView?.background = ContextCompat.getDrawable(this, R.drawable.bg_main)
        // Keep the content below the status bar
        val statusBarHeight = App.getInstance().countdownStart
        statusBarHeight?.let { binding.root.setPadding(0, it, 0, 0) }
        initView()
        bindClickListeners()
    }

    override fun initImmersionBar() {
        hideSystemBars()
    }

    override fun initListeners() {
        // The observer is tied to this activity's lifecycle, so updates stop after it is
        // destroyed.
        SharedViewModelProvider.getInstance().userInfoChangedEvent.observe(this) { updateProfile() }
    }

    fun initView() {

         updateProfile()
        // INVISIBLE hides a check mark but keeps its space, so the rows don't shift when sound is
        // toggled.
        binding.mGameSoundCheck.visibility = if (AppPrefs.instance.isGameSound) View.VISIBLE else View.INVISIBLE
        binding.mAppSoundCheck.visibility = if (AppPrefs.instance.isAppSound) View.VISIBLE else View.INVISIBLE
    }

    private fun bindClickListeners() {
        binding.apply {

            // The sound and exit handlers receive the views, and some receive the binding or
            // activity; what each toggle does lives in those listener classes.
            mGameSoundLayout.setOnClickListener(GameSoundLayoutClickListener(mGameSoundLayout, this))
            mGameSoundCheck.setOnClickListener(GameSoundCheckClickListener(mGameSoundCheck))
            mAppSoundLayout.setOnClickListener(AppSoundLayoutClickListener(mAppSoundLayout,this))
            mAppSoundCheck.setOnClickListener(AppSoundCheckClickListener(mAppSoundCheck, this))
            mBackIv.setOnClickListener(SettingBackClickListener(mBackIv, this@SettingActivity))
            mExitBtn.setOnClickListener(ExitClickListener(mExitBtn, this@SettingActivity))
        }
    }

    // Shows the stored avatar and user name
    private fun updateProfile() {
        binding.apply {
            // A null avatar URL or name leaves whatever the view already shows.
            Logger.getAvatarUrl()?.let { mSettingAvatarIv.loadUrlImage(it) }
            Logger.getUserName()?.let { mSettingNameTv.text = it }
        }
    }
}
