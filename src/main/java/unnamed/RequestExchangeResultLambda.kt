/*
 * Posts an API result to its LiveData, so observers receive it on the main thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.cytato.dartsmatch.base.result.ApiResult

fun <T> RequestExchangeResultLambda(apiResult: ApiResult<T>, liveData: MutableLiveData<ApiResult<T>>) {
    liveData.postValue(apiResult)
}
