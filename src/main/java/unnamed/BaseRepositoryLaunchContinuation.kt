/*
 * Runs a suspending request on the IO dispatcher and routes its outcome: a non-null value goes to
 * onSuccess, while a null value or a thrown exception is posted to the repository's liveData as an
 * ApiException.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BaseRepositoryLaunchContinuation<T>(

    private val block: suspend () -> T?,

    private val repository: ViewModelLaunchKt,
    private val onSuccess: (suspend (T) -> Unit)?,
    private val onError: (suspend (ApiException) -> Unit)?,
    private val showToastEnabled: Boolean

) {

    suspend fun run(scope: CoroutineScope) {
        // runCatching turns any exception from block into a failed Result, and run rethrows only
        // cancellation; the callbacks below run back on the caller's context.
        val result = runCatching {
            withContext(Dispatchers.IO) {
                block()
            }
        }

        if (result.isSuccess) {
            val success = result.getOrNull()
            if (success == null) {
                repository.liveData?.postValue(ApiException())
            } else {
                onSuccess?.invoke(success)
            }
        } else {
            val error = result.exceptionOrNull()
            if (error is CancellationException) throw error
            if (error != null) {
                // On failure, onError and the toast come before the liveData post, and the toast
                // shows only when the message is non-empty.
                val errorResponse = repository.mapError(error)
                LogUtil.log("get api exception ---> ${error.message}")
                onError?.invoke(errorResponse)
                if (showToastEnabled) {
                    errorResponse.message?.takeIf { it.isNotEmpty() }?.let { ContentUtils.applyContentStyle(it) }
                }
                repository.liveData?.postValue(errorResponse)
            }

        }
    }
}
