/*
 * Routes a device-auth response by code: 3 calls onAuthenticated, 4 clears user data, shows the
 * common_ban string and exits the process, and any other code passes LoginBean(true) to
 * onRejected.
 */
package unnamed

import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.app.App
import com.cytato.dartsmatch.base.bean.login.LoginBean
import kotlin.system.exitProcess

class AuthDeviceContinuation(
    private val onAuthenticated: () -> Unit,
    private val onRejected: (LoginBean) -> Unit,
    private val onFinished: () -> Unit
) {
    suspend operator fun invoke(response: ApiException) {
        when (response.code) {
            3 -> onAuthenticated()
            4 -> {
                Logger.clearLoginData()
                val tip = App.instance.getString(R.string.common_ban)
                ContentUtils.applyContentStyle(tip)
                exitProcess(0)
            }
            else -> onRejected(LoginBean(true))
        }
        // Not reached for code 4, because exitProcess ends the process first.
        onFinished()
    }
}
