/*
 * Hands the task's file, listener and response to its deferredStart handler, if one is set.
 */
package unnamed

internal suspend fun DownloadTask.doOnDeferredStart(response: Response): Unit? {
    // A null return tells the caller that no handler was set, while Unit means that one ran.
    val deferredStart = deferredStart ?: return null
    deferredStart.onDeferredStart(
        file, listener, response
    )
    return Unit
}
