package com.cytato.dartsmatch.base.result

import com.cytato.dartsmatch.base.bean.user.UserInfo

/** The device-auth (and login) answer: the token, the user and the app's switches. */
class ApiResultAuthDevice : ApiResult<AuthDeviceData>()

data class AuthDeviceData(
    val token: String? = null,
    val userInfo: UserInfo? = null,
    val reviewMode: Boolean? = null,
    val isOpenInvitation: Boolean? = null,
    val hasUpdate: Boolean? = null,
    val force: Boolean? = null,
    val updateUrl: String? = null,
)
