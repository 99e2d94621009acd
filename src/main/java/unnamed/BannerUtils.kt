package unnamed

import android.view.View

/**
 * The small native banner under a dialog. No cached native ad is bound here yet (the ad layer
 * of Home has no native-ad model for it), so it reports not shown and the large banner stays.
 */
object BannerUtils {
    fun tryShow(container: View, large: Boolean): Boolean = false
}
