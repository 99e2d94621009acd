package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Base of the repositories: launches a request in the owner's scope and routes its result
 * (BaseRepositoryLaunchContinuation); errors are mapped by mapError and posted to liveData.
 */
abstract class ViewModelLaunchKt(val coroutineScope: CoroutineScope, val liveData: MutableLiveData<Any>?) {

    abstract fun mapError(e: Throwable): ApiException

    fun <T> launchRequest(
        block: suspend () -> T?,
        onSuccess: (suspend (T) -> Unit)? = null,
        onError: (suspend (ApiException) -> Unit)? = null,
        showToast: Boolean = true
    ) {
        coroutineScope.launch {
            BaseRepositoryLaunchContinuation(block, this@ViewModelLaunchKt, onSuccess, onError, showToast).run(this)
        }
    }

    companion object {
        /** launchRequest for Java callers: mask bits 2, 4 and 8 leave onSuccess, onError and showToast at their defaults. */
        @JvmStatic
        fun <T> launchRequestWithDefaults(
            repository: ViewModelLaunchKt,
            block: suspend () -> T?,
            onSuccess: (suspend (T) -> Unit)?,
            onError: (suspend (ApiException) -> Unit)?,
            showToast: Boolean,
            mask: Int,
            marker: Any?
        ) = repository.launchRequest(
            block,
            if (mask and 2 != 0) null else onSuccess,
            if (mask and 4 != 0) null else onError,
            if (mask and 8 != 0) true else showToast
        )
    }
}
