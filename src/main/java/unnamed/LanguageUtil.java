package unnamed;

import android.content.res.Resources;

import java.util.Locale;

/**
 * Language of the device and of the app, for server requests, the game and localized bean fields.
 */
public final class LanguageUtil {

    public static Locale getCurrentLocale() {
        return Locale.getDefault();
    }

    public static String getLanguage() {
        return getCurrentLocale().getLanguage();
    }

    public static String getSystemLanguage() {
        return Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
    }
}
