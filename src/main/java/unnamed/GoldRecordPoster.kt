/*
 * Posts each gold record result to the LiveData, null included, so observers can see an empty
 * fetch.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.cytato.dartsmatch.base.bean.user.GoldRecordBean

class GoldRecordPoster(
    private val liveData: MutableLiveData<GoldRecordBean?>
) : suspend (GoldRecordBean?) -> Unit {

    override suspend fun invoke(result: GoldRecordBean?) {
        liveData.postValue(result)
    }
}
