/*
 * Shows a medal list and a trophy progress header for a RewardBean passed in through launch.
 * loadRewards posts that intent bean to firstLiveData and then asks the view model for fresh data.
 * Every firstLiveData value goes to bindRewardData, which sorts the medals, builds the header and
 * scrolls toward the relevant medal. Tapping an unclaimed medal whose condition is met calls
 * receiveReward. The grade that comes back on secondLiveData marks the medal claimed, shares the
 * updated bean and shows a success dialog. mViewModel is lateinit, so initPreData must run before
 * initData or initListeners touch it.
 */
package com.cytato.dartsmatch.ui.reward.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.app.App
import com.cytato.dartsmatch.base.activity.CustomActivity
import com.cytato.dartsmatch.base.bean.reward.RewardBean
import com.cytato.dartsmatch.databinding.ActivityRewardBinding
import com.cytato.dartsmatch.ui.common.dialog.SuccessDoubleDialog
import com.cytato.dartsmatch.ui.reward.adapter.RewardAdapter
import com.cytato.dartsmatch.ui.reward.viewmodel.RewardViewModel
import com.cytato.dartsmatch.widget.centerlayoutmanager.CenterLayoutManager
import unnamed.SharedViewModelProvider
import unnamed.SoundManager
import unnamed.ViewBindingProperty
import unnamed.DisplayUtils
import unnamed.RewardCloseClickListener
import unnamed.Logger
import unnamed.hide
import unnamed.show
import unnamed.hideSystemBars
import unnamed.MedalComparator

/**
 * 奖励页面
 * 
 * 展示奖章列表和奖杯进度条，满足条件时可领取奖章奖励。
 * 
 * 【使用示例】
 * RewardActivity.launch(this, rewardBean)
 */
class RewardActivity : CustomActivity() {

    /**
     * ViewBinding绑定
     */
    val binding: ActivityRewardBinding by ViewBindingProperty(ActivityRewardBinding::class.java, this)

    /**
     * ViewModel
     */
    lateinit var mViewModel: RewardViewModel

    // RecyclerView适配器（懒加载）
    val adapter by lazy { RewardAdapter() }

    // 居中布局管理器
    lateinit var mCenterLayoutManager: CenterLayoutManager
    
    /**
     * 从Intent获取的奖励数据（懒加载）
     */
    val rewardBean by lazy { intent?.getParcelableExtra<RewardBean>(PARAM_REWARD_BEAN) }

    /**
     * 初始化沉浸式状态栏
     */
    override fun initImmersionBar() {
        hideSystemBars()
    }

    /**
     * 初始化前置数据
     */
    override fun initPreData() {
        // Assigns the lateinit view model; reading mViewModel before this line throws
        // UninitializedPropertyAccessException.
        mViewModel = getViewModel(RewardViewModel::class.java)
    }

    /**
     * 初始化数据
     * 
     * 【调用流程】
     * 1. initView() - 初始化UI
     * 2. setupRefresh() - 配置刷新布局
     * 3. setupRecyclerView() - 设置RecyclerView
     * 4. setupBackButton() - 设置返回按钮
     * 5. loadRewards() - 加载奖励数据
     */
    override fun initData(savedInstanceState: Bundle?) {
        initView()
        setupRefresh()
        setupRecyclerView()
        setupBackButton()
        // Runs after setupRecyclerView because binding the data needs the adapter and
        // mCenterLayoutManager to be in place.
        loadRewards()
    }

    /**
     * 初始化监听器
     * 
     * 【监听器说明】
     * 1. firstLiveData：监听奖励数据更新，更新UI显示
     * 2. secondLiveData：监听领取成功的奖章等级，更新奖章状态并弹窗
     * 3. liveData：收到通知后隐藏加载框
     */
    override fun initListeners() {
        mViewModel.apply {
            // 奖励数据更新：更新UI显示
            firstLiveData.observe(this@RewardActivity) {
                // The loader is hidden here only when isRefresh is set; a bean without that flag
                // leaves it showing until another observer hides it.
                if (it.isRefresh) binding.mLoadingFl.hide()
                bindRewardData(it)
            }
            
            // 领取成功：更新对应奖章状态并弹窗
            secondLiveData.observe(this@RewardActivity) { grade ->
                binding.mLoadingFl.hide()
                // Every item whose grade matches is updated, and each match also shows its own
                // dialog.
                adapter.data.forEachIndexed { index, bean ->
                    if (grade == bean.grade) {
                        bean.medalState = true
                        adapter.data[index] = bean
                        // Adds headerLayoutCount because adapter positions count the progress
                        // header before the medal items.
                        adapter.notifyItemChanged(index + adapter.headerLayoutCount)
                        // Writes the adapter's list, which now holds the claimed state, into the
                        // current bean before it is shared; nothing is shared when firstLiveData
                        // holds no value.
                        mViewModel.firstLiveData.value?.let { value ->
                            value.medalList = adapter.data
                            // 通知外部更新奖励数据
                            SharedViewModelProvider.getInstance().rewardLiveData.postValue(value)
                        }
                        SuccessDoubleDialog.create(bean.rewardGold, bean.rewardTicket)
                            .show(supportFragmentManager, "success")
                    }
                }
            }
            
            // 隐藏加载框
            liveData.observe(this@RewardActivity) {
                binding.mLoadingFl.hide()
            }
        }
    }

    /**
     * 初始化UI
     * 
     * 设置顶部内边距
     */
    fun initView() {
        val countdownStart = App.instance.countdownStart
        countdownStart?.let {
            binding.mBackView.setPadding(
                DisplayUtils.dpToPx(7f),
                it,
                DisplayUtils.dpToPx(7f),
                DisplayUtils.dpToPx(7f)
            )
        }
    }

    /**
     * 配置RecyclerView
     * 
     * 设置布局管理器、适配器和子控件点击事件
     */
    fun setupRecyclerView() {
        // With reverseLayout, adapter position 0 (the header) sits at the bottom and later items
        // stack above it.
        mCenterLayoutManager = CenterLayoutManager(this).apply { reverseLayout = true }
        binding.mRecyclerView.layoutManager = mCenterLayoutManager
        binding.mRecyclerView.adapter = adapter

        adapter.addChildClickViewIds(R.id.btnReceive, R.id.rl_root)
        // 添加RecyclerView子控件点击事件
        adapter.setOnItemChildClickListener { adapter, view, position ->
            SoundManager.instance.playSound()
            when (view.id) {
                R.id.btnReceive, R.id.rl_root -> {
                    val itemBean = this.adapter.data[position]
                    // Taps on medals that are already claimed do nothing.
                    if (itemBean.medalState) return@setOnItemChildClickListener
                    // A missing bean counts as 0 trophies, so only medals with a condition of 0 or
                    // less can then be claimed.
                    val trophyCount = mViewModel.firstLiveData.value?.totalTrophy ?: 0
                    // 满足领取条件：领取
                    if (trophyCount >= itemBean.medalCondition) {
                        // This loader is hidden later by the secondLiveData or liveData observer.
                        binding.mLoadingFl.show()
                        mViewModel.receiveReward(itemBean.grade)
                    }
                }
            }
        }
    }

    /**
     * 设置返回按钮
     */
    fun setupBackButton() {
        val backView = binding.mBackView
        backView.setOnClickListener(RewardCloseClickListener(backView, this))
    }

    /**
     * 加载奖励数据
     * 
     * 先展示Intent中的初始数据，然后请求最新数据
     */
    fun loadRewards() {
        // Shows the intent's bean first so the page has content while requestRewards is pending.
        mViewModel.firstLiveData.postValue(rewardBean)
        binding.mLoadingFl.show()
        mViewModel.requestRewards()
    }

    /**
     * 配置刷新布局参数
     */
    fun setupRefresh() {
        binding.mRefreshLayout.apply {
            setEnablePureScrollMode(true)
            setEnableOverScrollDrag(true)
            setHeaderHeight(100f)
            setDragRate(1f)
        }
    }

    /**
     * 绑定奖励数据到UI
     * 
     * 处理奖杯进度条显示和奖励列表排序
     */
    @SuppressLint("CutPasteId")
    fun bindRewardData(it: RewardBean) {
        // 当前奖杯数
        val trophyCount = Logger.getTrophyCount()
        // Keeps the larger of Logger's count and the bean's total. For example, a local 120 and a
        // bean total of 100 make totalTrophy 120.
        if (trophyCount > it.totalTrophy) {
            it.totalTrophy = trophyCount
        }
        adapter.setUserMedal(it.totalTrophy)
        val medalList = it.medalList
        // An empty or null list stops after the adapter's medal count is set, so no header or list
        // update happens.
        if (medalList.isNullOrEmpty()) return
        // 按奖杯需求排序
        medalList.sortWith(MedalComparator())

        val minMedalNum = medalList.first().medalCondition
        // 根据最低奖章条件显示头部进度条
        if (it.totalTrophy >= minMedalNum) {
            val inflate = LayoutInflater.from(this@RewardActivity)
                .inflate(R.layout.reward_progress_layout, null)
            val frameLayout = inflate.findViewById<FrameLayout>(R.id.flTop)!!
            val layoutParams = frameLayout.layoutParams
            // The header takes two thirds of the screen height here and one fifth in the else
            // branch.
            layoutParams?.height = (DisplayUtils.getScreenHeight() / 1.5f).toInt()
            frameLayout.layoutParams = layoutParams
            // post waits until the header is laid out, so measuredHeight is valid.
            inflate.post {
                val height = inflate.measuredHeight
                // The bar height is height × (total − min) / (total × 1.35 − min). Height 900,
                // total 200 and min 50 give 900 × 150 / 220 ≈ 613 px, so the bar never fills the
                // header.
                val flProgress = inflate.findViewById<FrameLayout>(R.id.flProgress)!!
                // 进度条总长度对应总奖杯数的1.35倍
                val progress =
                    (height * ((it.totalTrophy - minMedalNum) / (it.totalTrophy * 1.35 - minMedalNum)))
                        .toInt()
                val flProgressLayoutParams =
                    flProgress.layoutParams as? ConstraintLayout.LayoutParams
                // A result of zero or less becomes 1, and matchConstraintMinHeight of 20 dp keeps
                // the bar visible.
                flProgressLayoutParams?.height = if (progress <= 0) 1 else progress
                flProgressLayoutParams?.matchConstraintMinHeight = DisplayUtils.dpToPx(20f)
                flProgress.layoutParams = flProgressLayoutParams
                flProgress.show()
                val flMaxProgressSmall = inflate.findViewById<TextView>(R.id.flMaxProgressSmall)!!
                flMaxProgressSmall.text = it.totalTrophy.toString()
                flMaxProgressSmall.show()
                // 当前奖杯数达到最低条件时显示当前进度
                val currentTypeNum = Logger.getTrophyCount()
                // The current-count bar uses Logger's count again and is drawn only once that
                // count reaches the first medal's condition.
                if (currentTypeNum >= minMedalNum) {
                    val fl = inflate.findViewById<FrameLayout>(R.id.flCount)!!
                    // It shares the denominator with the total bar, so the two are proportional. A
                    // current count of 100 in the example above gives 900 × 50 / 220 ≈ 204 px.
                    val progressCount =
                        (height * ((currentTypeNum - minMedalNum) / (it.totalTrophy * 1.35 - minMedalNum))).toInt()
                    val layoutParams = fl.layoutParams as? ConstraintLayout.LayoutParams

                    layoutParams?.height = if (progressCount > 0) progressCount else 1
                    layoutParams?.matchConstraintMinHeight = DisplayUtils.dpToPx(16f)
                    fl.layoutParams = layoutParams
                    fl.show()
                    val flMaxCountSmall = inflate.findViewById<TextView>(R.id.flMaxCountSmall)!!
                    flMaxCountSmall.text = currentTypeNum.toString()
                    flMaxCountSmall.show()
                }
            }
            // The header is attached before setList, so the positions computed below already
            // include headerLayoutCount.
            adapter.setHeaderView(inflate)
        } else {
            val inflate = LayoutInflater.from(this@RewardActivity)
                .inflate(R.layout.reward_progress_layout, null)
            val frameLayout = inflate.findViewById<FrameLayout>(R.id.flTop)!!
            val layoutParams = frameLayout.layoutParams
            layoutParams?.height = (DisplayUtils.getScreenHeight() / 5f).toInt()
            frameLayout.layoutParams = layoutParams
            adapter.setHeaderView(inflate)
        }

        // 计算需要滚动到的位置
        var findPosition = -1
        // The scroll target uses Logger's count, not totalTrophy. Reaching the first medal's
        // condition scrolls to the header.
        if (trophyCount >= medalList.first().medalCondition) {
            findPosition = adapter.headerViewPosition
        } else {
            medalList.forEachIndexed { index, temp ->
                // 当前奖杯数不小于上一条的阈值且小于本条阈值时
                val priTemp = medalList.getOrNull(index - 1)
                val priMedalCondition = priTemp?.medalCondition ?: 0
                // A previous threshold that is absent counts as 0, and later matches overwrite
                // earlier ones. With conditions [50, 100] and a count of 30, only index 0 matches,
                // giving position headerLayoutCount.
                if (trophyCount < temp.medalCondition && priMedalCondition <= trophyCount) {
                    findPosition = index + adapter.headerLayoutCount
                }
            }
        }

        // The list passed in is the one sortWith has already sorted in place.
        adapter.setList(it.medalList)
        // post delays the scroll until the new list has been laid out. A fresh RecyclerView.State
        // is passed because smoothScrollToPosition requires one.
        if (findPosition != -1) binding.mRecyclerView.post {
            mCenterLayoutManager.smoothScrollToPosition(binding.mRecyclerView, RecyclerView.State(), findPosition)
        }
    }

    companion object {
        /**
         * Extra key shared by launch and the rewardBean lookup.
         */
        const val PARAM_REWARD_BEAN = "PARAM_REWARD_BEAN"

        fun launch(context: Context, rewardBean: RewardBean) {
            val starter =
                Intent(context, RewardActivity::class.java).putExtra(PARAM_REWARD_BEAN, rewardBean)
                    .apply {
                        // CLEAR_TOP clears the activities above an existing RewardActivity in the
                        // task. NEW_TASK allows starting from a context that is not an activity.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    }

            context.startActivity(starter)
        }
    }
}
