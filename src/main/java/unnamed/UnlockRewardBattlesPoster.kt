/*
 * Saves non-null unlock data to AppPrefs, then posts the result to the optional UnPeekLiveData,
 * null included. Nothing is posted when no LiveData was given.
 */
package unnamed

import com.cytato.dartsmatch.base.bean.game.UnlockRewardBattlesBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class UnlockRewardBattlesPoster(
    private val liveData: UnPeekLiveData<UnlockRewardBattlesBean>?
) : suspend (UnlockRewardBattlesBean?) -> Unit {

    override suspend fun invoke(result: UnlockRewardBattlesBean?) {
        val data = result
        if (data != null) {
            AppPrefs.instance.setUnlockData(data)
        }
        liveData?.postValue(data)
    }
}
