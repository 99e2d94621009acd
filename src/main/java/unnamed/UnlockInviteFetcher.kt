package unnamed

import com.cytato.dartsmatch.base.bean.invite.UnlockInviteBean

public suspend fun getUnlockInviteData(): UnlockInviteBean? {
    // Sends the common params and returns the response data, possibly null.
    return RetrofitClient.instance.apiService().requestUnlockInvite(commonParams()).apiResult().data
}
