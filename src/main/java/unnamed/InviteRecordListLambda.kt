/*
 * Fetches one page of invite records from the API and returns the result's data, which may be
 * null.
 */
package unnamed

import com.cytato.dartsmatch.base.bean.invite.InviteRecordBean
import com.cytato.dartsmatch.http.param.RequestParam

suspend fun InviteRecordListLambda(param: Int): InviteRecordBean? {
    val api = RetrofitClient.instance.apiService()
    val response = api.getInviteRecords(RequestParam.requestPageNumParam(param), header = commonParams())
    return response.apiResult().data
}
