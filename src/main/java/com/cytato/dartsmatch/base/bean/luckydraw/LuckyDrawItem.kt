package com.cytato.dartsmatch.base.bean.luckydraw

/** 转盘格子: type 1 gold, 2 ticket */
data class LuckyDrawItem(
    val itemId: String? = null,
    val number: Int = 0,
    val type: Int = 0,
)
