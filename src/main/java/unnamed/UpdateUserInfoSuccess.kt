package unnamed

import com.cytato.dartsmatch.base.bean.user.UserInfo
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * Stores the updated user, tells the screens that show the profile and the top bar's avatar, then reports success.
 */
class UpdateUserInfoSuccess(
    private val liveData: UnPeekLiveData<Unit>
) : suspend (UserInfo) -> Unit {
    override suspend fun invoke(userInfo: UserInfo) {
        Logger.instance.saveUser(userInfo)
        SharedViewModelProvider.getInstance().userInfoChangedEvent.postValue(Unit)
        SharedViewModelProvider.getInstance().sharedLiveData.postValue(Unit)
        liveData.postValue(Unit)
    }
}
