/*
 * Continuation that forwards every result to a delegate but reports its own coroutine context, so
 * anything asking this continuation for its context gets the supplied one rather than the
 * delegate's. It exposes the delegate as its caller frame when the delegate is a coroutine stack
 * frame, returns null otherwise, and provides no stack-trace element of its own.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class ContinuationWrapper implements Continuation, CoroutineStackFrame {
    public final CoroutineContext context;
    public final Continuation delegate;

    public ContinuationWrapper(Continuation delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if ((continuation instanceof CoroutineStackFrame) && (continuation instanceof CoroutineStackFrame)) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }
}
