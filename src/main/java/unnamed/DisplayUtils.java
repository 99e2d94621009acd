/*
 * Static helpers for screen geometry: whether a navigation bar is shown, its height, dp-to-pixel
 * conversion, and the display's width and height. The navigation-bar checks look up framework
 * resources by name in the android package. The size getters go through the application's
 * WindowManager and return -1 when it is unavailable.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.cytato.dartsmatch.base.application.BaseApplication;

import java.lang.reflect.Method;

public abstract class DisplayUtils {
    public static boolean hasNavigationBar(Context context) {
        boolean z;
        Resources resources = context.getResources();
        // getIdentifier returns 0 for a missing resource, so in that case the default is no bar.
        int identifier = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (identifier > 0) {
            z = resources.getBoolean(identifier);
        } else {
            z = false;
        }
        // The qemu.hw.mainkeys system property overrides the resource value when set
        try {
            // SystemProperties is reached by reflection; any failure is swallowed and leaves the
            // resource-based value.
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method method = cls.getMethod("get", new Class[]{String.class});
            String str = (String) method.invoke(cls, new Object[]{"qemu.hw.mainkeys"});
            // A property value of "1" forces false and "0" forces true; null or any other value
            // keeps the resource result.
            if ("1".equals(str)) {
                z = false;
            } else if ("0".equals(str)) {
                z = true;
            }
        } catch (Exception unused) {
        }
        return z;
    }

    public static int dpToPx(float f) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. Example:
        // density 2.75 and 10 dp gives 27.5 + 0.5 = 28.
        return (int) ((Resources.getSystem().getDisplayMetrics().density * f) + 0.5f);
    }

    public static int getNavigationBarHeight(Context context) {
        // Only the existence of the config resource is checked, not its value, so a height can be
        // returned even when hasNavigationBar reports false.
        if (context.getResources().getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
            int identifier = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (identifier != 0) {
                return context.getResources().getDimensionPixelSize(identifier);
            }
            return 0;
        }
        return 0;
    }

    public static int getScreenHeight() {
        // Relies on BaseApplication.instance being set before this is called.
        WindowManager windowManager = (WindowManager) BaseApplication.instance.getApplicationContext().getSystemService("window");
        if (windowManager == null) {
            return -1;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int getScreenWidth() {
        // Same lookup as getScreenHeight, returning the width in pixels instead.
        WindowManager windowManager = (WindowManager) BaseApplication.instance.getApplicationContext().getSystemService("window");
        if (windowManager == null) {
            return -1;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }
}
