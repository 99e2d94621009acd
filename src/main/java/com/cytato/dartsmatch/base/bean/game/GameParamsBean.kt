package com.cytato.dartsmatch.base.bean.game

/**
 * 启动游戏参数
 */
class GameParamsBean(
    /** 游戏资源包地址*/
    val gameAssetsPath: String? = null,
    /** 传给游戏的参数*/
    val sign: Any? = null,
    /** 游戏类型*/
    val gameType: Int? = null,
    /** 服务器IP*/
    val ip: String? = null,
    /** 服务器端口*/
    val port: Int? = null,
    /** 版本号*/
    val versionCode: Int? = null,
)
