package com.cytato.dartsmatch.ui.common.dialog

import android.os.Bundle
import android.view.View
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.base.dialog.BaseDialogFragment
import com.cytato.dartsmatch.databinding.DialogSuccessBinding
import unnamed.FragmentViewBindingDelegate
import unnamed.SuccessDialogClickListener

/**
 * A dialog that shows a success message after a purchase or reward action.
 */
class SuccessDialog : BaseDialogFragment() {
    private val binding by FragmentViewBindingDelegate(DialogSuccessBinding::class.java, this)

    // Lazy delegates to extract parameters
    private val typeDelegate = lazy { arguments?.getInt(PARAM_TYPE) }
    /**
     * Bundle.getInt returns 0 for a missing key; the value is null only when there are no
     * arguments at all.
     */
    private val numDelegate = lazy { arguments?.getInt(PARAM_NUM) }
    /**
     * This is null only without arguments, and the checks below treat null like false.
     */
    private val purchaseDelegate = lazy { arguments?.getBoolean(PARAM_IS_PURCHASE, false) }

    // Callback to be executed upon closing
    private var callback: (() -> Unit)? = null

    override fun configureWindow() {
        requireDialog().setCancelable(false)
        requireDialog().setCanceledOnTouchOutside(false)

        requireDialog().window?.apply {
            setWindowAnimations(2131886315)
            // The activity behind the dialog is dimmed by a factor of 0.78.
            setDimAmount(0.78f)
        }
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
        val closeView = binding.imageClose
        // Close and background taps each get their own listener object that holds this dialog.
        closeView.setOnClickListener(SuccessDialogClickListener(closeView, this))
        val backgroundView = binding.imageBackground
        backgroundView.setOnClickListener(SuccessDialogClickListener(backgroundView, this))
    }

    /**
     * Updates the dialog content based on the provided parameters.
     */
    private fun updateContent() {
        binding.apply {
            // A type other than 1 or 2 leaves the layout's default image and text as they are.
            when (typeDelegate.value) {
                1 -> {
                    // Ticket reward
                    imageCheck.setImageResource(2131165521)

                    // A purchase message uses a fixed string and ignores num.
                    if (purchaseDelegate.value == true) {
                        textMessage.text = getString(2131820947)
                    } else {
                        // num fills the format placeholder, using the default locale; for example,
                        // num 5 puts 5 into the ticket text.
                        textMessage.text = String.format(getString(R.string.success_content_ticket), numDelegate.value)
                    }
                }

                2 -> {
                    // Gold reward
                    imageCheck.setImageResource(2131165520)

                    if (purchaseDelegate.value == true) {
                        textMessage.text = getString(2131820947)
                    } else {
                        textMessage.text = String.format(getString(R.string.success_content_gold), numDelegate.value)
                    }
                }
            }
        }
    }

    /**
     * Sets a callback to be executed upon closing the dialog.
     */
    fun setCallback(action: () -> Unit) {
        // This replaces any earlier callback. The callback isn't stored in the arguments, so a
        // fragment the system recreates starts with none.
        this.callback = action
    }

    companion object Factory {
        private const val PARAM_TYPE = "PARAM_TYPE"
        private const val PARAM_NUM = "PARAM_NUM"
        private const val PARAM_IS_PURCHASE = "PARAM_IS_PURCHASE"

        @JvmStatic
        fun getCallback(dialog: SuccessDialog) = dialog.callback

        /**
         * Creates and returns a new instance of this class.
         * @param type The type of reward (e.g., gold, tickets).
         * @param num The number of rewards.
         * @param isPurchase Whether this is a purchase-related message or not.
         */
        fun create(type: Int, num: Int, isPurchase: Boolean = false): SuccessDialog {
            // All three keys are always written, so the read-side defaults only matter when there
            // are no arguments.
            val args = Bundle().apply {
                putInt(PARAM_TYPE, type)
                putInt(PARAM_NUM, num)
                putBoolean(PARAM_IS_PURCHASE, isPurchase)
            }
            return SuccessDialog().apply { arguments = args }
        }
    }
}
