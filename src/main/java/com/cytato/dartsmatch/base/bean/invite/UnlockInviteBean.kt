package com.cytato.dartsmatch.base.bean.invite

/**
 *     @desc   : 解锁邀请需要的信息
 */

data class UnlockInviteBean(
    val bigTurntable: Int = 0,       //大转盘抽奖的次数
    val bigTurntableCount: Int = 0,  //大转盘抽奖的总次数
    val trophyNum: Int = 0,          //当前已获冠军的数量
    val trophyNumCount: Int = 0,     //冠军的数量
    //是否已经解锁邀请
    val activateInvitation: Boolean = false
)
