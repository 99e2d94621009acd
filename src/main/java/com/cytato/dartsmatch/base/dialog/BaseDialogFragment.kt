package com.cytato.dartsmatch.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The dialog base. The window is configured as soon as the dialog exists (before the content
 * view); once the view exists: view models, the views, then observers.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /** The layout inflater is ready here, so configureWindow may inflate the binding with it. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (dialog != null) configureWindow()
        return createContentView()
    }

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

    val hostActivity: FragmentActivity? get() = activity

    open fun initViewModel() {}

    open fun initViews(savedInstanceState: Bundle?) {}

    open fun observeData() {}

    fun <T : ViewModel> getViewModel(clazz: Class<T>): T = ViewModelProvider(this)[clazz]
}
