/*
 * Attaches exception to throwable as suppressed through Kotlin's platform helpers, skipping
 * self-suppression, which Throwable rejects.
 */
package unnamed;

import kotlin.internal.PlatformImplementationsKt;

public abstract class ThrowablesKt {
    public static final void addSuppressed(Throwable throwable, Throwable exception) {
        if (throwable != exception) {
            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(throwable, exception);
        }

    }
}
