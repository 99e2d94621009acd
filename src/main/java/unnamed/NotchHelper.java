package unnamed;

import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;

/**
 * Tells whether the screen has a notch (display cutout) and how tall it is.
 */
public final class NotchHelper {
    private static final NotchHelper instance = new NotchHelper();

    public static NotchHelper getInstance() {
        return instance;
    }

    public boolean hasNotch(Window window) {
        return getNotchHeight(window) > 0;
    }

    /** The cutout's top inset in px; 0 without a cutout or before the window is attached. */
    public int getNotchHeight(Window window) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return 0;
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets != null ? insets.getDisplayCutout() : null;
        return cutout != null ? cutout.getSafeInsetTop() : 0;
    }
}
