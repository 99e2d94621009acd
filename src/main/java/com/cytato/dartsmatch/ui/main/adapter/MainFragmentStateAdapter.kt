/*
 * Supplies the five pages of a ViewPager2 in a host activity and builds a new fragment for each
 * page index. The companion constants fix which screen sits at which index.
 */
package com.cytato.dartsmatch.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cytato.dartsmatch.ui.home.fragment.HomeFragment
import com.cytato.dartsmatch.ui.invite.fragment.InviteFragment
import com.cytato.dartsmatch.ui.rank.fragment.RankFragment
import com.cytato.dartsmatch.ui.store.fragment.StoreFragment
import com.cytato.dartsmatch.ui.user.fragment.UserFragment

class MainFragmentStateAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = 5

    /**
     * Positions 0 to 4 each map to one screen. Any other position falls back to a blank Fragment.
     */
    override fun createFragment(position: Int): Fragment =
        when (position) {
            INVITE -> InviteFragment.newInstance()
            STORE -> StoreFragment.newInstance()
            HOME -> HomeFragment.newInstance()
            RANK -> RankFragment.newInstance()
            USER -> UserFragment.newInstance()
            else -> Fragment()
        }

    /**
     * STORE, not HOME, is index 0, so HOME sits in the middle at 2. These values must stay within
     * 0 until getItemCount.
     */
    companion object {
        const val STORE = 0
        const val INVITE = 1
        const val HOME = 2
        const val USER = 3
        const val RANK = 4
    }
}
