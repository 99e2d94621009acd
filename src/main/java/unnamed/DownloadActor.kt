/*
 * For each ProgressQuery taken from the actor, copies the downloader's downloaded bytes, total
 * bytes and chunked flag into its progress object and passes that object to the query's reply.
 */
package unnamed

internal class DownloadActor(
    private val downloader: BaseDownloader
) {
    suspend fun run(actor: f2) {
        val iterator = actor.r().iterator()
        while (iterator.a()) {
            // An item that is not a ProgressQuery throws ClassCastException.
            val reply = (iterator.next() as ProgressQuery).reply
            val progress = downloader.progress
            progress.downloadedBytes = downloader.downloadedBytes
            progress.totalBytes = downloader.totalBytes
            progress.isChunked = downloader.isChunked
            reply.q(progress)
        }
    }
}
