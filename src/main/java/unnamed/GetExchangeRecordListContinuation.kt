/*
 * Fetches the given page of exchange records and returns the unwrapped result's data.
 */
package unnamed

import com.cytato.dartsmatch.http.param.RequestParam

suspend fun getExchangeRecordList(currentPageNumber: Int) =
    RetrofitClient.instance.apiService().exchangeRecords(
        RequestParam.requestPageNumParam(currentPageNumber),
        commonParams(),
    ).apiResult().data
