/*
 * Sends the install referrer to the API and returns the result of apiResult.
 */
package unnamed

import com.cytato.dartsmatch.http.param.RequestParam

private suspend fun installReferrerCoroutine(installReferrer: String) =
  ApiClient.instance.apiService().request(RequestParam.requestInstallReferrer(installReferrer), emptyMap()).apiResult()
