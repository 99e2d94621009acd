/*
 * Shows a full-screen retry dialog that the user cannot cancel by back press or by touching
 * outside it. Tapping imageBadge runs the callback given to setCallback, if any, and then
 * dismisses the dialog.
 */
package com.cytato.dartsmatch.ui.home.dialog

import android.os.Bundle
import android.view.ViewGroup
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.base.dialog.BaseDialogFragment
import com.cytato.dartsmatch.databinding.DialogNetworkErrorBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import unnamed.FragmentViewBindingDelegate

class GameLoadErrorDialog : BaseDialogFragment() {

    private val binding by FragmentViewBindingDelegate(DialogNetworkErrorBinding::class.java, this)
    private var callback: (() -> Unit)? = null

    override fun configureWindow() {
        requireDialog().let { d ->
            d.setCancelable(false)
            d.setCanceledOnTouchOutside(false)
            d.window?.let { win ->
                win.decorView?.setPadding(0, 0, 0, 0)
                // Matching the parent in both directions with zero decor padding makes the dialog
                // cover the whole screen.
                win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                win.setWindowAnimations(R.style.Dialog_Animation_Fade)
            }
        }
    }

    override fun createContentView() = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        setupImmersionBar()
        setupRetryButton()
    }

    private fun setupRetryButton() {
        binding.imageBadge.setOnClickListener {
            callback?.invoke()
            dismiss()
        }
    }

    private fun setupImmersionBar() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .autoDarkModeEnable(true)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

    companion object {
        fun newInstance() = GameLoadErrorDialog()
    }

    /**
     * The callback is kept only in this field and not in arguments, so it must be set on each
     * instance before the retry tap.
     */
    fun setCallback(callback: () -> Unit) { this.callback = callback }
}
