package unnamed

import androidx.lifecycle.MutableLiveData
import com.cytato.dartsmatch.base.bean.login.LoginBean
import com.cytato.dartsmatch.base.result.ApiResultAuthDevice

/**
 * Stores the token and user the login answered with, then posts the LoginBean that routes the
 * screen. The avatar and name of the social account, when given, are handed on for the profile.
 */
class LoginResponseBlock(
    private val loginData: MutableLiveData<LoginBean>,
    private val avatar: String?,
    private val name: String?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        val data = (result as ApiResultAuthDevice).data
        data?.token?.let { AppPrefs.instance.setUserToken(it) }
        data?.userInfo?.let { Logger.instance.saveUser(it) }
        loginData.postValue(
            LoginBean(
                avatar = avatar ?: data?.userInfo?.avatar,
                userName = name ?: data?.userInfo?.userName,
                basicValid = data?.userInfo?.basicValid ?: false
            )
        )
    }
}
