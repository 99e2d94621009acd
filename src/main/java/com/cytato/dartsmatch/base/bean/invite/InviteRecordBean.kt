/*
 * One page of invite records; isLast defaults to true and the list to empty.
 */
package com.cytato.dartsmatch.base.bean.invite

data class InviteRecordBean(
    val isLast: Boolean = true,
    val inviteRelation: List<InviteRelation> = emptyList()
)
