package unnamed

import androidx.lifecycle.MutableLiveData

import com.cytato.dartsmatch.base.result.ApiResult

fun RequestExchangeResultLambda(apiResult: ApiResult<Any>, liveData: MutableLiveData<ApiResult<Any>>) {
    // Usable from background threads; quick successive posts keep only the last value.
    liveData.postValue(apiResult)
}
