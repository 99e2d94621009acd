/*
 * Builds the animators that grow a view from startScale to full size on both axes. Each animator
 * runs for 300 ms with deceleration. Callers receive both animators and must start them
 * themselves.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public final class ScaleInAnimation implements AnimatorFactory {
    /**
     * The starting scale applied on both axes; a value of 1.0 would show no visible change.
     */
    public final float startScale;

    static {
        new ScaleCompanion(null);
    }

    public ScaleInAnimation(float startScale) {
        this.startScale = startScale;
    }

    public ScaleInAnimation(float f, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Default-argument bridge: if bit 0 of the mask is set, startScale was omitted and 0.5 is
        // used. Example: a mask of 1 gives 0.5 whatever f is.
        this((i & 1) != 0 ? 0.5f : f);
    }

    @Override
    public Animator[] createAnimators(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // With the default of 0.5, the view starts at half size and ends at scale 1.0.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "scaleX", new float[]{this.startScale, 1.0f});
        ofFloat.setDuration(300);
        ofFloat.setInterpolator(new DecelerateInterpolator());
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(view, "scaleY", new float[]{this.startScale, 1.0f});
        ofFloat2.setDuration(300);
        ofFloat2.setInterpolator(new DecelerateInterpolator());
        Intrinsics.checkNotNullExpressionValue(ofFloat, "scaleX");
        Intrinsics.checkNotNullExpressionValue(ofFloat2, "scaleY");
        // The animators are returned in X, Y order, and neither has been started here.
        return new Animator[]{ofFloat, ofFloat2};
    }
}
