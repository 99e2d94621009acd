/*
 * An okio Timeout that records no deadline or timeout, returning this from both setters, and whose
 * throwIfReached never throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okio.Timeout;
import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends Timeout {
    @Override
    public Timeout deadlineNanoTime(long value) {
        return this;
    }

    @Override
    public void throwIfReached() {
    }

    @Override
    public Timeout timeout(long value, TimeUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        return this;
    }
}
