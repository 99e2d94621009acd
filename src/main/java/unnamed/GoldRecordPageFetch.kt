package unnamed

import com.cytato.dartsmatch.http.param.RequestParam

class GoldRecordPageFetch(
    private val page: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Returns only the data part of the API result for the requested page.
        val result = RetrofitClient.instance
            .apiService()
            .getGoldRecord(RequestParam.requestPageParam(page), commonParams())
            .apiResult()
            .data
        return result
    }
}
