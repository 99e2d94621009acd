package com.cytato.dartsmatch.base.bean.chest

/** 宝箱领取结果 */
data class TreasureChestRewardBean(
    val boxInfo: TreasureChestBean? = null,
)
