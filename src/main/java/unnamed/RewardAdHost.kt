package unnamed

/** Shared settings of the ad helpers. */
object RewardAdHost {
    @JvmField
    val CONFIG = AdRetryConfig()
}
