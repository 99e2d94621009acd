/*
 * Builds Android Handlers whose messages can be asynchronous, choosing how by API level through
 * reflection. On first use of the object it also tries to wrap a main-looper async handler as a
 * coroutine dispatcher, and any failure there gives null.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object AsyncHandlers {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        val main: HandlerDispatcher? = runCatching { createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher() }.getOrNull()
    }

    // Creates a handler for the looper, asynchronous where the platform allows it.
    @JvmStatic
    @VisibleForTesting
    @Throws(
        IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun createHandler(looper: Looper, async: Boolean): Handler {
        // Below Jelly Bean, or when async is false, control goes straight to the plain
        // Handler(looper) at the end.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && async) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From API 28 the static factory is looked up by reflection and invoked with a
                // null receiver, and its reflective errors reach the caller.
                val method: Method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                return method.invoke(null, looper) as Handler
            }
            try {
                // Before API 28 the three-argument constructor is tried with an async flag; only
                // NoSuchMethodException is swallowed.
                val constructor: Constructor<Handler> =
                    (Handler::class.java).getDeclaredConstructor(
                        Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                    )
                return constructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // Constructor not available; fall back to a plain handler below.
            }
        }
        return Handler(looper)
    }
}
