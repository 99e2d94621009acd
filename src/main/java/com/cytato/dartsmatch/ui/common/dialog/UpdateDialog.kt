package com.cytato.dartsmatch.ui.common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.cytato.dartsmatch.base.dialog.BaseDialogFragment
import com.cytato.dartsmatch.databinding.DialogUpdateBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import unnamed.FragmentViewBindingDelegate
import unnamed.UpdateDialogClickListener
import unnamed.UpdateDialogCloseListener
import unnamed.hide

/**
 * A dialog that shows an update prompt.
 * Allows users to either update now or update later (if not forced).
 */
class UpdateDialog : BaseDialogFragment() {
    private val binding by FragmentViewBindingDelegate(DialogUpdateBinding::class.java, this)

    // Lazy delegates to extract parameters
    private val forceDelegate = lazy { arguments?.getBoolean(PARAM_IS_FORCE, false) }
    /**
     * The value is null if create was passed null or there are no arguments.
     */
    private val urlDelegate = lazy { arguments?.getString(PARAM_URL) }

    // Callback to be executed when the dialog is dismissed (optional)
    private var callback: (() -> Unit)? = null

    override fun configureWindow() {
        // Back and outside-touch cancelling are blocked only for a forced update; otherwise these
        // settings are left unchanged.
        if (forceFlag == true) {
            requireDialog().setCancelable(false)
            requireDialog().setCanceledOnTouchOutside(false)
        }

        requireDialog().window?.apply {
            decorView?.setPadding(0, 0, 0, 0)
            // The decor padding is cleared and the window fills the screen, so the update prompt
            // covers the whole display.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setWindowAnimations(2131886319)
        }
    }

    override fun createContentView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        setupImmersionBar()
        // This must run after the binding is available, because it reads the force flag and hides
        // the later button.
        updateLaterVisibility()
        bindButtons()
    }

    /**
     * Binds the button listeners for the dialog.
     */
    private fun bindButtons() {
        binding.apply {
            // The icon and the later text each get their own listener object that holds this
            // dialog.
            imageIcon.setOnClickListener(UpdateDialogCloseListener(imageIcon, this@UpdateDialog))
            mUpdateLaterTv.setOnClickListener(UpdateDialogClickListener(mUpdateLaterTv, this@UpdateDialog))
        }
    }

    /**
     * Configures the ImmersionBar for fullscreen mode.
     */
    private fun setupImmersionBar() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .autoDarkModeEnable(true)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

    /**
     * Handles dismissing the dialog and executing the callback if provided.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback runs after super.onDismiss on every dismissal, including a back-press
        // cancel when the update isn't forced.
        callback?.invoke()
    }

    /**
     * Hides the "update later" button when the update is forced.
     */
    private fun updateLaterVisibility() {
        // The flag is null only without arguments, and in that case the later button stays
        // visible.
        if (forceFlag == true) {
            binding.mUpdateLaterTv.hide()
        }
    }

    /**
     * Sets a callback to be executed when the dialog is dismissed.
     */
    fun setCallback(callBack: () -> Unit) {
        // This replaces any earlier callback. It isn't stored in the arguments, so a recreated
        // fragment has none.
        this.callback = callBack
    }

    /**
     * Retrieves the update URL.
     */
    val url
        get() = urlDelegate.value

    /**
     * Retrieves the force update flag.
     */
    private val forceFlag
        get() = forceDelegate.value

    companion object Factory {
        private const val PARAM_IS_FORCE = "PARAM_IS_FORCE"
        private const val PARAM_URL = "PARAM_URL"

        /**
         * Creates and returns a new instance of this class.
         * @param isForce Whether the update is mandatory.
         * @param url The URL for the app update.
         */
        fun create(isForce: Boolean, url: String?): UpdateDialog {
            // Both keys are always written, and putString also stores a null URL.
            val args = Bundle().apply {
                putBoolean(PARAM_IS_FORCE, isForce)
                putString(PARAM_URL, url)
            }
            return UpdateDialog().apply { arguments = args }
        }
    }
}
