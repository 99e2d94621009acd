/*
 * Requests unlock invite data with an empty parameter map and returns the result's data.
 */
package unnamed

import com.cytato.dartsmatch.base.bean.invite.UnlockInviteBean

public suspend fun getUnlockInviteData(): UnlockInviteBean? {
    return RetrofitClient.instance.apiService().requestUnlockInvite(mapOf<String, Any>()).apiResult().data
}
