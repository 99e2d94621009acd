package unnamed;

import androidx.annotation.NonNull;

/**
 * Receives a pooled resource, which is declared non-null.
 */
public interface ResultListener {
	void onResult(@NonNull PooledResource resource);
}
