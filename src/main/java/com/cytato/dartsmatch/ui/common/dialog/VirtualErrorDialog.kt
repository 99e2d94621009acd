/*
 * Shows a full-screen error dialog that the user cannot cancel. Its message comes from an integer
 * exception type passed in its arguments, and its confirm button shows a countdown fed by shared
 * LiveData. The binding is inflated on demand by ensureView, which both configureWindow and
 * createContentView call, so whichever runs first creates it. onDismiss clears the binding.
 * Countdown updates are posted to the main looper and written through the nullable binding, so
 * updates that arrive after dismissal change nothing.
 */
package com.cytato.dartsmatch.ui.common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.app.App
import com.cytato.dartsmatch.base.dialog.BaseDialogFragment
import com.cytato.dartsmatch.databinding.DialogVirtualErrorBinding
import com.gyf.immersionbar.ImmersionBar
import unnamed.SharedViewModelProvider
import unnamed.VirtualErrorConfirmListener

class VirtualErrorDialog : BaseDialogFragment() {
    /**
     * Public and nullable because the companion's setCountdownText reads it; it is null before
     * ensureView runs and after onDismiss.
     */
    var binding: DialogVirtualErrorBinding? = null

    // 定义lazy委托
    private val exceptionTypeDelegate = lazy { arguments?.getInt("exceptionType") }

    /**
     * Configures the dialog window.
     */
    override fun configureWindow() {
        super.configureWindow()

        requireDialog().setCancelable(false)
        requireDialog().setCanceledOnTouchOutside(false)
        // Both the dialog and the fragment cancelable flags are turned off, so back presses and
        // outside touches cannot close it.
        setCancelable(false)

        requireDialog().window?.apply {
            decorView?.setPadding(0, 0, 0, 0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setWindowAnimations(2131886319)
        }

        ensureView()  // Initialize binding here
    }

    override fun createContentView(): View {
        return ensureView()
    }

    /**
     * A null type (no arguments at all) becomes -1 and, like any unlisted value, selects the
     * default message.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        setupImmersionBar()
        bindClickListener()

        // Update error message based on exception type
        updateErrorMessage(exceptionType ?: -1)
    }

    override fun observeData() {
        // Tied to viewLifecycleOwner so observation stops with the dialog view; each value is
        // relayed through postCountdownUpdate.
        SharedViewModelProvider.getInstance().countdownLiveData.observe(viewLifecycleOwner) {
        postCountdownUpdate(this, it)
    }}

    private val exceptionType
        get() = exceptionTypeDelegate.value
    /**
     * Ensures the binding is initialized before use.
     */
    private fun ensureView(): View {
        if (binding == null) {
            binding = DialogVirtualErrorBinding.inflate(layoutInflater, null, false)
        }
        return binding!!.root
    }

    private fun bindClickListener() {
        // If binding is null the safe call skips the whole statement, so the assertion is only
        // evaluated while binding is set.
        binding?.buttonConfirm?.setOnClickListener(VirtualErrorConfirmListener(binding!!.buttonConfirm))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cleared so later countdown posts find no binding, and a later ensureView call inflates a
        // fresh view.
        binding = null
    }

    private fun setupImmersionBar() {
        ImmersionBar.with(this)
            .autoDarkModeEnable(true)
            .statusBarColor(R.color.color_transparent)
            .navigationBarColor(R.color.color_transparent)
            .init()
    }

    private fun updateErrorMessage(exceptionType: Int) {
        // Types 2 and 3 get their own strings; anything else, such as -1 or 0, gets the default.
        binding?.textMessage?.text = when (exceptionType) {
            2 -> App.instance.getString(2131820676)
            3 -> App.instance.getString(2131820677)
            else -> App.instance.getString(2131820675)
        }
    }

    companion object Factory {
        fun postCountdownUpdate(dialog: VirtualErrorDialog, timeLeft: Int?) {
            // Posting defers the write to a later main-thread pass, by which point the dialog may
            // already have dropped its binding.
            Handler(Looper.getMainLooper()).post {
                setCountdownText(dialog, timeLeft)
            }
        }
        private fun setCountdownText(dialog: VirtualErrorDialog, timeLeft: Int?) {
            try {
                // For example, timeLeft 5 shows "5s", while a null value shows "nulls".
                dialog.binding?.buttonConfirm?.text = "${timeLeft}s"
            } catch (e: Exception) {
                // Ignored
            }
        }
        /**
         * Creates and returns a new instance of this class.
         */
        fun create(exceptionType: Int): VirtualErrorDialog {
            // This key must match the one read by exceptionTypeDelegate.
            val args = Bundle().apply {
                putInt("exceptionType", exceptionType)
            }
            return VirtualErrorDialog().apply { arguments = args }
        }
    }
}
