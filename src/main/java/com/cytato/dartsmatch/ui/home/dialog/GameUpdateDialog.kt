/*
 * Prompts the user about a game update, or shows a custom message when built with isCustom.
 * newInstance packs the game info, mode and message into arguments, and the lazy fields read them
 * back. initViews binds the text and icons, and observeData listens on shared live data: progress
 * values reveal and fill the download bar, while any selection or event value closes the dialog.
 * The top icon starts installation in update mode, and the bottom icon runs the callback and
 * dismisses.
 */
package com.cytato.dartsmatch.ui.home.dialog

import android.os.Bundle
import androidx.core.view.isVisible
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.base.bean.game.GameInfoBean
import com.cytato.dartsmatch.base.dialog.BaseDialogFragment
import com.cytato.dartsmatch.databinding.DialogGameUpdateBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import unnamed.GameDownloadManager
import unnamed.FragmentViewBindingDelegate
import unnamed.SharedViewModelProvider
import unnamed.copyToClipboard
import unnamed.show

class GameUpdateDialog : BaseDialogFragment() {

    private val binding by FragmentViewBindingDelegate(DialogGameUpdateBinding::class.java, this)
    private val gameInfo by lazy { arguments?.getParcelable<GameInfoBean>("PARAM_INFO") }
    /**
     * This is nullable because arguments may be missing, so callers compare it with true rather
     * than using it directly.
     */
    private val isCustom by lazy { arguments?.getBoolean("PARAM_IS_CUSTOM", false) }
    private val customMessage by lazy { arguments?.getString("PARAM_CUSTOM_MESSAGE") }
    private var callback: (() -> Unit)? = null

    override fun configureWindow() {
        requireDialog().window?.setWindowAnimations(R.style.Dialog_Animation_Pop)
    }

    override fun createContentView() = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        setupImmersionBar()
        bindContent()
        setupClicks()
    }

    override fun observeData() {
        SharedViewModelProvider.getInstance().apply {
            // The bar is shown on the first progress value only, and each later value just updates
            // it.
            refreshLiveData.observe(viewLifecycleOwner) { progress ->
                if (!binding.mDownloadProgress.isVisible) {
                    binding.mDownloadProgress.show()
                }
                binding.mDownloadProgress.progress = progress
            }
            selectionLiveData.observe(viewLifecycleOwner) {
                dismiss()
            }
            eventLiveData.observe(viewLifecycleOwner) {
                dismiss()
            }
        }
    }

    private fun setupClicks() {
        binding.topIcon.setOnClickListener {
            // In update mode gameInfo must be non-null, since it is forced with !! here; in custom
            // mode this tap does nothing.
            if (isCustom != true) {
                GameDownloadManager.installWindow(requireActivity(), gameInfo!!)
            }
        }
        binding.bottomIcon.setOnClickListener {
            callback?.invoke()
            dismiss()
        }
        binding.messageText.setOnLongClickListener {
            requireActivity().copyToClipboard(binding.messageText.text.toString())
            // Returning true consumes the long press.
            true
        }
    }

    private fun setupImmersionBar() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .autoDarkModeEnable(true)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

    private fun bindContent() {
        // Custom mode shows the caller's message with the failure icon; otherwise the fixed update
        // text appears with the success icon.
        if (isCustom == true) {
            binding.messageText.text = customMessage
            binding.topIcon.setImageResource(R.drawable.icon_ask_failed)
        } else {
            binding.messageText.text = getString(R.string.tips_update_content)
            binding.topIcon.setImageResource(R.drawable.icon_ask_succeed)
        }
    }

    companion object {
        fun newInstance(gameInfo: GameInfoBean?, isCustom: Boolean = false, customMessage: String? = null) = GameUpdateDialog().apply {
            arguments = Bundle().apply {
                putParcelable("PARAM_INFO", gameInfo)
                putBoolean("PARAM_IS_CUSTOM", isCustom)
                putString("PARAM_CUSTOM_MESSAGE", customMessage)
            }
        }
    }
}
