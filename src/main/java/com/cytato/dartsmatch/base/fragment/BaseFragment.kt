package com.cytato.dartsmatch.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The fragment base. Once the view exists: view models, the view, its data, then observers;
 * lazyLoadData runs on the first resume, onResumeRefresh on every resume.
 */
abstract class BaseFragment : Fragment() {
    var mActivity: FragmentActivity? = null
    private var loaded = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as? FragmentActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        getRootView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView(savedInstanceState)
        initData()
        observeData()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
        onResumeRefresh()
    }

    abstract fun getRootView(): View

    open fun initViewModel() {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initData() {}

    open fun observeData() {}

    open fun lazyLoadData() {}

    open fun onResumeRefresh() {}

    /** Scoped to the activity, shared with it and its other fragments. */
    fun <T : ViewModel> getViewModel(clazz: Class<T>): T = ViewModelProvider(requireActivity())[clazz]

    /** Scoped to the parent fragment, shared by the pages of one tab. */
    fun <T : ViewModel> providerVMTabFragment(clazz: Class<T>): T = ViewModelProvider(requireParentFragment())[clazz]

    /** Scoped to this fragment. */
    fun <T : ViewModel> createViewModel(clazz: Class<T>): T = ViewModelProvider(this)[clazz]
}
