package com.cytato.dartsmatch.base.bean.invite

data class InviteRecordBean(val isLast: Boolean = false, val inviteRelation: List<InviteRelation> = emptyList())
