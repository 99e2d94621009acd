/*
 * Shows a full-screen dialog listing exchange records, with pull-to-refresh and load-more paging.
 * initViews sets up the bars, background, list, refresh callbacks and clicks, then calls
 * autoRefresh, which runs the refresh lambda and asks the view model for page 1. Results come back
 * through two LiveData sources watched in observeData. recordsLiveData replaces or appends rows by
 * loadType and stores the next page number. liveData only stops the loading indicator and shows a
 * retry view when the list is empty. mViewModel is lateinit, so initViewModel must run before
 * observeData and before any refresh callback fires.
 */
package com.cytato.dartsmatch.ui.exchange.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.base.bean.exchange.ExchangeRecordBean
import com.cytato.dartsmatch.base.dialog.BaseDialogFragment
import com.cytato.dartsmatch.databinding.DialogCommonRecordBinding
import com.cytato.dartsmatch.ui.exchange.adapter.ExchangeRecordAdapter
import com.cytato.dartsmatch.ui.exchange.viewmodel.ExchangeRecordViewModel
import com.cytato.dartsmatch.widget.decoration.RecyclerViewSpacesItemDecoration
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import unnamed.DimenUtils
import unnamed.ExchangeRecordClickListener
import unnamed.FragmentViewBindingDelegate
import unnamed.finishLoadingWithAnimation
import unnamed.playEntranceAnimation
import unnamed.setRetryEmptyView
import unnamed.setupRefreshAndLoadMore

class ExchangeRecordDialog : BaseDialogFragment() {
    
    private val binding by FragmentViewBindingDelegate(DialogCommonRecordBinding::class.java, this)
    private val adapter by lazy { ExchangeRecordAdapter() }

    private lateinit var mViewModel: ExchangeRecordViewModel
    /**
     * Starts at 2 because the first refresh always loads page 1. After each load it becomes
     * bean.nextPage.
     */
    private var currentPage = 2

    companion object {
        fun newInstance() = ExchangeRecordDialog()
    }
    
    override fun configureWindow() {
        super.configureWindow()
        val window = requireDialog().window
        // Clearing the decor padding lets the MATCH_PARENT layout reach the screen edges.
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window?.setWindowAnimations(R.style.dialog_animation_slide_left_right)
        window?.setDimAmount(0.78f)
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initImmersionBar()
        initBackground()
        initRecyclerView()
        setupRefreshLayout()
        bindListeners()
        refreshList()
    }

    private fun initRecyclerView() {
        binding.recordList.apply {
            // This guard stops a second spacing decoration from being added, which would double
            // the gaps, if this runs again on the same view.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    RecyclerViewSpacesItemDecoration(
                        0,
                        DimenUtils.getDimensionPixelSize(R.dimen.layout_margin),
                        0,
                        DimenUtils.getDimensionPixelSize(R.dimen.layout_margin)
                    )
                )
            }
            // The qualified reference is needed because, inside apply, a plain adapter would mean
            // the RecyclerView's own property.
            adapter = this@ExchangeRecordDialog.adapter
        }
    }

    private fun refreshList() {
        // Starting with autoRefresh sends the first load through the same path as a user pull, so
        // the indicator and loadType stay consistent.
        binding.mRefreshLayout.autoRefresh()
    }

    private fun bindListeners() {
        binding.root.setOnClickListener {
            dismiss()
        }
        binding.leftIcon.setOnClickListener(ExchangeRecordClickListener(binding.leftIcon, this))
    }

    // Refresh loads page 1 with type 0, load more loads the next page with type 1
    private fun setupRefreshLayout() {
        binding.mRefreshLayout.setupRefreshAndLoadMore(
            { mViewModel.loadPage(1, 0) },
            { mViewModel.loadPage(currentPage, 1) }
        )
    }

    private fun onRecordsLoaded(viewModel: ExchangeRecordViewModel, bean: ExchangeRecordBean) {
        // Passing loadType stops the matching indicator, refresh or load more. isLast tells the
        // layout whether more pages can be loaded.
        binding.mRefreshLayout.finishLoadingWithAnimation(viewModel.loadType, bean.isLast)
        currentPage = bean.nextPage
        // Type 0 replaces the list and any other type appends. For example, a refresh giving 10
        // rows with nextPage 2 shows 10 rows; a load more giving 10 rows with nextPage 3 shows 20
        // rows and sets currentPage to 3.
        if (viewModel.loadType == 0) {
            // An empty refresh still clears the old rows, then shows an empty view whose retry
            // runs the refresh again.
            if (bean.log.isEmpty()) {
                adapter.setList(bean.log)
                adapter.setRetryEmptyView(requireContext()) { binding.mRefreshLayout.autoRefresh() }
            } else {
                adapter.setList(bean.log)
            }
        } else {
            adapter.addData(bean.log)
        }
    }

    private fun onLoadStateChanged(viewModel: ExchangeRecordViewModel) {
        // Passes false so load more is not marked finished. Rows already shown are kept, and the
        // retry view appears only when nothing is shown.
        binding.mRefreshLayout.finishLoadingWithAnimation(viewModel.loadType, false)
        if (adapter.data.isEmpty()) {
            adapter.setRetryEmptyView(requireContext()) { binding.mRefreshLayout.autoRefresh() }
        }
    }

    override fun initViewModel() {
        mViewModel = getViewModel(ExchangeRecordViewModel::class.java)
    }

    override fun observeData() {
        // Observing with viewLifecycleOwner ends these observers when the view is destroyed, so a
        // recreated view does not get duplicate callbacks.
        mViewModel.recordsLiveData.observe(viewLifecycleOwner) { bean ->
            onRecordsLoaded(mViewModel, bean)
        }
        mViewModel.liveData.observe(viewLifecycleOwner) {
            onLoadStateChanged(mViewModel)
        }
    }

    private fun initImmersionBar() {
        // Shows the dialog full screen with the status and navigation bars hidden.
        ImmersionBar.with(this)
            .fullScreen(true)
            .autoDarkModeEnable(true)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

    private fun initBackground() {
        playEntranceAnimation(binding.mBackgroundView, binding.mContentCl, binding.mFlashIv)
        binding.closeIcon.setImageResource(R.drawable.exchange_xsm_icon_close)
    }
}
