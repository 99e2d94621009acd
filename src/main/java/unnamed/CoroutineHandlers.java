/*
 * Loads every CoroutineExceptionHandler service once, when the class initializes. On an uncaught
 * coroutine exception it hands the exception to each loaded handler, then to the current thread's
 * uncaught exception handler.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class CoroutineHandlers {

    public static final List<CoroutineExceptionHandler> handlers;

    static {
        // Uses the handler interface's own class loader to find the providers.
        ServiceLoader<CoroutineExceptionHandler> load =
                ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader());
        // Copied into a list so the lazy ServiceLoader iterator is walked only once.
        handlers = SequencesKt.toList(SequencesKt.asSequence(load.iterator()));
    }

    public static final void handleUncaught(CoroutineContext context, Throwable exception) {
        for (CoroutineExceptionHandler handler : handlers) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable thrown) {
                Thread currentThread = Thread.currentThread();
                // A failing handler does not stop the loop; its throwable is combined with the
                // original and reported to the thread handler.
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, CoroutineExceptionHandlerKt.handlerException(exception, thrown));
            }
        }
        // Runs after every handler, so the thread handler always receives the original exception,
        // even when all handlers succeed.
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
    }
}
