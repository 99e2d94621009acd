/*
 * Base for downloaders that keeps byte counters and a running flag, and at construction starts an
 * actor on the IO dispatcher that runs downloadActor and receives messages through downloadJob.
 * await sends a ProgressQuery carrying a fresh completable result and suspends until the actor
 * completes it.
 */
package unnamed

import java.io.File

abstract class BaseDownloader(val coroutineScope: WorkScope) : Downloader {

    var running: Boolean = false

    var totalBytes: Long = 0
    var downloadedBytes: Long = 0

    val rateLimiter = RateLimiter()

    open val downloadJob: ProgressChannel

    init {
        val downloaderJob = coroutineScope.startActor(WorkDispatchers.io) { this@BaseDownloader.downloadActor(this) }
        downloadJob = downloaderJob
    }

    // Asks the actor for the current state and waits for its answer
    override suspend fun await(): Any? {
        val result = completableResult()
        val query = ProgressQuery(result)
        downloadJob.send(query)
        return result.await()
    }

    fun resolveFile(info: DownloadInfo): File = File(info.savePath)

    /**
     * resolveFile treats savePath as the full file path, while this one treats it as the directory
     * that holds saveName.
     */
    fun resolveFileWithName(info: DownloadInfo): File = File(info.savePath, info.saveName)
}
