/*
 * Callback receiving status changes with a message, and animator frame updates.
 */
package unnamed;

import android.animation.ValueAnimator;

public interface AnimatorCallback {
	void onStatusChanged(int oldStatusCode, String message);

	void onAnimationUpdated(ValueAnimator animation);
}
