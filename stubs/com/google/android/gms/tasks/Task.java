// Stand-in for Google Play services Task: an already completed task.
package com.google.android.gms.tasks;

/**
 * A failure of another type returns the result here, whereas Play services throws
 * RuntimeExecutionException.
 */
public class Task<TResult> {

    private final TResult result;
    private final Exception exception;

    public Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        if (exceptionType.isInstance(exception)) {
            throw exceptionType.cast(exception);
        }
        return result;
    }
}
