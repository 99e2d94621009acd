package unnamed

import kotlinx.coroutines.withContext

suspend fun ExecuteBuiltInTaskLambda(
    path: String,
    versionCode: Int,
    fileName: String?,
) {
    // Exceptions from the check go to onFailure, and both branches clear the running flag.
    runCatching {
        withContext(CoroutineDispatchers.IO) {
            val result = ExecuteBuiltInCheckLambda(path)
            result
        }
    }.onSuccess { success ->
        if (success) {
            // The path and version are saved only after a passing check.
            AppPrefs.setGamePath(path)
            AppPrefs.setGameResourceVersion(versionCode)
        } else if (fileName != null) {
            DownLoadManager2.notifyFailed(fileName, versionCode)
        }
        DownLoadManager2.setRunning(false)
    }.onFailure {
        if (fileName != null) {
            DownLoadManager2.notifyFailed(fileName, versionCode)
        }
        DownLoadManager2.setRunning(false)
    }
}
