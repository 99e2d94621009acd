package com.cytato.dartsmatch.ui.about

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.cytato.dartsmatch.base.dialog.BaseDialogFragment
import com.cytato.dartsmatch.databinding.DialogAboutBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

import unnamed.AboutDialogClickListener
import unnamed.AboutLabelClickListener
import unnamed.AboutLinkClickListener
import unnamed.DeviceInfo
import unnamed.FragmentViewBindingDelegate
import unnamed.playEntranceAnimation

class AboutDialog : BaseDialogFragment() {

    companion object {

        fun createInstance() = AboutDialog()
    }

    /**
     * Padding is removed so the MATCH_PARENT layout fills the whole screen edge to edge, with the
     * content behind dimmed to 0.78.
     */
    override fun configureWindow() {
        super.configureWindow()
        val window = requireDialog().window
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setWindowAnimations(2131886319)
        window?.setDimAmount(0.78f)
    }

    private val binding: DialogAboutBinding by FragmentViewBindingDelegate(DialogAboutBinding::class.java, this)


    override fun createContentView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        setupViews()
        setupImmersionBar()
        setupClickListeners()
    }

    // region UI设置

    private fun setupClickListeners() {
        // A tap anywhere on the root dismisses; the child views below set their own listeners, so
        // their taps are consumed and do not dismiss.
        binding.root.setOnClickListener(::dismissOnClick)
        binding.logoImage.setOnClickListener(AboutDialogClickListener(binding.logoImage, this))
        binding.footerText.setOnClickListener(AboutLinkClickListener(binding.footerText, this))
        binding.labelText.setOnClickListener(AboutLabelClickListener(binding.labelText, this))

    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    private fun setupImmersionBar() {
        // Hides the status and navigation bars while the dialog is shown.
        ImmersionBar.with(this).fullScreen(true).hideBar(BarHide.FLAG_HIDE_BAR).init()

    }

    private fun setupViews() {
        playEntranceAnimation(binding.mBackgroundView, binding.mContentCl, binding.mFlashIv)

        // Both texts rely on requireContext, which throws unless the fragment is attached.
        binding.titleText.setText(DeviceInfo.getAppName(requireContext()))
        binding.infoText.setText(DeviceInfo.getVersionName(requireContext()))
    }

    // endregion
}
