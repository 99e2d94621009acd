package unnamed

import com.cytato.dartsmatch.http.param.Param

/**
 * Binds a friend's invite code; on success the code itself is the result.
 */
suspend fun InviteCodeSubmitLambda(code: String): String {
    RetrofitClient.instance.apiService().bindInviteCode(Param(inviteCode = code), commonParams()).apiResult()
    return code
}
