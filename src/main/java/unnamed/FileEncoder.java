/*
 * Contract for writing data to a file with Glide Options, returning true when the write succeeded.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import androidx.annotation.NonNull;

import java.io.File;

public interface FileEncoder {
    boolean encode(@NonNull Object data, @NonNull File file, @NonNull Options options);
}
