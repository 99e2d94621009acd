/*
 * Starts a receiver-based suspend block at once: it creates the coroutine without starting it,
 * wraps it with the context's interceptor, and resumes it with Unit so its first step runs.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineStarter {
    public static final void startCoroutine(Function2 block, Object receiver, Continuation completion) {
        Continuation continuation = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(Unit.INSTANCE);
    }
}
