package unnamed

import android.view.View
import android.view.ViewGroup
import com.cytato.dartsmatch.ad.admodel.GLNativeADModel

/**
 * The small native banner under a dialog: binds one native ad of those NativeAdManager keeps for
 * the small containers (type 101) into the container, and reports whether one was shown.
 */
object BannerUtils {
    fun tryShow(container: View, large: Boolean): Boolean {
        val ad = NativeAdManager.instanceLazy.takeAds(101, 1).firstOrNull() as? GLNativeADModel ?: return false
        if (large) AdUtils.bindNativeAdLarge(container as ViewGroup, ad) else AdUtils.bindNativeAd(container as ViewGroup, ad)
        return true
    }
}
