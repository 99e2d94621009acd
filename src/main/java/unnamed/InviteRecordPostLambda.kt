/*
 * Hands an invite record to LiveData; postValue lets this be called from background threads.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.cytato.dartsmatch.base.bean.invite.InviteRecordBean

fun InviteRecordPostLambda(record: InviteRecordBean, liveData: MutableLiveData<InviteRecordBean>) {
    liveData.postValue(record)
}
