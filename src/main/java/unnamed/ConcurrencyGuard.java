/*
 * Abstract lock-state holder whose create factory always returns a DefaultGuard; subclasses define
 * setLocked and release.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class ConcurrencyGuard {
    @NonNull
    public static ConcurrencyGuard create() {
        return new DefaultGuard();
    }

    public ConcurrencyGuard() {
    }

    public abstract void setLocked(boolean locked);

    public abstract void release();
}
