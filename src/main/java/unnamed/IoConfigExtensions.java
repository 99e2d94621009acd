/*
 * Reads the IO executor option from a CameraX IoConfig.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.internal.IoConfig;

import java.util.concurrent.Executor;

public abstract class IoConfigExtensions {
    @NonNull
    public static Executor getIoExecutor(IoConfig config) {
        Object retrieveOption = config.retrieveOption(IoConfig.OPTION_IO_EXECUTOR);
        return (Executor) retrieveOption;
    }

    @Nullable
    public static Executor setIoExecutor(IoConfig config, Executor value) {
        // Returns the configured executor, or value when the option is not set; the config itself
        // is not changed.
        return (Executor) config.retrieveOption(IoConfig.OPTION_IO_EXECUTOR, value);
    }
}
