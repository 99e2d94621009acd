package unnamed;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

/**
 * One named channel of ServiceLocator: observers registered later see only what is sent after.
 * send may be called from any thread.
 */
public class Deferred<T> extends UnPeekLiveData<T> {
    public void send(T value) {
        postValue(value);
    }
}
