/*
 * Sends the device-auth request with the auth-device params and the common params, and returns the
 * response unwrapped by apiResult().
 */
package unnamed

import com.cytato.dartsmatch.base.result.ApiResultAuthDevice
import com.cytato.dartsmatch.http.param.RequestParam

class AuthDeviceRequest {
    suspend operator fun invoke(): ApiResultAuthDevice {
        return RetrofitClient.instance.apiService().requestAuthDevice(
            RequestParam.requestParamAuthDeviceParam(),
            commonParams()
        ).apiResult()
    }
}
