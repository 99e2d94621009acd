/*
 * Adds each amount read from the actor's channel, converted to Int, to the range downloader's
 * downloaded byte count.
 */
package unnamed

internal class ProgressChannelProducer(
    private val rangeDownloader: RangeDownloader
) {
    suspend fun produce(actor: f2) {
        val channel = actor.r()
        var cause: Throwable? = null
        try {
            val iterator = channel.iterator()
            while (iterator.a()) {
                val downloadedBytes = (iterator.next() as Number).toInt()
                rangeDownloader.downloadedBytes += downloadedBytes
            }
        } catch (e: Throwable) {
            // The failure is recorded so the finally block can pass it to hg.a, which gets null
            // after a normal exit.
            cause = e
            throw e
        } finally {
            // Cancels the channel once it has been consumed, passing any failure along
            hg.a(channel, cause)
        }
    }
}
