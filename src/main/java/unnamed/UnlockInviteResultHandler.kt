/*
 * Saves the unlock invite bean to AppPrefs, then posts it to the receiving live data.
 */
package unnamed

import com.cytato.dartsmatch.base.bean.invite.UnlockInviteBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData

public fun UnPeekLiveData<UnlockInviteBean>.toUnLockInviteData(bean: UnlockInviteBean): Unit {
    val it = bean
    if (it != null) {
        AppPrefs.instance.setUnlockInviteData(it)
    }
    this.postValue(it)
}
