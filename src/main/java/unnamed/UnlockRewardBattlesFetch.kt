package unnamed

class UnlockRewardBattlesFetch : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Returns only the data part of the API result.
        return RetrofitClient.instance
            .apiService()
            .getUnlockRewardBattles(commonParams())
            .apiResult()
            .data
    }
}
