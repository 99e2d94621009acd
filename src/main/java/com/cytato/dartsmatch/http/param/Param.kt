/*
 * Holds the fields of outgoing request parameters: every property is nullable and defaults to
 * null, so each call site sets by name only the fields its request needs.
 */
package com.cytato.dartsmatch.http.param

import com.cytato.dartsmatch.utils.encryp.AndroidAdsParam

import unnamed.BaseParam

/**
 * Page, pageNum and pageSize are separate fields; confirm which one a request reads before setting
 * it.
 */
class Param(
    val device: AndroidAdsParam? = null,
    val inviteCode: String? = null,
    val page:Int? = null,
    val pageNum:Int? = null,
    val pageSize:Int? = null,
    val account:String? = null,
    val accountType: Int? = null,
    val username:String? = null,
    val dateBirth:String? = null,
    val gender:Int? = null,
    val avatarPath:String? = null,
    val type:Int? = null,
    val itemId:String? = null,
    val payee:String? = null,
    val accountId:String? = null,
    val qrCode:String? = null,
    val gameId:Int? = null,
    val captureGold:Int? = null,
    val resVersion:Int? = null,
    val payload:String? = null,
    val callbackData: String? = null,
    val pwd:String? = null,
    val frequency:Int? = null,
    val medalGrade:Int? = null,
    val rewardType:Int? = null,
    val aTodayNum:Int? = null,
    val aTaskId:Int? = null,
    val aProduct:Int? = null,
): BaseParam()
