package com.cytato.dartsmatch.base.bean.invite

/**
 * 邀请记录：被邀请的好友
 */
data class InviteRelation(
    val userName: String? = null,
    val icon: String? = null,
    /** 0 未激活, 1 已激活*/
    val status: Int = 0,
    val createTime: String? = null,
    /** 奖励金币*/
    val gold: Int = 0
)
