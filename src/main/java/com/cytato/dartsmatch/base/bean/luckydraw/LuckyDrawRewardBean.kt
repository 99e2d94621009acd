/*
 * Result of one draw: itemId and todayNum, both 0 when absent.
 */
package com.cytato.dartsmatch.base.bean.luckydraw

data class LuckyDrawRewardBean(val itemId: Int = 0, val todayNum: Int = 0)
