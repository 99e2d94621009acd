package unnamed;

import androidx.annotation.Nullable;

/**
 * Plain holder of four nullable values, set once in the constructor and never changed.
 */
public class TextureSpec {

    @Nullable
    public final w3 primary;
    @Nullable
    public final w3 secondary;
    @Nullable
    public final x3 primaryFilter;
    @Nullable
    public final x3 secondaryFilter;

    public TextureSpec(@Nullable w3 primary, @Nullable w3 secondary, @Nullable x3 primaryFilter, @Nullable x3 secondaryFilter) {
        this.primary = primary;
        this.secondary = secondary;
        this.primaryFilter = primaryFilter;
        this.secondaryFilter = secondaryFilter;
    }
}
