/*
 * Shows a slide-up dialog that lists tasks from the parent fragment's HomeViewModel and lets the
 * user claim rewards for finished ones. On open it draws any task list already held in the view
 * model, then starts a refresh; the new list or its failure comes back through the LiveData
 * observers. A tap on a finished task's receive button goes through AdUtils.showInterstitialAd,
 * whose callbacks toggle the loading view and ask the view model for the reward. A successful
 * reward updates AssetStore and fades the claimed row out after a short pause. mViewModel is
 * lateinit, so initViewModel must assign it before the other hooks touch it.
 */
package com.cytato.dartsmatch.ui.home.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.base.bean.task.TaskInfo
import com.cytato.dartsmatch.base.bean.task.TaskListBean
import com.cytato.dartsmatch.base.bean.task.TaskRewardBean
import com.cytato.dartsmatch.base.dialog.BaseDialogFragment
import com.cytato.dartsmatch.databinding.DialogTaskBinding
import com.cytato.dartsmatch.ui.home.adapter.TaskListAdapter
import com.cytato.dartsmatch.ui.home.viewmodel.HomeViewModel
import com.cytato.dartsmatch.widget.decoration.RecyclerViewSpacesItemDecoration
import kotlinx.coroutines.delay
import unnamed.AdUtils
import com.cytato.dartsmatch.util.AssetStore
import unnamed.ContentUtils
import unnamed.DimenUtils
import unnamed.FragmentViewBindingDelegate
import unnamed.finishLoadingWithAnimation
import unnamed.hide
import unnamed.setRetryEmptyView
import unnamed.setupRefreshAndLoadMore
import unnamed.show

class TaskDialog : BaseDialogFragment() {


    private val binding by FragmentViewBindingDelegate(DialogTaskBinding::class.java, this)

    private val adapter by lazy { TaskListAdapter() }
    private lateinit var mViewModel: HomeViewModel

    override fun configureWindow() {
        requireDialog().window?.apply {
            setWindowAnimations(R.style.DialogAnimationSlideUpDown)
           setDimAmount(0.78f)
        }
    }

    override fun createContentView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        setupRecyclerView()
        setupRefresh()
        setupCloseButton()
        loadTasks()
    }

    override fun initViewModel() {
        // The view model is scoped to the parent fragment, so the task list held there is shared
        // with that fragment; requireParentFragment throws if the dialog is not shown from inside
        // a fragment.
        mViewModel = ViewModelProvider(requireParentFragment()).get(HomeViewModel::class.java)
    }

    override fun observeData() {
        mViewModel.taskListLiveData.observe(viewLifecycleOwner) { onTaskListLoaded(it) }
        // A failed list fetch reuses the refresh-finished handler, which stops the spinner and may
        // offer a retry.
        mViewModel.taskListFailLiveData.observe(viewLifecycleOwner) { onRefreshRequested() }
        mViewModel.taskRewardLiveData.observe(viewLifecycleOwner) { onRewardReceived(it) }
        // A failed reward request only hides the loading view; no message is shown.
        mViewModel.taskRewardFailLiveData.observe(viewLifecycleOwner) { hideLoading() }
    }

    // Listeners
    private fun setupRefresh() {
        binding.mRefreshLayout.setupRefreshAndLoadMore(
            onRefresh = { mViewModel.fetchTaskList() },
            onLoadMore = {  }
        )
    }

    private fun setupRecyclerView() {
        binding.listTasks.apply {
            // The count check keeps the spacing from being added twice if this setup runs again on
            // the same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    RecyclerViewSpacesItemDecoration(
                        0, DimenUtils.getDimensionPixelSize(R.dimen.dp_10),
                        0, DimenUtils.getDimensionPixelSize(R.dimen.dp_10)
                    )
                )
            }
        }
        binding.listTasks.adapter = adapter
        adapter.run {
            addChildClickViewIds(R.id.textReceive)
            setOnItemChildClickListener { _, view, position ->
                onItemChildClick(view, position)
            }
        }
    }

    private fun setupCloseButton() {
        binding.imageBackground.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun onItemChildClick(view: View, position: Int) {
        when (view.id) {
            R.id.textReceive -> {
                val item = adapter.data[position]
                // Only tasks whose progress has reached the condition can be claimed: currentNum 3
                // with taskCondition 3 passes, 2 with 3 does nothing.
                if (item.currentNum >= item.taskCondition) {
                    // The first callback shows the loading view when its flag is true, the second
                    // requests the reward for this task, and the third hides the loading view.
                    AdUtils.showInterstitialAd(
                        requireActivity(),
                        {
                            if (it) {
                                binding.mLottieLoadingView.show()
                            }
                        },
                        {
                            mViewModel.receiveTaskReward(item.taskId)
                        },
                        {
                            binding.mLottieLoadingView.hide()
                        }
                    )
                }
            }
        }
    }

    // ViewModel Events Listener
    private fun onTaskListLoaded(bean: TaskListBean) {
        // Beans with isLoad false are ignored entirely, including the refresh layout.
        if (bean.isLoad) {
            binding.mRefreshLayout.finishLoadingWithAnimation(0, true)
            showTasks(bean.taskList)
        }
    }

    private fun onRefreshRequested() {
        binding.mRefreshLayout.finishLoadingWithAnimation(0, true)

        // The retry view appears only when no list is held; an earlier list stays on screen after
        // a failed refresh.
        val tasks = mViewModel.taskListLiveData.value?.taskList
        if (tasks.isNullOrEmpty()) {
            adapter.setRetryEmptyView(requireContext()) {
                binding.mRefreshLayout.autoRefresh()
            }
        }
    }

    private fun onRewardReceived(bean: TaskRewardBean?) {
        binding.mLottieLoadingView.hide()

        // A null bean or one without assetsVO is treated as a failed claim.
        if (bean?.assetsVO != null) {
            val msg = getString(R.string.task_received_success)
            ContentUtils.applyContentStyle(msg)

            // Each asset count is updated only when the response carries a value for it.
            bean.assetsVO.goldNum?.let { AssetStore.updateGold(it) }
            bean.assetsVO.ticketNum?.let { AssetStore.updateTicket(it) }
            bean.assetsVO.trophyNum?.let { AssetStore.updateTrophy(it) }

            // Removal waits until the dialog is resumed, so it does not run while the dialog is
            // paused.
            lifecycleScope.launchWhenResumed {
                // If several rows share the taskId, the last matching index wins.
                var position = -1
                adapter.data.forEachIndexed { index, item ->
                    if (bean.taskId == item.taskId) {
                        position = index
                    }
                }
                if (position != -1) {
                    val task = adapter.data[position]
                    // Disabling the button blocks a second claim on the same row during the 800 ms
                    // wait.
                    adapter.getViewByPosition(position, R.id.textReceive)?.isEnabled = false
                    delay(800)
                    // Another row may have gone during the delay, so the task is looked up again.
                    adapter.animateRemove(adapter.data.indexOfFirst { it === task })
                }
            }


        } else {
            val msg = getString(R.string.task_received_fail)
            ContentUtils.applyContentStyle(msg)
        }
    }

    private fun showTasks(tasks: List<TaskInfo>) {
        // Both branches set the list; an empty list also gets a retry view that starts a refresh.
        if (tasks.isNotEmpty()) {
            adapter.setList(tasks)
        } else {
            adapter.setList(tasks)
            adapter.setRetryEmptyView(requireContext()) {
                binding.mRefreshLayout.autoRefresh()
            }
        }
    }

    private fun loadTasks() {
        // Drawing the held list first shows something at once while the refresh runs.
        mViewModel.taskListLiveData.value?.let { showTasks(it.taskList) }

        binding.mRefreshLayout.autoRefresh()
    }

    private fun hideLoading() {
        binding.mLottieLoadingView.hide()
    }

    companion object TaskDialogFactory {

        /**
         * 新建 Dialog
         */
        fun newInstance(): TaskDialog {
            return TaskDialog()
        }

    }

}
