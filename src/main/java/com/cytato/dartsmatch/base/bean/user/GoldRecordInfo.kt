package com.cytato.dartsmatch.base.bean.user

/** 一条金币记录：来源、变化数量、时间*/
data class GoldRecordInfo(val title: String? = null, val goldNum: Int = 0, val time: String? = null)
