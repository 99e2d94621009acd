/*
 * Wraps four invite requests in launchRequest from ErrorMappingViewModel. Each method pairs a
 * suspend request with a block that receives its result and posts it to the LiveData the caller
 * passes in. The repository keeps no state of its own: the coroutine scope and the error LiveData
 * given to the constructor go to the base class. Only submitInviteCode passes a third block, which
 * hands errorLiveData to inviteValidationCoroutine.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.cytato.dartsmatch.base.bean.invite.InviteRecordBean
import com.cytato.dartsmatch.base.bean.invite.InviteRewardsBean
import com.cytato.dartsmatch.base.bean.invite.UnlockInviteBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.CoroutineScope

/**
 * Invite rewards, the unlock state, invite records and binding a friend's invite code.
 */
class InviteRepository(coroutineScope: CoroutineScope, liveData: MutableLiveData<Any>?) :
    ErrorMappingViewModel(coroutineScope, liveData) {

    fun loadInvite(resultLiveData: MutableLiveData<InviteRewardsBean>) {
        // The reward info is fetched first; InviteRewardSuspend then receives resultLiveData
        // together with that result.
        launchRequest({ getInviteRewardInfoCoroutine() }, { InviteRewardSuspend(resultLiveData, it) })
    }

    fun refresh(refreshEvent: UnPeekLiveData<UnlockInviteBean>) {
        // The unlock state reaches the caller through the toUnLockInviteData extension on the
        // UnPeekLiveData it passes in.
        launchRequest({ getUnlockInviteData() }, { refreshEvent.toUnLockInviteData(it) })
    }

    fun selectItem(page: Int, selectedLiveData: MutableLiveData<InviteRecordBean>) {
        // page chooses which page of invite records InviteRecordListLambda requests; the fetched
        // page goes to InviteRecordPostLambda with selectedLiveData.
        launchRequest({ InviteRecordListLambda(page) }, { InviteRecordPostLambda(it, selectedLiveData) })
    }

    /**
     * A bound code is posted to inviteLiveData; a refused one signals errorLiveData.
     */
    fun submitInviteCode(code: String, inviteLiveData: MutableLiveData<String?>, errorLiveData: MutableLiveData<Unit>) {
        // InviteCodeSubmitLambda returns the code it was given, so inviteLiveData receives the
        // same string passed in as code.
        launchRequest({ InviteCodeSubmitLambda(code) }, { inviteLiveData.postValue(it) }, { inviteValidationCoroutine(errorLiveData) })
    }
}
