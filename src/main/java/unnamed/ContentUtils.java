/*
 * Forwards a message and its layout options to the shared ContentStyler, with overloads that
 * substitute defaults.
 */
package unnamed;

import android.view.Gravity;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContentUtils {

    public static final void applyContentStyle(String content, int top, int layoutRes, int gravity, int itemOffset) {
        Intrinsics.checkNotNullParameter(content, "content");
        ContentStyler.instance.applyStyle(content, top, layoutRes, gravity, itemOffset);
    }

    // Shows the message with every default style
    public static final void applyContentStyle(String content) {
        // 30 sets bits 2, 4, 8 and 16, so all four arguments are replaced: top 0, the fixed layout
        // resource, Gravity.BOTTOM, and a quarter of the screen width, e.g. 270 on a 1080-pixel
        // screen.
        applyContentStyleDefaults(content, 0, 0, 0, 0, 30, null);
    }

    // Each bit set in the mask replaces the matching argument with its default
    public static void applyContentStyleDefaults(String content, int top, int layoutRes, int gravity, int itemOffset, int mask, Object marker) {
        if ((mask & 2) != 0) top = 0;
        if ((mask & 4) != 0) layoutRes = 2131492966;
        if ((mask & 8) != 0) gravity = Gravity.BOTTOM;
        if ((mask & 16) != 0) itemOffset = DisplayUtils.getScreenWidth() / 4;
        applyContentStyle(content, top, layoutRes, gravity, itemOffset);
    }
}
