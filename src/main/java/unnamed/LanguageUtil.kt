package unnamed

import java.util.Locale

/**
 * The device's current locale and language.
 */
object LanguageUtil {
    @JvmStatic
    fun getCurrentLocale(): Locale = Locale.getDefault()

    /** The language code, e.g. "en". */
    @JvmStatic
    fun getSystemLanguage(): String = getCurrentLocale().language
}
