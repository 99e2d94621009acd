/*
 * Activity callback that ignores every created activity, for places where some callback is
 * required.
 */
package unnamed;

import android.app.Activity;

public final class NoOpActivityCallback implements ActivityCallback {
  public NoOpActivityCallback() {
  }


  @Override
  public void onActivityCreated(Activity activity) {
  }
}
