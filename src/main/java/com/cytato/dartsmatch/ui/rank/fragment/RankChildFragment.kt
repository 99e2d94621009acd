/*
 * Shows one leaderboard tab, chosen by childType. Each refresh asks RankViewModel to load that
 * board. A successful result is split three ways: up to three podium entries go into a header in
 * firstFrame, the rest go into the list, and the user's own ranking goes into secondFrame. A
 * failure stops the refresh and offers a retry when nothing is shown. A shared user-info event
 * patches name and avatar in place in all three spots. mViewModel is lateinit, so initViewModel
 * must run before observeData or a refresh uses it.
 */
package com.cytato.dartsmatch.ui.rank.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.base.bean.rank.LeaderboardBean
import com.cytato.dartsmatch.base.bean.rank.LeaderboardInfo
import com.cytato.dartsmatch.base.fragment.BaseFragment
import com.cytato.dartsmatch.databinding.FragmentRankChildBinding
import com.cytato.dartsmatch.databinding.RvRankListHeaderBinding
import com.cytato.dartsmatch.databinding.RvRankListMineBinding
import com.cytato.dartsmatch.ui.rank.adapter.RankListAdapter
import com.cytato.dartsmatch.ui.rank.viewmodel.RankViewModel
import unnamed.FragmentViewBindingDelegate
import unnamed.Logger
import unnamed.SharedViewModelProvider
import unnamed.finishLoadingWithAnimation
import unnamed.setRetryEmptyView
import unnamed.setupRefreshAndLoadMore

class RankChildFragment : BaseFragment() {


    private val binding: FragmentRankChildBinding by FragmentViewBindingDelegate(FragmentRankChildBinding::class.java, this)

    /**
     * newInstance always sets this value. When arguments are missing, it defaults to type 1.
     */
    private val childType by lazy { arguments?.getInt(CHILD_TYPE)?:1 }
    private val adapter by lazy { RankListAdapter(childType) }

    override fun getRootView(): View = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        setupAdapter()
        setupRefresh()
    }

    private fun setupAdapter() {
        binding.recyclerView.adapter = adapter
    }

    private fun setupRefresh() {
        // Both refresh and load-more reload the whole board for childType. No page number is
        // passed.
        binding.mRefreshLayout.setupRefreshAndLoadMore( {
            mViewModel.loadRank(childType)
        })
    }


    private lateinit var mViewModel : RankViewModel

    override fun initViewModel() {
        mViewModel = createViewModel(RankViewModel::class.java)
    }

    override fun lazyLoadData() {
        // The first load is started through the refresh layout rather than by calling the view
        // model directly.
        binding.mRefreshLayout.autoRefresh()
    }


    override fun observeData() {

        mViewModel.rankLiveData.observe(viewLifecycleOwner,::onRankingLoaded)
        // Any emission on this LiveData counts as a failure, and its value is ignored.
        mViewModel.liveData.observe(viewLifecycleOwner) { onRankingFailed() }

        //onInfo changed
        SharedViewModelProvider.getInstance().userInfoChangedEvent.observe(viewLifecycleOwner,::onUserInfoChanged)

    }

    /**
     * Keeps the current podium so onUserInfoChanged can patch it and rebind the header.
     */
    val topItems = mutableListOf<LeaderboardInfo>()

    private fun onRankingLoaded(bean: LeaderboardBean){
        binding.mRefreshLayout.finishLoadingWithAnimation(0, false)
        // The header and mine views are reused across loads. Clearing both frames here lets the
        // addView calls below succeed, since a view can have only one parent.
        binding.firstFrame.removeAllViews()
        binding.secondFrame.removeAllViews()
        // An empty or missing board leaves both frames cleared, so a stale podium and mine card
        // disappear. Because it returns early, myRanking is not shown in this case.
        if(bean.leaderboardInfo.isNullOrEmpty()){
            adapter.setList(bean.leaderboardInfo)
            adapter.setRetryEmptyView(requireContext()){
                binding.mRefreshLayout.autoRefresh()
            }
            return
        }
        // The board is copied so that removing the podium entries does not change the bean's own
        // list.
        val ischartList = bean.leaderboardInfo.toMutableList()
        topItems.clear()
        topItems.addAll(ischartList.take(3))
        // With 10 entries, topItems gets 3 and the list keeps 7, which start at rank 4 as
        // RankListAdapter expects. With 2 entries, the list ends up empty.
        ischartList.subList(0, topItems.size).clear()
        if(topItems.isNotEmpty()){
            // The header is inflated once without a parent and attached to firstFrame below.
            if(headerBinding==null){
                headerBinding = DataBindingUtil.inflate(layoutInflater,R.layout.rv_rank_list_header,null,false)
            }
            headerBinding?.apply {
                setType(childType)
                // getOrNull leaves podium slots null when the board has fewer than three entries.
                setFirst(topItems.getOrNull(0))
                setSecond(topItems.getOrNull(1))
                setThird(topItems.getOrNull(2))
                executePendingBindings()
                binding.firstFrame.addView(this.root)
            }
        }
        adapter.setList(ischartList)

        // When myRanking is null, the mine card stays detached because of the clear above.
        if(bean.myRanking!=null){
            if(mineBinding==null){
                mineBinding = DataBindingUtil.inflate(layoutInflater,R.layout.rv_rank_list_mine,null,false)
            }

            mineBinding?.apply {
                binding.secondFrame.removeView(this.root)
                setType(childType)
                setMine(bean.myRanking)
                executePendingBindings()
                binding.secondFrame.addView(this.root)
            }
        }
    }

    /**
     * A failed request stops the refresh; an empty list offers the retry view.
     */
    private fun onRankingFailed() {
        binding.mRefreshLayout.finishLoadingWithAnimation(0, false)
        if (adapter.data.isEmpty()) {
            adapter.setRetryEmptyView(requireContext()) {
                binding.mRefreshLayout.autoRefresh()
            }
        }
    }

    var headerBinding:RvRankListHeaderBinding?=null
    var mineBinding:RvRankListMineBinding? = null

    /**
     * Updates name and avatar from Logger wherever the current user appears, without reloading the
     * board.
     */
    private fun onUserInfoChanged(t: Unit){

        mineBinding?.apply {
            // getMine is null if no ranking has been bound yet, and then the card is skipped.
            getMine()?.apply {
                icon = Logger.getAvatarUrl()
                userName = Logger.getUserName()
                setMine(this@apply)
            }
        }

        // A podium match is mutated in place and rebound to the header slot for its index, 0 to 2.
        topItems.forEachIndexed { index, next ->
            if (next.userId == Logger.getUserId()){
                topItems[index].userName = Logger.getUserName()
                topItems[index].icon = Logger.getAvatarUrl()
                when(index){
                    0-> headerBinding?.setFirst(topItems[index])
                    1-> headerBinding?.setSecond(topItems[index])
                    2-> headerBinding?.setThird(topItems[index])
                }
            }
        }

        // Each matching row is changed in place and only that index is notified. This works
        // because the adapter data indices match row positions, since no adapter header is set
        // here.
        adapter.data.forEachIndexed { index, next ->
            if(next.userId == Logger.getUserId()){
                next.userName = Logger.getUserName()
                next.icon = Logger.getAvatarUrl()
                adapter.data[index] = next
                adapter.notifyItemChanged(index)
            }
        }
    }


    companion object{
        /**
         * The key used to pass childType through the fragment arguments.
         */
        private  const val CHILD_TYPE ="CHILD_TYPE"
        fun newInstance(childType: Int) = RankChildFragment().apply {
            arguments = Bundle().apply {
                putInt(CHILD_TYPE, childType)
            }
        }
    }
}
