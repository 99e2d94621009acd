package unnamed

import com.cytato.dartsmatch.base.bean.chest.TreasureChestRewardBean
import com.cytato.dartsmatch.base.bean.chest.TreasureChestBean
import com.cytato.dartsmatch.base.bean.exchange.ExchangeBean
import com.cytato.dartsmatch.base.bean.exchange.ExchangeCardBean
import com.cytato.dartsmatch.base.bean.exchange.ExchangeRecordBean
import com.cytato.dartsmatch.base.bean.game.GameListBean
import com.cytato.dartsmatch.base.bean.game.GameMatchBean
import com.cytato.dartsmatch.base.bean.game.UnlockRewardBattlesBean
import com.cytato.dartsmatch.base.bean.invite.InviteRecordBean
import com.cytato.dartsmatch.base.bean.invite.InviteRewardsBean
import com.cytato.dartsmatch.base.bean.invite.UnlockInviteBean
import com.cytato.dartsmatch.base.bean.luckydraw.LuckyDrawInfoBean
import com.cytato.dartsmatch.base.bean.luckydraw.LuckyDrawRewardBean
import com.cytato.dartsmatch.base.bean.rank.LeaderboardBean
import com.cytato.dartsmatch.base.bean.reward.RewardBean
import com.cytato.dartsmatch.base.bean.store.StoreExchangeBean
import com.cytato.dartsmatch.base.bean.store.StoreExchangeListBean
import com.cytato.dartsmatch.base.bean.store.StoreRewardBean
import com.cytato.dartsmatch.base.bean.store.StoreRewardResult
import com.cytato.dartsmatch.base.bean.task.TaskListBean
import com.cytato.dartsmatch.base.bean.task.TaskRewardBean
import com.cytato.dartsmatch.base.bean.upload.UploadFilesBean
import com.cytato.dartsmatch.base.bean.user.BattleRecordBean
import com.cytato.dartsmatch.base.bean.user.GoldRecordBean
import com.cytato.dartsmatch.base.result.ApiResult
import com.cytato.dartsmatch.base.result.ApiResultAuthDevice
import com.cytato.dartsmatch.http.param.Param
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The backend's calls. Each takes the common header map; bodies are built by RequestParam.
 */
@JvmSuppressWildcards
interface ApiService {
    @POST("requestAuthDevice")
    suspend fun requestAuthDevice(@Body param: Param, @HeaderMap headers: Map<String, Any>): ApiResultAuthDevice

    @POST("requestLogin")
    suspend fun requestLogin(@Body param: Param, @HeaderMap headers: Map<String, Any>): ApiResultAuthDevice

    @Multipart
    @POST("uploadUserAvatar")
    suspend fun uploadUserAvatar(@Part parts: List<MultipartBody.Part>, @HeaderMap headers: Map<String, Any>): ApiResult<UploadFilesBean>

    @POST("updateUserInfo")
    suspend fun updateUserInfo(@Body param: Param, @HeaderMap headers: Map<String, Any>): ApiResult<Any>

    @POST("getGoldRecord")
    suspend fun getGoldRecord(@Body param: Param, @HeaderMap headers: Map<String, Any>): ApiResult<GoldRecordBean>

    @POST("getBattleRecord")
    suspend fun getBattleRecord(@Body param: Param, @HeaderMap headers: Map<String, Any>): ApiResult<BattleRecordBean>

    @POST("gameList")
    suspend fun gameList(@Body param: Param, @HeaderMap headers: Map<String, Any>): ApiResult<GameListBean>

    @POST("requestCheckMatch")
    suspend fun requestCheckMatch(@Body param: Param, @HeaderMap headers: Map<String, Any>): ApiResult<GameMatchBean>

    @GET("getMedalRewardList")
    suspend fun getMedalRewardList(@HeaderMap headers: Map<String, Any>): ApiResult<RewardBean>

    @POST("claimMedalReward")
    suspend fun claimMedalReward(@Body param: Param, @HeaderMap headers: Map<String, Any>): ApiResult<Any>

    @GET("getTaskList")
    suspend fun getTaskList(@HeaderMap headers: Map<String, Any>): ApiResult<TaskListBean>

    @POST("requestTaskReward")
    suspend fun requestTaskReward(@Body param: Param, @HeaderMap headers: Map<String, Any>): ApiResult<TaskRewardBean>

    @GET("open")
    suspend fun open(@HeaderMap headers: Map<String, Any>): ApiResult<TreasureChestBean>

    @POST("claimChestReward")
    suspend fun claimChestReward(@HeaderMap headers: Map<String, Any>): ApiResult<TreasureChestRewardBean>

    @GET("getLuckyDrawInfo")
    suspend fun getLuckyDrawInfo(@HeaderMap header: Map<String, Any>): ApiResult<LuckyDrawInfoBean>

    @POST("requestLuckyDraw")
    suspend fun requestLuckyDraw(@Body param: Param, @HeaderMap headers: Map<String, Any>): ApiResult<LuckyDrawRewardBean>

    @GET("getUnlockRewardBattles")
    suspend fun getUnlockRewardBattles(@HeaderMap headers: Map<String, Any>): ApiResult<UnlockRewardBattlesBean>

    @GET("getStoreRewardConfig")
    suspend fun getStoreRewardConfig(@HeaderMap headers: Map<String, Any>): ApiResult<StoreRewardBean>

    @POST("requestStoreReward")
    suspend fun requestStoreReward(@Body param: Param, @HeaderMap headers: Map<String, Any>): ApiResult<StoreRewardResult>

    @GET("getStoreExchangeList")
    suspend fun getStoreExchangeList(@HeaderMap headers: Map<String, Any>): ApiResult<StoreExchangeListBean>

    @POST("requestStoreExchange")
    suspend fun requestStoreExchange(@Body param: Param, @HeaderMap headers: Map<String, Any>): ApiResult<StoreExchangeBean>

    @POST("request")
    suspend fun request(@Body param: Param, @HeaderMap headers: Map<String, Any>): ApiResult<Any>

    @GET("getExchangeGiftCardList")
    suspend fun getExchangeGiftCardList(@HeaderMap headers: Map<String, Any>): ApiResult<ExchangeCardBean>

    @POST("exchangeRecords")
    suspend fun exchangeRecords(@Body param: Param, @HeaderMap headers: Map<String, Any>): ApiResult<ExchangeRecordBean>

    @POST("postExchange")
    suspend fun postExchange(@Body param: Param, @HeaderMap header: Map<String, Any>): ApiResult<ExchangeBean>

    @Multipart
    @POST("uploadQrCode")
    suspend fun uploadQrCode(@Part parts: List<MultipartBody.Part>, @HeaderMap headers: Map<String, Any>): ApiResult<UploadFilesBean>

    @GET("getInviteActivityInfo")
    suspend fun getInviteActivityInfo(@HeaderMap headers: Map<String, Any>): ApiResult<InviteRewardsBean>

    @GET("requestUnlockInvite")
    suspend fun requestUnlockInvite(@HeaderMap headers: Map<String, Any>): ApiResult<UnlockInviteBean>

    @POST("getInviteRecords")
    suspend fun getInviteRecords(@Body param: Param, @HeaderMap header: Map<String, Any>): ApiResult<InviteRecordBean>

    @POST("bindInviteCode")
    suspend fun bindInviteCode(@Body param: Param, @HeaderMap headers: Map<String, Any>): ApiResult<String>

    @GET("getPrimaryLeaderboard")
    suspend fun getPrimaryLeaderboard(@HeaderMap headers: Map<String, Any>): ApiResult<LeaderboardBean>

    @GET("getSecondaryLeaderboard")
    suspend fun getSecondaryLeaderboard(@HeaderMap headers: Map<String, Any>): ApiResult<LeaderboardBean>

    @GET("getTertiaryLeaderboard")
    suspend fun getTertiaryLeaderboard(@HeaderMap headers: Map<String, Any>): ApiResult<LeaderboardBean>
}
