/*
 * Fetches the store reward configuration with the common params and returns the data field of the
 * unwrapped result.
 */
package unnamed

import com.cytato.dartsmatch.base.bean.store.StoreRewardBean

class StoreRewardConfigRequest : suspend () -> StoreRewardBean? {
    override suspend fun invoke(): StoreRewardBean? {
        val apiResult = RetrofitClient.instance.apiService().getStoreRewardConfig(commonParams()).apiResult()
        // A response without data gives null.
        return apiResult.data
    }
}
