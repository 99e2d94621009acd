/*
 * Checks a game path off the main thread, then saves it to preferences or sends a failure notice.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExecuteBuiltInTaskLambda(
    path: String,
    versionCode: Int,
    fileName: String?,
) {
    // An exception thrown by the check is caught here and handled like a failed check.
    runCatching {
        withContext(Dispatchers.IO) {
            val result = ExecuteBuiltInCheckLambda(path)
            result
        }
    }.onSuccess { success ->
        if (success) {
            AppPrefs.instance.setGamePath(path)
            AppPrefs.instance.setGameResourceVersion(versionCode)
        } else if (fileName != null) {
            GameDownloadManager.notifyFailed(fileName, versionCode)
        }
        // The running flag is cleared on both success and failure.
        GameDownloadManager.setRunning(false)
    }.onFailure {
        if (fileName != null) {
            GameDownloadManager.notifyFailed(fileName, versionCode)
        }
        GameDownloadManager.setRunning(false)
    }
}
