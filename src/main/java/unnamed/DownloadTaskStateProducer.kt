/*
 * Returns a cold flow that, on each collection, re-emits every state from the task's flow for the
 * given bytes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class DownloadTaskStateProducer(
    private val task: DownloadTask,
    private val bytes: Long
) {
    suspend fun collect(state: DownloadState): Flow<DownloadState> = flow {
        emitAll(task.stateFlow(bytes))
    }
}
