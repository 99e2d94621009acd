/*
 * Stores "-1" as the install referrer info and signals the shared install-referrer event.
 */
package unnamed

import com.cytato.dartsmatch.base.result.ApiResult

private fun appReferrerResultCoroutine(result: ApiResult) {
  SharedPrefs.instance.appInstallReferrerInfo = "-1"
  SharedViewModelProvider.getInstance().installReferrerEvent.postValue(Unit)
}
