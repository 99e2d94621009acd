package unnamed

import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * One keyed channel of ServiceLocator. send may be called from any thread; observers get only the
 * values sent after they started observing.
 */
class Deferred<T> : UnPeekLiveData<T>() {
    fun send(value: T) {
        postValue(value)
    }
}
