/*
 * Immutable holder for a primary and a secondary Lottie animatable color, each paired with an
 * animatable float value. Every field may be null, and the class only stores what it is given.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import androidx.annotation.Nullable;

public class TextureSpec {

    @Nullable
    public final AnimatableColorValue primary;
    @Nullable
    public final AnimatableColorValue secondary;
    @Nullable
    public final AnimatableFloatValue primaryFilter;
    @Nullable
    public final AnimatableFloatValue secondaryFilter;

    public TextureSpec(@Nullable AnimatableColorValue primary, @Nullable AnimatableColorValue secondary, @Nullable AnimatableFloatValue primaryFilter, @Nullable AnimatableFloatValue secondaryFilter) {
        this.primary = primary;
        this.secondary = secondary;
        this.primaryFilter = primaryFilter;
        this.secondaryFilter = secondaryFilter;
    }
}
