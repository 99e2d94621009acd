/*
 * Callback receiving results through three onResult overloads.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultListener {
    void onResult(d00 source, vs0 result);

    void onResult(d00 source, vs0 result, l00 detail);

    void onResult(@NonNull PooledResource resource);
}
