package com.cytato.dartsmatch.base.bean.invite

/**
 *     @desc   : 邀请有多种奖励类型，可以每种奖励都填写
 */

data class InviteRewardsBean(
    val friend: Int = -1,       //好友奖励次数
    val gold: Int = -1,         //砖石奖励次数
    val ticket: Int = -1,       //参赛券奖励次数
    val goldNum: Int = -1,      //砖石的数量
    val ticketNum: Int = -1,      //参赛券的数量
    //邀请码
    val inviteCode: String? = null
)
