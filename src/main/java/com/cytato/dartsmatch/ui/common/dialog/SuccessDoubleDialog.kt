package com.cytato.dartsmatch.ui.common.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.cytato.dartsmatch.base.dialog.BaseDialogFragment
import com.cytato.dartsmatch.databinding.DialogSuccessDoubleBinding
import unnamed.FragmentViewBindingDelegate
import unnamed.SuccessDoubleDialogClickListener
import unnamed.hide

/**
 * A dialog that shows a double success message with gold and ticket rewards.
 */
class SuccessDoubleDialog : BaseDialogFragment() {
    private val binding by FragmentViewBindingDelegate(DialogSuccessDoubleBinding::class.java, this)

    // Lazy delegates to extract parameters
    private val goldNumDelegate = lazy { arguments?.getInt(PARAM_GOLD_NUM, 0) }
    /**
     * The default 0 covers a key that create skipped because the count was null.
     */
    private val ticketNumDelegate = lazy { arguments?.getInt(PARAM_TICKET_NUM, 0) }

    // Callback read by the click listeners
    private var callback: (() -> Unit)? = null

    override fun configureWindow() {
        // The dialog can't be cancelled, so it can only be closed through the two click listeners.
        requireDialog().setCanceledOnTouchOutside(false)
        requireDialog().setCancelable(false)

        requireDialog().window?.apply {
            setWindowAnimations(2131886315)
        }
        // The activity behind the dialog is dimmed by a factor of 0.78.
        requireDialog().window?.setDimAmount(0.78f)
    }

    override fun createContentView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        updateContent()
        bindClickListeners()
    }

    /**
     * Binds click listeners to UI elements for closing the dialog.
     */
    private fun bindClickListeners() {
        val leftView = binding.imageLeft
        // The left image and the background each get their own listener object that holds this
        // dialog.
        leftView.setOnClickListener(SuccessDoubleDialogClickListener(leftView, this))
        val backgroundView = binding.imageBackground
        backgroundView.setOnClickListener(SuccessDoubleDialogClickListener(backgroundView, this))
    }

    /**
     * Updates the dialog content based on the provided parameters.
     */
    @SuppressLint("SetTextI18n")
    private fun updateContent() {
        binding.apply {
            // A null or zero count hides its row, and any other count is shown with a literal plus
            // sign, so 50 becomes "+50".
            if (goldNumDelegate.value != null && goldNumDelegate.value != 0) {
                textLeft.text = "+" + goldNumDelegate.value
            } else {
                mGoldLl.hide()
            }

            // Ticket and gold rows are decided separately, so either one, both or neither can be
            // hidden.
            if (ticketNumDelegate.value != null && ticketNumDelegate.value != 0) {
                textRight.text = "+" + ticketNumDelegate.value
            } else {
                mTicketLl.hide()
            }
        }
    }

    companion object Factory {
        private const val PARAM_GOLD_NUM = "PARAM_GOLD_NUM"
        private const val PARAM_TICKET_NUM = "PARAM_TICKET_NUM"

        @JvmStatic
        fun getCallback(dialog: SuccessDoubleDialog) = dialog.callback

        /**
         * Creates and returns a new instance of this class.
         * @param goldNum The number of gold rewards.
         * @param ticketNum The number of ticket rewards.
         */
        fun create(goldNum: Int?, ticketNum: Int?): SuccessDoubleDialog {
            val args = Bundle().apply {
                // A null count writes no key, so the reader gets 0 and hides that row.
                goldNum?.let { putInt(PARAM_GOLD_NUM, it) }
                ticketNum?.let { putInt(PARAM_TICKET_NUM, it) }
            }
            return SuccessDoubleDialog().apply { arguments = args }
        }
    }
}
