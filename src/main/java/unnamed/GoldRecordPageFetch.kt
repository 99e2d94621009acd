package unnamed

import com.cytato.dartsmatch.http.param.RequestParam

class GoldRecordPageFetch(
    private val page: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Returns only the data part of the API result for the requested page.
        val result = ApiClient
            .apiService()
            .getGoldRecord(RequestParam.requestPageParam(page), y30.a())
            .apiResult()
            .data
        return result
    }
}
