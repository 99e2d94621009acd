/*
 * Posts a non-null reward bean to the LiveData; a null bean posts nothing.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.cytato.dartsmatch.base.bean.reward.RewardBean

private fun medalRewardCoroutine(bean: RewardBean?, liveData: MutableLiveData<RewardBean>) {
  bean?.apply {
    liveData.postValue(this)
  }
}

class RewardResultHandler(private val liveData: MutableLiveData<RewardBean>) : suspend (RewardBean?) -> Unit {
    override suspend fun invoke(bean: RewardBean?) = medalRewardCoroutine(bean, liveData)
}
