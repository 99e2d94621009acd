/*
 * Detects a notch when the system property ro.miui.notch, read through SystemPropertyReader,
 * equals "1". getNotchSize returns 0 without a notch or window. When the global setting
 * force_black is 1 it returns the default height from NotchUtils; otherwise it uses the platform
 * dimen notch_height.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

/**
 * MIUI notch screen adaptation.
 */
public class MiuiNotchHelper extends BaseCodec {

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasNotch(final Window window) {
        SystemPropertyReader miuiHelper = SystemPropertyReader.getInstance();
        return "1".equals(miuiHelper.get("ro.miui.notch"));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getNotchSize(final Window window) {
        if (!hasNotch(window)) {
            return 0;
        }
        // hasNotch never reads window, so a null window can pass it and is caught here.
        if (window == null) {
            return 0;
        }
        final Context context = window.getContext();
        if (isForceBlackNotch(window.getContext())) {
            return NotchUtils.getDefaultNotchHeight(context);
        } else {
            return getNotchHeight(context);
        }
    }

    public final int getNotchHeight(final Context context) {
        final String notchHeight = "notch_height";
        final String dimen = "dimen";
        final String android_ = "android";
        int id = context.getResources().getIdentifier(notchHeight, dimen, android_);
        // getIdentifier returns 0 when the resource is missing, so the default height is used
        // then.
        if (id > 0) {
            return context.getResources().getDimensionPixelSize(id);
        }
        return NotchUtils.getDefaultNotchHeight(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final boolean isForceBlackNotch(Context context) {
        // An absent setting counts as 0, so the real notch height is used.
        int inNotch = Settings.Global.getInt(context.getContentResolver(), "force_black", 0);
        return inNotch == 1;
    }

}
