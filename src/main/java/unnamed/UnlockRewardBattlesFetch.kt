package unnamed

class UnlockRewardBattlesFetch : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Returns only the data part of the API result.
        return ApiClient
            .apiService()
            .getUnlockRewardBattles(y30.a())
            .apiResult()
            .data
    }
}
