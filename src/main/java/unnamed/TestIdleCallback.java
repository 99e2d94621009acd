/*
 * A test-visible callback with one no-argument method, onIdle.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public interface TestIdleCallback {
  void onIdle();
}
