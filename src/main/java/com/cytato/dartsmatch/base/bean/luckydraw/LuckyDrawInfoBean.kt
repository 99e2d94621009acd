package com.cytato.dartsmatch.base.bean.luckydraw

/** 幸运转盘信息: num draws made today out of maxCount */
data class LuckyDrawInfoBean(
    val num: Int = 0,
    val maxCount: Int = 0,
    val items: List<LuckyDrawItem> = emptyList(),
)
