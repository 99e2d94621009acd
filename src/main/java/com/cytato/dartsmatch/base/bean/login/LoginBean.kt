package com.cytato.dartsmatch.base.bean.login

/**
 *     @desc   : 登录成功后的信息
 */

data class LoginBean(
    //是否需要登录
    val needLogin: Boolean = false,
    //用户头像和名字
    val avatar: String? = null,
    val userName: String? = null,

    //获取的配置是否全部有效
    val basicValid: Boolean = false,
    //是否需要再次登录获取最新数据
    val reLogin: Boolean = false,
    //是否需要更新
    val needUpdate: Boolean = false,
    //是否是强制更新
    val updateForce: Boolean = false,
    //处理更新的url
    val updateUrl: String? = null
)
