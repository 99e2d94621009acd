package unnamed

import com.cytato.dartsmatch.base.bean.user.UserInfo
import com.cytato.dartsmatch.http.param.Param

/**
 * Sends the edited profile; the server answers with the user as now stored.
 */
class UpdateUserInfoRequest(
    private val userName: String,
    private val birthDay: String,
    private val gender: Int,
    private val avatar: String?
) : suspend () -> UserInfo? {
    override suspend fun invoke(): UserInfo? {
        val param = Param(username = userName, dateBirth = birthDay, gender = gender, avatarPath = avatar)
        return RetrofitClient.instance.apiService().updateUserInfo(param, commonParams()).apiResult().data
    }
}
