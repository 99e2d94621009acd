/*
 * A suspend function object that fetches one page of battle records and returns the answer's data.
 */
package unnamed

import com.cytato.dartsmatch.base.bean.user.BattleRecordBean
import com.cytato.dartsmatch.http.param.RequestParam

class BattleRecordPageFetch(
    private val page: Int
) : suspend () -> BattleRecordBean? {

    override suspend fun invoke(): BattleRecordBean? {
        // apiResult throws ApiException for any code but 200, so null means success without data.
        return RetrofitClient.instance.apiService()
            .getBattleRecord(RequestParam.requestPageParam(page), commonParams())
            .apiResult()
            .data
    }
}
