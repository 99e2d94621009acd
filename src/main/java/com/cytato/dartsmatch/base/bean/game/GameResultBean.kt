package com.cytato.dartsmatch.base.bean.game

import java.io.Serializable

/**
 * 游戏结果
 */
data class GameResultBean(
    /**门票数量*/
    val ticketNum: Int? = null,
    /**奖杯数量*/
    val trophyNum: Int? = null,
    /**体育币数量*/
    val goldNum: Int? = null,
) : Serializable
