/*
 * Zero-argument function whose invoke creates a new RewardAdManager on every call; INSTANCE is the
 * shared function, not a shared manager.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewInstanceFactory extends Lambda implements Function0 {
    public static final NewInstanceFactory INSTANCE = new NewInstanceFactory();

    public NewInstanceFactory() {
        super(0);
    }

    @Override
    public final RewardAdManager invoke() {
        return new RewardAdManager();
    }
}
