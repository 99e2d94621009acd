/*
 * Two trophy counts and the activateBattle flag, which default to 0, 0 and false.
 */
package com.cytato.dartsmatch.base.bean.game

data class UnlockRewardBattlesBean(val trophyNum: Int = 0, val trophyNumCount: Int = 0, val activateBattle: Boolean = false)
