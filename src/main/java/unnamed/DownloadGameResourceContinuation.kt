package unnamed

import java.io.File
import kotlinx.coroutines.withContext

// Runs the game resource download on the download dispatcher.
suspend fun downloadGameResource(
    url: String,
    taskId: Int,
    file: File,
    downloadTask: DownloadTask
) {
    // The downloader is constructed on the io dispatcher, and the caller suspends until that
    // finishes.
    withContext(CoroutineDispatchers.ioDispatcher) {
        GameResourceDownloader(url, taskId, file, downloadTask)
    }
}
