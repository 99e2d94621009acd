/*
 * Builds Param bodies by setting only the named fields each function needs and leaving the rest at
 * Param's defaults. requestLoginParam maps registerType onto accountType and password onto pwd.
 * requestPageParam and requestPageNumParam set two different fields from the same page argument.
 */
package com.cytato.dartsmatch.http.param

import com.cytato.dartsmatch.utils.encryp.AndroidAdsParam

/**
 * Builds the request body of each call from the fields of [Param] it uses.
 */
object RequestParam {
    /**
     * A new AndroidAdsParam is built on each call, so its defaults read the device fields and
     * locale at that moment.
     */
    fun requestParamAuthDeviceParam() = Param(device = AndroidAdsParam())

    fun requestLoginParam(account: String, registerType: Int, password: String?) =
        Param(account = account, accountType = registerType, pwd = password)

    fun requestPageParam(page: Int) = Param(page = page)

    fun requestPageNumParam(page: Int) = Param(pageNum = page)

    fun requestInstallReferrer(referrer: String) = Param(callbackData = referrer)

    fun requestGameListParam(type: Int) = Param(type = type)

    fun requestCheckMatchParam(type: Int, gameId: Int, resVersion: Int) = Param(type = type, gameId = gameId, resVersion = resVersion)

    fun requestGiftCardExchange(itemId: String, payee: String?, accountId: String, qrCode: String?) =
        Param(itemId = itemId, payee = payee, accountId = accountId, qrCode = qrCode)
}
