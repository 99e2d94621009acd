/*
 * Posts each battle record result, including null, straight to the wrapped liveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.cytato.dartsmatch.base.bean.user.BattleRecordBean

class BattleRecordContinuation(private val liveData: MutableLiveData<BattleRecordBean?>) : suspend (BattleRecordBean?) -> Unit {

    override suspend fun invoke(body: BattleRecordBean?) {
        liveData.postValue(body)
    }
}
