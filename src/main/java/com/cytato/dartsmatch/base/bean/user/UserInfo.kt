package com.cytato.dartsmatch.base.bean.user

/** 服务器返回的用户信息；status 1、3 为已注册用户*/
data class UserInfo(
    val uid: Int? = null,
    val status: Int? = null,
    val account: String? = null,
    val userName: String? = null,
    val avatar: String? = null,
    val gender: Int? = null,
    val dateBirth: String? = null,
    val area: String? = null,
    val goldNum: Int = 0,
    val trophyNum: Int = 0,
    val ticketNum: Int = 0,
    val inviteCode: String? = null,
    val activateBattle: Boolean = false,
    val activateInvitation: Boolean = false,
    val basicValid: Boolean? = null,
)
