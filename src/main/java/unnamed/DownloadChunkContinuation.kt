/*
 * Copies the response body into the task's shadow file in reads of up to 8192 bytes, adding each
 * count to downloadedBytes.
 */
package unnamed

class DownloadChunkContinuation(
    private val chunkHandler: DownloadResponseBody,
    private val fileDownloadTask: FileDownloadTask
) {
    suspend operator fun invoke(chunkScope: WorkScope) {
        val responseStream = chunkHandler.source()
        responseStream.use {
            val bufferedSink = fileDownloadTask.shadowFile.toSink().toBuffered()
            bufferedSink.use {
                var bytesRead = responseStream.read(bufferedSink.buffer, 8192L)

                // The first read happens before any isActive check, and -1 from read marks the end
                // of the stream.
                while (chunkScope.isActive && -1L != bytesRead) {
                    fileDownloadTask.downloadedBytes += bytesRead
                    bufferedSink.flush()
                    bytesRead = responseStream.read(bufferedSink.buffer, 8192L)
                }
            }
        }
    }
}
