package com.cytato.dartsmatch.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The dialog base. The window is configured as soon as the dialog exists (before the content
 * view); once the view exists: view models, the views, then observers.
 */
abstract class BaseDialogFragment : DialogFragment() {

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        if (dialog != null) configureWindow()
        return inflater
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createContentView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initViews(savedInstanceState)
        observeData()
    }

    /** By default a see-through window, so the content draws its own background. */
    open fun configureWindow() {
        requireDialog().window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    abstract fun createContentView(): View

    open fun initViewModel() {}

    open fun initViews(savedInstanceState: Bundle?) {}

    open fun observeData() {}

    fun <T : ViewModel> getViewModel(clazz: Class<T>): T = ViewModelProvider(this)[clazz]
}
