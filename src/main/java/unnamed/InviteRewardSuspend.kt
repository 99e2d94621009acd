/*
 * Posts the given rewards, which may be null, to the supplied live data.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.cytato.dartsmatch.base.bean.invite.InviteRewardsBean

suspend fun InviteRewardSuspend(
    liveData: MutableLiveData<InviteRewardsBean>,
    data: InviteRewardsBean?
) {
    liveData.postValue(data)
}
