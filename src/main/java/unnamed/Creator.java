/*
 * Factory contract that builds a non-null Loader for one load request within a context.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface Creator {
    @NonNull
    Loader create(@NonNull Context context, @NonNull LoadRequest loadRequest);
}
