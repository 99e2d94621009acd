/*
 * Downloads a response body to a file and skips the transfer when a file of the expected length
 * already exists. download resolves the target and shadow files, prepareFile decides whether to
 * reuse or reset them, and then the body is written.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import okhttp3.ResponseBody
import retrofit2.Response

class FileDownloadTask(coroutineScope: CoroutineScope) : BaseDownloader(coroutineScope) {

  companion object

  private lateinit var file: File

  private lateinit var shadowFile: File

  /**
   * Set only by prepareFile when the existing file's length matches; download reads it right
   * after.
   */
  private var fileComplete = false

  override suspend fun download(request: DownloadTask, client: HttpClient, response: Response<ResponseBody>) {
    // file and shadowFile must be assigned before prepareFile, which reads both; the finally block
    // closes the body on every path, including the early return.
    try {
      file = resolveFileWithName(request)
      shadowFile = createShadowFile(file)
      val expectedFileLength = response.contentLength()
      val acceptRanges = response.acceptsRanges()
      prepareFile(request, expectedFileLength)
      if (fileComplete) {
        // the file exists with expected length
        downloadedBytes = expectedFileLength
        totalBytes = expectedFileLength
        running = acceptRanges
        return
      }
      totalBytes = expectedFileLength
      downloadedBytes = 0L
      running = acceptRanges
      writeBody(response.body()!!)
    } finally {
      response.closeBody()
    }
  }

  private fun prepareFile(request: DownloadTask, expectedFileLength: Long) {
    val fileDirectory = resolveFile(request)
    if (!fileDirectory.exists() || !fileDirectory.isDirectory) {
      fileDirectory.mkdirs()
    }
    if (file.exists()) {
      val downloadedFileLength = file.length()
      // Example: an existing 1000-byte file with a content length of 1000 is kept; at 600 bytes it
      // is deleted and the shadow file is reset.
      if (downloadedFileLength == expectedFileLength) {
        // the file exists already with expected length, mark download complete
        fileComplete = true
      } else {
        // otherwise re-download the file
        file.delete()
        shadowFile.truncate()
      }
    } else {
      shadowFile.truncate()
    }
  }

  private suspend fun writeBody(body: ResponseBody) {
    coroutineScope {
      writeBodyBlock(body)
    }
  }

}
