package unnamed

/**
 * Failed loads are retried at once up to maxRetryCount times in a row, then after retryDelay
 * seconds.
 */
class AdRetryConfig(val maxRetryCount: Int = 3, val retryDelay: Long = 30)
