/*
 * Full-screen dialog listing gold records with pull-to-refresh and paged load-more. initViews
 * builds the list, refresh layout and clicks, then calls autoRefresh, whose callback requests page
 * 1 from GoldRecordViewModel. Pages come back through goldLiveData to onRecordsChanged, which uses
 * the view model's selectedTab to choose between replacing and appending rows. Emissions of
 * liveData instead reach handleLoadState, which stops the spinner and shows a retry view if
 * nothing is listed. The page field carries the next page number from result handling to the
 * load-more request.
 */
package com.cytato.dartsmatch.ui.user.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.base.bean.user.GoldRecordBean
import com.cytato.dartsmatch.base.dialog.BaseDialogFragment
import com.cytato.dartsmatch.databinding.DialogCommonRecordBinding
import com.cytato.dartsmatch.ui.user.adapter.GoldRecordAdapter
import com.cytato.dartsmatch.ui.user.viewmodel.GoldRecordViewModel
import com.cytato.dartsmatch.widget.decoration.RecyclerViewSpacesItemDecoration
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import unnamed.FragmentViewBindingDelegate
import unnamed.GoldRecordDialogClickListener
import unnamed.DimenUtils
import unnamed.finishLoadingWithAnimation
import unnamed.playEntranceAnimation
import unnamed.setRetryEmptyView
import unnamed.setupRefreshAndLoadMore

/**
 * 金币记录页面
 */
class GoldRecordDialog : BaseDialogFragment() {

    // 使用 viewBinding 委托
    private val binding by FragmentViewBindingDelegate(DialogCommonRecordBinding::class.java, this)

    companion object {
        fun newInstance() = GoldRecordDialog()
    }

    /**
     * Lazy, giving one adapter shared by initRecyclerView, onRecordsChanged and the emptiness
     * check in handleLoadState.
     */
    private val adapter by lazy { GoldRecordAdapter() }
    /**
     * Next page to load. Page 1 always comes from refresh, so it starts at 2. For example, after a
     * refresh it is 2; once page 2 arrives from load-more, it becomes 3.
     */
    private var page = 2

    /**
     * Assigned by initViewModel; refresh callbacks and observers use it, so it has to be set
     * before they fire.
     */
    private lateinit var mViewModel: GoldRecordViewModel

    override fun configureWindow() {
        super.configureWindow()
        // 设置Dialog的样式和动画
        requireDialog().window?.let { window ->
            window.decorView?.setPadding(0, 0, 0, 0)
            // Window spans the whole screen; zero decor padding lets content touch the edges, and
            // the background is dimmed by 0.78.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setWindowAnimations(R.style.Dialog_bottom_in_out)
            window.setDimAmount(0.78f)
        }
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // 初始化沉浸式状态栏
        initImmersionBar()
        // 初始化背景view
        initBackgroundViews()
        // 初始化RecyclerView
        initRecyclerView()
        // 初始化下拉刷新
        initRefreshLayout()
        // 初始化点击事件
        initClickListeners()
        // 开始刷新
        startRefresh()
    }

    override fun initViewModel() {
        // 获取ViewModel实例
        mViewModel = getViewModel(GoldRecordViewModel::class.java)
    }

    /**
     * goldLiveData delivers record pages; liveData's value is unused, and each emission only
     * finalises the loading state.
     */
    override fun observeData() {
        // 观察LiveData数据变化
        mViewModel.goldLiveData.observe(viewLifecycleOwner) { bean ->
            // 处理成功数据
            onRecordsChanged(bean)
        }

        mViewModel.liveData.observe(viewLifecycleOwner) {
            // 统一处理加载状态
            handleLoadState()
        }
    }

    private fun initRecyclerView() {
        binding.recordList.apply {
            // 只有在没有 ItemDecoration 时才添加
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    RecyclerViewSpacesItemDecoration(
                        0,
                        DimenUtils.getDimensionPixelSize(R.dimen.record_item_spacing),
                        0,
                        DimenUtils.getDimensionPixelSize(R.dimen.record_item_spacing)
                    )
                )
            }

            adapter = this@GoldRecordDialog.adapter
        }
    }

    private fun startRefresh() {
        binding.mRefreshLayout.autoRefresh()
    }

    private fun initClickListeners() {
        // A tap on the root view closes the dialog.
        binding.root.setOnClickListener { onCloseClick(it) }
        val leftIcon = binding.leftIcon
        leftIcon.setOnClickListener(GoldRecordDialogClickListener(leftIcon, this))
    }

    private fun handleLoadState() {
        // 结束刷新或加载状态
        binding.mRefreshLayout.finishLoadingWithAnimation(mViewModel.selectedTab, isLastPage = false)

        // 无数据时显示空视图
        if (adapter.data.isEmpty()) {
            // The empty view's retry simply triggers the pull-to-refresh again.
            adapter.setRetryEmptyView(requireContext()) {
                binding.mRefreshLayout.autoRefresh()
            }
        }
    }

    private fun initRefreshLayout() {
        // 类型 0 为刷新，1 为加载更多
        binding.mRefreshLayout.setupRefreshAndLoadMore(
            onRefresh = { mViewModel.loadGoldRecords(1, 0) },
            onLoadMore = { mViewModel.loadGoldRecords(page, 1) }
        )
    }

    private fun onRecordsChanged(bean: GoldRecordBean) {
        // bean.isLast lets the refresh layout know whether more pages remain.
        binding.mRefreshLayout.finishLoadingWithAnimation(mViewModel.selectedTab, bean.isLast)

        // 类型 0 为刷新，否则为加载更多
        if (mViewModel.selectedTab == 0) {
            // Page 1 is now shown, so the following load-more must ask for page 2.
            page = 2

            if (bean.goldRecord.isNotEmpty()) {
                adapter.setList(bean.goldRecord)
            } else {
                // An empty refresh result still wipes the old rows before the retry view appears.
                adapter.setList(bean.goldRecord)
                adapter.setRetryEmptyView(requireContext()) {
                    binding.mRefreshLayout.autoRefresh()
                }
            }
        } else {
            // Only a load-more result arriving here advances page; without one, the next load-more
            // repeats the same page number.
            page++
            adapter.addData(bean.goldRecord)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }


    /**
     * Hides the status and navigation bars and lets content extend under the status bar, fitting
     * the full-screen window.
     */
    private fun initImmersionBar() {
        // 沉浸式状态栏（全屏+自动深色模式+隐藏系统栏）
        ImmersionBar.with(this)
            .fullScreen(true) // 强制内容延伸到状态栏
            .autoDarkModeEnable(true) // 自动适配状态栏图标颜色
            .hideBar(BarHide.FLAG_HIDE_BAR) // 隐藏状态栏和导航栏
            .init()
    }

    private fun initBackgroundViews() {
        // 添加背景动画
        playEntranceAnimation(
            binding.mBackgroundView,
            binding.mContentCl,
            binding.mFlashIv
        )

        // This dialog shares its layout with the battle dialog and differs here by using the gold
        // close icon.
        binding.closeIcon.setImageResource(R.drawable.ic_close_gold)
    }
}
