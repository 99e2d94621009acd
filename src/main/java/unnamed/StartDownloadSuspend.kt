/*
 * Holds the range spec, callback and file sink, and downloads a given chunk through
 * rangeDownloader.downloadRange.
 */
package unnamed

internal class StartDownloadSuspend(
    private val rangeDownloader: RangeDownloader,
    private val rangeSpec: RangeSpec,
    private val callback: zu,
    private val fileSink: fp1
) {
    suspend operator fun invoke(chunk: Chunk): Any? {
        return rangeDownloader.downloadRange(chunk, rangeSpec, callback, fileSink)
    }
}
