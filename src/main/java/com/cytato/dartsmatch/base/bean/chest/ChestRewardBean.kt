package com.cytato.dartsmatch.base.bean.chest

data class ChestRewardBean(val boxInfo: BoxInfo? = null)

/** 领取后的宝箱：下次冷却毫秒、奖励类型（1 金币，2 门票）、数量*/
data class BoxInfo(val remainTimeByMS: Long = 0, val type: Int = 0, val number: Int = 0)
