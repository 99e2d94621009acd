/*
 * Shows a confirmation dialog with an account, an optional name and an amount. newInstance places
 * these in the fragment arguments, and lazy properties read them back on first use in initViews.
 * The name row is hidden when no name was passed. The confirm and close icons get listener objects
 * that receive the icon and this dialog. setOnConfirmListener stores the confirm callback, which
 * outside code can read but not replace.
 */
package com.cytato.dartsmatch.ui.exchange.dialog

import android.os.Bundle
import android.view.View
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.base.dialog.BaseDialogFragment
import com.cytato.dartsmatch.databinding.DialogExchangeConfirmBinding
import unnamed.ExchangeConfirmClickListener
import unnamed.ExchangeConfirmCloseClickListener
import unnamed.FragmentViewBindingDelegate
import unnamed.hide
import unnamed.show

class ExchangeConfirmDialog : BaseDialogFragment() {
    
    private val binding by FragmentViewBindingDelegate(DialogExchangeConfirmBinding::class.java, this)
    /**
     * Read once on first access; null if the arguments or the key are missing.
     */
    private val account by lazy { arguments?.getString(PARAM_ACCOUNT) }
    private val name by lazy { arguments?.getString(PARAM_NAME) }
    private val value by lazy { arguments?.getString(PARAM_AMOUNT) }

    /**
     * Only setOnConfirmListener can assign this, and it stays null until that call. It is not kept
     * in the arguments, so a dialog recreated by the framework starts with it null again.
     */
    var callback: (() -> Unit)? = null
        private set

    companion object {
        private const val PARAM_ACCOUNT = "PARAM_ACCOUNT"
        private const val PARAM_NAME = "PARAM_NAME"
        private const val PARAM_AMOUNT = "PARAM_AMOUNT"

        /**
         * account must not be null, but name and amount may be. A null amount leaves the message
         * text empty.
         */
        fun newInstance(account: String, name: String?, amount: String?) = ExchangeConfirmDialog().apply {
            arguments = Bundle().apply {
                putString(PARAM_ACCOUNT, account)
                putString(PARAM_NAME, name)
                putString(PARAM_AMOUNT, amount)
            }
        }
    }
    
    override fun configureWindow() {
        super.configureWindow()
        requireDialog().window?.setWindowAnimations(R.style.dialog_animation_fade)
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.titleText.text = account
        // Only null hides the row; an empty-string name still shows it, with blank text.
        if (name == null) {
            binding.mNameLl.hide()
        } else {
            binding.mNameLl.show()
            binding.confirmText.text = name
        }
        binding.messageText.text = value
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.iconImage.setOnClickListener(ExchangeConfirmClickListener(binding.iconImage, this))
        binding.closeIcon.setOnClickListener(ExchangeConfirmCloseClickListener(binding.closeIcon, this))
    }

    fun setOnConfirmListener(callback: () -> Unit) {
        this.callback = callback
    }
}
