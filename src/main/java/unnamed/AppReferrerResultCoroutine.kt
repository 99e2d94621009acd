/*
 * Stores "-1" as the install referrer info and signals the shared install-referrer event.
 */
package unnamed

import com.cytato.dartsmatch.base.result.ApiResult

class AppReferrerResultCoroutine : suspend (ApiResult<Any>) -> Unit {
  override suspend fun invoke(result: ApiResult<Any>) {
    AppPrefs.instance.appInstallReferrerInfo = "-1"
    SharedViewModelProvider.getInstance().installReferrerEvent.postValue(Unit)
  }
}
