package com.cytato.dartsmatch.base.bean.invite

/** 一位被邀请的好友：名字、头像、邀请时间*/
data class InviteRelation(val userName: String? = null, val avatar: String? = null, val time: String? = null)
