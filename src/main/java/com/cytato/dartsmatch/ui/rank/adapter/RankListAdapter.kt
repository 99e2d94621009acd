package com.cytato.dartsmatch.ui.rank.adapter

import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.base.bean.rank.LeaderboardInfo
import com.cytato.dartsmatch.databinding.RvRankNormalItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.text.DecimalFormat

class RankListAdapter(val childType:Int) : BaseQuickAdapter<LeaderboardInfo, BaseDataBindingHolder<RvRankNormalItemBinding>>(R.layout.rv_rank_normal_item) {

    private val formatter by lazy { DecimalFormat("00") }

    /**
     * The rows slide in from the bottom, and only the first time each position is shown.
     */
    init {
        this.animationEnable = true
        this.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        this.isAnimationFirstOnly = true
    }

    override fun convert(holder: BaseDataBindingHolder<RvRankNormalItemBinding>, item: LeaderboardInfo) {
        (holder.dataBinding as RvRankNormalItemBinding).apply {
            item.let {
                setInfo(it)
                // The rank label is derived from the row's position at bind time. Position 0 gives
                // 0 + 4, formatted as "04", and position 10 gives "14".
                setTitle(
                    formatter.format(
                        holder.bindingAdapterPosition + 4  //前三名显示在头部
                    )
                )
                // The board type is passed to the layout so a row can render differently per tab.
                setRank(childType)
                executePendingBindings()
            }
        }
    }
}
