/*
 * Applies a device-auth response to local state and reports the outcome through two callbacks. It
 * stores the token, saves the user info, and updates the review-mode and open-invite flags. Each
 * time a flag differs from its stored value, it posts Unit on the matching SharedViewModelProvider
 * signal. Last it builds a LoginBean, passes it to onLogin and then calls onDone.
 */
package unnamed

import com.cytato.dartsmatch.base.bean.login.LoginBean
import com.cytato.dartsmatch.base.result.ApiResultAuthDevice

class AuthDeviceLoginHandler(
    private val onLogin: (LoginBean) -> Unit,
    private val onDone: () -> Unit
) {
    fun handle(apiResult: ApiResultAuthDevice) {
        apiResult.data?.token?.apply {
            AppPrefs.instance.setUserToken(this)
        }
        apiResult.data?.userInfo?.apply {
            // Both flags are read before saveUser overwrites them, so the comparisons below can
            // detect a change.
            val beforeActivateBattle = Logger.instance.isActivateBattle()
            val beforeActivateInvite = Logger.instance.isActivated
            Logger.instance.saveUser(this)
            if (beforeActivateBattle != this.activateBattle) {
                SharedViewModelProvider.getInstance().battle.postValue(Unit)
            }
            if (beforeActivateInvite != this.activateInvitation) {
                SharedViewModelProvider.getInstance().inviteFriend.postValue(Unit)
            }
        }
        // The stored value is compared before it is written. A missing reviewMode counts as false,
        // so null data turns a stored true into false and posts a signal.
        val beforeIsReviewMode = AppPrefs.instance.isReviewMode()
        if (beforeIsReviewMode != (apiResult.data?.reviewMode ?: false)) {
            SharedViewModelProvider.getInstance().reviewMode.postValue(Unit)
        }
        AppPrefs.instance.setReviewMode(apiResult.data?.reviewMode ?: false)

        val beforeIsOpenInvite = AppPrefs.instance.isOpenInvite()
        if (beforeIsOpenInvite != (apiResult.data?.isOpenInvitation ?: false)) {
            SharedViewModelProvider.getInstance().openInvite.postValue(Unit)
        }
        AppPrefs.instance.setOpenInvite(apiResult.data?.isOpenInvitation ?: false)
        LogUtil.debug("reviewMode -> ${AppPrefs.instance.isReviewMode()}")
        // Only users with status 1 or 3 can get false here, and they get true only when the
        // response code is 2. For example, status 3 with code 0 gives false, while a missing
        // userInfo gives true.
        val roleChange =
            if (apiResult.data?.userInfo?.status == 1 || apiResult.data?.userInfo?.status == 3) apiResult.code == 2 else true
        // Derived exactly like roleChange and passed on as reLogin.
        val teamRoleChange =
            if (apiResult.data?.userInfo?.status == 1 || apiResult.data?.userInfo?.status == 3) apiResult.code == 2 else true
        onLogin(
            LoginBean(
                needLogin = roleChange,
                avatar = apiResult.data?.userInfo?.avatar,
                userName = apiResult.data?.userInfo?.userName,
                basicValid = apiResult.data?.userInfo?.basicValid ?: false,
                reLogin = teamRoleChange,
                needUpdate = apiResult.data?.hasUpdate ?: false,
                updateForce = apiResult.data?.force ?: false,
                updateUrl = apiResult.data?.updateUrl
            )
        )
        onDone()
    }
}
