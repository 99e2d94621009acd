/*
 * Hosts three leaderboard tabs in a ViewPager2 linked to a tab layout. The pages are built on the
 * first lazy load and only once, guarded by loaded. A shared reset-rank event either builds the
 * tabs if they are not built yet, or jumps back to the first tab without animation.
 */
package com.cytato.dartsmatch.ui.rank.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cytato.dartsmatch.base.fragment.BaseFragment
import com.cytato.dartsmatch.databinding.FragmentRankBinding
import com.cytato.dartsmatch.widget.dsltablayout.RankViewPager2Delegate
import unnamed.FragmentViewBindingDelegate
import unnamed.SharedViewModelProvider
import unnamed.SoundManager

class RankFragment : BaseFragment(){

    /**
     * Once true, the pager adapter and tab delegate are never created again.
     */
    private var loaded = false

    private val binding: FragmentRankBinding by FragmentViewBindingDelegate(FragmentRankBinding::class.java, this)

    override fun initView(savedInstanceState: Bundle?) { }

    override fun lazyLoadData() {
        if(!loaded) {
            setupTabs()
        }
    }

    private fun onTabsRefresh(t: Unit){
        // The reset is posted to the pager, so it runs later on the main thread instead of inside
        // the event callback.
        binding.mViewPager2.post { resetTabs() }
    }

    private fun resetTabs() {
        if(!loaded){
            setupTabs()
        }else{
            binding.mViewPager2.setCurrentItem(0,false)
        }
    }

    override fun observeData() {
        SharedViewModelProvider.getInstance().resetRankEvent.observe(viewLifecycleOwner,::onTabsRefresh)
    }

    override fun getRootView(): View = binding.root

    private fun setupTabs() {
        if(loaded) return
        // getChildAt(0) is the pager's internal RecyclerView. The safe call skips this step if no
        // child exists yet.
        binding.mViewPager2.getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER//禁用 overScroll
        binding.mViewPager2.adapter = RankPageAdapter(this)
        // The delegate is created for its side effect of linking the pager to the tabs. The sound
        // lambda runs whenever the delegate invokes it.
        RankViewPager2Delegate(binding.mViewPager2, binding.tabLayout) { SoundManager.instance.playSound() }
        loaded = true
    }

    inner class RankPageAdapter(fa: Fragment) : FragmentStateAdapter(fa) {

        /**
         * Positions 0, 1 and 2 map to child types 0, 1 and 2. Any other position also falls to
         * type 2.
         */
        override fun createFragment(position: Int): RankChildFragment {
            return when (position) {
                0 -> RankChildFragment.newInstance(0)
                1 -> RankChildFragment.newInstance(1)
                else -> RankChildFragment.newInstance(2)
            }
        }

        /**
         * This count must stay in step with the cases handled in createFragment.
         */
        override fun getItemCount(): Int = 3


    }



    companion object{
        fun newInstance() = RankFragment()
    }
}
