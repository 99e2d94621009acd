/*
 * Starts a download into the given file, staging it under a temporary name and handing a
 * ResumableDownloadCallback to the downloader.
 */
package unnamed

import java.io.File

class GameResourceDownloader(
    private val name: String,
    private val id: Int,
    private val file: File,
    private val task: DownloadTask
) : suspend (pn) -> Unit {

    override suspend fun invoke(scope: pn) {
        // For name "board" and id 3 the MD5 is taken over "board3", so each pair maps to one
        // temporary name.
        val tempName = FileConfig.getBasePath() + MD5.hash(name + id)
        GameDownloadManager
            .createDownloader(
                file.absolutePath,
                tempName,
            )
            .a(ResumableDownloadCallback(tempName, id, task, file))
    }
}
