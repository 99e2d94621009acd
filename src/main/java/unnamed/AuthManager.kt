package unnamed

import com.cytato.dartsmatch.base.bean.login.LoginBean
import kotlinx.coroutines.CoroutineScope

/**
 * Device authorisation: asks the server (AuthDeviceRequest), then stores and reports the answer
 * (AuthDeviceLoginHandler) or routes an error answer by its code (AuthDeviceContinuation).
 */
class AuthManager(coroutineScope: CoroutineScope) : ErrorMappingViewModel(coroutineScope, null) {

    fun authenticate(callBack: (LoginBean?) -> Unit, maintenance: () -> Unit, finishCallback: () -> Unit) {
        launchRequest(
            AuthDeviceRequest()::invoke,
            { AuthDeviceLoginHandler(callBack, finishCallback).handle(it) },
            { AuthDeviceContinuation(maintenance, callBack, finishCallback)(it) }
        )
    }
}
