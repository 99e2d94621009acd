package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Every setter returns this unchanged and f does nothing, so nothing is configured or checked.
 */
public final class NoOpTimeout extends j02 {
    @Override
    public j02 d(long value) {
        return this;
    }

    @Override
    public void f() {
    }

    @Override
    public j02 g(long value, TimeUnit unit) {
        wn0.e(unit, "unit");
        return this;
    }
}
