/*
 * Recycles a pooled resource at once, unless a recycle is already running or z is true. In those
 * cases it posts message 1 carrying the resource to a main-looper handler, so a nested release is
 * deferred instead of recursing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadRecycler {

    public boolean recycling;
    public final Handler mainHandler = new Handler(Looper.getMainLooper(), new ResourceRecycleCallback());

    synchronized public void release(PooledResource data, boolean z) {
        if (!recycling && !z) {
            recycling = true;
            data.recycle();
            recycling = false;
        } else {
            mainHandler.obtainMessage(1, data).sendToTarget();
        }
    }

}
