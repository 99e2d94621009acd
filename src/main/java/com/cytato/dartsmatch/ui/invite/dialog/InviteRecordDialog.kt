/*
 * Shows a full-screen list of invite records that loads one page at a time through
 * InviteViewModel. Opening the dialog starts an auto refresh, which requests page 1. Scrolling to
 * load more requests the current `page`. Results arrive on selectedLiveData: when the view model's
 * selectedIndex is 0 the list is replaced and `page` goes back to 2, otherwise the rows are
 * appended and `page` advances. Emissions on liveData only stop the loading state and, if nothing
 * is listed, show a retry empty view.
 */
package com.cytato.dartsmatch.ui.invite.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.cytato.dartsmatch.base.bean.invite.InviteRecordBean
import com.cytato.dartsmatch.base.dialog.BaseDialogFragment
import com.cytato.dartsmatch.databinding.DialogCommonRecordBinding
import com.cytato.dartsmatch.ui.invite.adapter.InviteRecordAdapter
import com.cytato.dartsmatch.ui.invite.viewmodel.InviteViewModel
import com.cytato.dartsmatch.widget.decoration.RecyclerViewSpacesItemDecoration
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import unnamed.CloseClickListener
import unnamed.DimenUtils
import unnamed.FragmentViewBindingDelegate
import unnamed.finishLoadingWithAnimation
import unnamed.playEntranceAnimation
import unnamed.setRetryEmptyView
import unnamed.setupRefreshAndLoadMore

class InviteRecordDialog : BaseDialogFragment() {

    companion object {
        fun newInstance(): InviteRecordDialog {
            return InviteRecordDialog()
        }
    }

    /**
     * View binding for the shared record layout, created from the fragment's view through the
     * delegate.
     */
    private val binding by FragmentViewBindingDelegate(DialogCommonRecordBinding::class.java, this)
    private lateinit var mViewModel: InviteViewModel
    private val adapter: InviteRecordAdapter by lazy { InviteRecordAdapter() }

    // Next page to request on load more; a refresh loads page 1
    private var page: Int = 2

    override fun createContentView(): View = binding.root

    override fun configureWindow() {
        super.configureWindow()
        requireDialog().window?.apply {
            decorView?.setPadding(0, 0, 0, 0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setWindowAnimations(2131886319)
            setDimAmount(0.78f)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initImmersionBar()
        setupBackground()
        setupRecyclerView()
        setupRefreshLayout()
        bindClickListeners()
        // Starts the first load by auto-refreshing. It runs after setupRefreshLayout so that the
        // refresh listener is already installed.
        finishRefresh()
    }

    override fun initViewModel() {
        mViewModel = getViewModel(InviteViewModel::class.java)
    }

    override fun observeData() {
        mViewModel.run {
            selectedLiveData.observe(viewLifecycleOwner) {
                onInviteRecordChanged(mViewModel,it)
            }
            liveData.observe(viewLifecycleOwner) {
                onRefreshStateChanged(mViewModel,it)
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recordList.apply {
            // Adds the spacing decoration only once, so running setup again does not stack the
            // gaps.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    RecyclerViewSpacesItemDecoration(
                        0, DimenUtils.getDimensionPixelSize(2131100039), 0, DimenUtils.getDimensionPixelSize(2131100039)
                    )
                )
            }
            adapter = this@InviteRecordDialog.adapter
        }
    }

    private fun finishRefresh() {
        binding.mRefreshLayout.autoRefresh()
    }

    private fun bindClickListeners() {
        binding.root.setOnClickListener(::onCloseClick)
        binding.leftIcon.setOnClickListener(CloseClickListener(binding.leftIcon, this))
    }

    private fun onInviteRecordChanged(viewModel: InviteViewModel,it: InviteRecordBean) {
        // Passes selectedIndex and the bean's isLast flag to the refresh layout helper, which ends
        // whichever of refresh or load more is running.
        binding.mRefreshLayout.finishLoadingWithAnimation(viewModel.selectedIndex, it.isLast)
        if (viewModel.selectedIndex == 0) {
            // Page 1 has just been replaced, so the next load more asks for page 2.
            page = 2
            if (it.inviteRelation.isNotEmpty()) {
                adapter.setList(it.inviteRelation)
            } else {
                // An empty first page still clears old rows, then installs a retry view whose
                // action starts a new refresh.
                adapter.setList(it.inviteRelation)
                adapter.setRetryEmptyView(requireContext()) {
                    binding.mRefreshLayout.autoRefresh()
                }
            }
        } else {
            // For example, after page 2 is appended, page becomes 3 for the next request.
            page++
            adapter.addData(it.inviteRelation)
        }
    }

    private fun onRefreshStateChanged(viewModel: InviteViewModel,it: Any) {
        // isLast is passed as false here, so this emission never marks the list as finished.
        binding.mRefreshLayout.finishLoadingWithAnimation(viewModel.selectedIndex, false)
        // The retry view appears only when no rows are shown, so rows that are already listed stay
        // on screen.
        if (adapter.data.isEmpty()) {
            adapter.setRetryEmptyView(requireContext()) {
                binding.mRefreshLayout.autoRefresh()
            }
        }
    }

    private fun onCloseClick(onCloseClick: View) {
        dismiss()
    }

    private fun setupRefreshLayout() {
        // The second argument to selectItem is 0 for a refresh and 1 for load more.
        // onInviteRecordChanged branches on the view model's selectedIndex to tell the two results
        // apart.
        binding.mRefreshLayout.setupRefreshAndLoadMore(
            onRefresh = { mViewModel.selectItem(1, 0) },
            onLoadMore = { mViewModel.selectItem(page, 1) }
        )
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .autoDarkModeEnable(true)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

    private fun setupBackground() {
        playEntranceAnimation(binding.mBackgroundView, binding.mContentCl, binding.mFlashIv)
        binding.closeIcon.setImageResource(2131165434)
    }
}
