/*
 * Shows three radio buttons for picking an integer code and reports the pick through a callback.
 * newInstance stores the current code in the arguments. initViews checks the matching button first
 * and only then attaches the change listener. Any later change reports the new code and closes the
 * dialog after 150 ms.
 */
package com.cytato.dartsmatch.ui.login.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.base.dialog.BaseDialogFragment
import com.cytato.dartsmatch.databinding.DialogSexChooseBinding
import kotlinx.coroutines.delay
import unnamed.DismissOnClickListener
import unnamed.FragmentViewBindingDelegate

class SexChooseDialog : BaseDialogFragment() {
    private val bindingDelegate = FragmentViewBindingDelegate(DialogSexChooseBinding::class.java, this)
    val binding: DialogSexChooseBinding by bindingDelegate
    /**
     * Read once, on first access. It is null when no arguments were set, and 0 when arguments
     * exist without PARAM_SEX, since Bundle.getInt defaults to 0.
     */
    val sex by lazy { arguments?.getInt("PARAM_SEX") }

    /**
     * Stays null until setListener is called; a pick then still closes the dialog but reports
     * nothing.
     */
    private var listener: ((Int) -> Unit)? = null

    /**
     * 以下为内部方法
     */
    override fun configureWindow() {
        requireDialog().window?.setWindowAnimations(R.style.BottomDialogAnimation)
    }

    override fun createContentView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        // Must run before initListeners, because checking a button with the listener attached
        // would fire the callback and dismiss at once.
        restoreSelection()
        initListeners()
    }

    fun initListeners() {
        // Report the chosen code, then close the dialog after a short delay
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // The buttons map to codes out of order: option1 gives 1, option3 gives 2 and
                // option2 gives 0. restoreSelection uses the same table, so change both together.
                binding.radioOption1.id -> {
                    listener?.invoke(1)
                    // The pause lets the new check show before closing, and launchWhenResumed
                    // holds the dismiss until the dialog is resumed.
                    lifecycleScope.launchWhenResumed {
                        delay(150L)
                        dismiss()
                    }
                }
                binding.radioOption3.id -> {
                    listener?.invoke(2)
                    lifecycleScope.launchWhenResumed {
                        delay(150L)
                        dismiss()
                    }
                }
                binding.radioOption2.id -> {
                    listener?.invoke(0)
                    lifecycleScope.launchWhenResumed {
                        delay(150L)
                        dismiss()
                    }
                }
            }
        }
        binding.imageIcon.setOnClickListener(DismissOnClickListener(binding.imageIcon, this))
    }

    fun restoreSelection() {
        when (sex) {
            1 -> binding.radioOption1.isChecked = true
            2 -> binding.radioOption3.isChecked = true
            0 -> binding.radioOption2.isChecked = true
        }
    }

    /**
     * 以下是对外的接口
     */
    fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    companion object {
        fun newInstance(sex: Int): SexChooseDialog {
            val bundle = Bundle()
            bundle.putInt("PARAM_SEX", sex)
            return SexChooseDialog().apply {
                this.arguments = bundle
            }
        }
    }
}
