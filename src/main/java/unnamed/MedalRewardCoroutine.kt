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
