package com.cytato.dartsmatch.base.bean.game

/** 游戏匹配信息*/
data class GameMatchBean(
    /** 游戏ID*/
    var gameId: Int = 0,
    /** 游戏类型*/
    var gameType: Int = 0,
    /** 是否合规*/
    val compliance: Boolean = false,
    /** 传给游戏的参数*/
    val sign: String? = null,
    /** 游戏资源包最新版本*/
    var resVersion: Int? = null,
    /** 服务器IP*/
    val ip: String? = null,
    /** 服务器端口*/
    val port: String? = null,
)
