package com.cytato.dartsmatch.base.bean.chest

/** 宝箱: cooling time left; after a claim also the reward type (1 gold, 2 ticket) and number */
data class TreasureChestBean(
    val remainTimeByMS: Long = 0,
    val type: Int = 0,
    val number: Int = 0,
)
