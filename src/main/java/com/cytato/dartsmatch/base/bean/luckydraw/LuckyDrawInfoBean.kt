package com.cytato.dartsmatch.base.bean.luckydraw

/** 今日已抽次数、每日上限、转盘格子*/
data class LuckyDrawInfoBean(val num: Int = 0, val maxCount: Int = 0, val items: List<LuckyDrawItem> = emptyList())
