package unnamed

/**
 * Request block of the medal reward list.
 */
class RewardRequest : suspend () -> Any? {
    override suspend fun invoke(): Any? = getMedalRewardListCoroutine()
}
