package com.cytato.dartsmatch.base.bean.luckydraw

/** 转盘一格；type 1 金币，2 门票*/
data class LuckyDrawItem(val itemId: Int = 0, val number: Int = 0, val type: Int = 0)
