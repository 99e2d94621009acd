package com.cytato.dartsmatch.base.bean.chest

/** 宝箱冷却剩余毫秒*/
data class TreasureChestBean(val remainTimeByMS: Long = 0)
