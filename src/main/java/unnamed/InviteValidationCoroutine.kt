/*
 * Signals observers by posting Unit, which can be done from any thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

internal fun inviteValidationCoroutine(liveData: MutableLiveData<Unit>) {
  liveData.postValue(Unit)
}
