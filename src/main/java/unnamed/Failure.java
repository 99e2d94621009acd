/*
 * Serializable value wrapping a non-null throwable, with equality, hash and toString all derived
 * from that exception.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class Failure implements Serializable {

    public final Throwable exception;

    public Failure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public boolean equals(Object obj) {
        // Throwable does not override equals, so unless a subclass does, two Failures are equal
        // only when they hold the same exception instance.
        return obj instanceof Failure && Intrinsics.areEqual(exception, ((Failure) obj).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ')';
    }

}
