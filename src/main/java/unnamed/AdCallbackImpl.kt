package unnamed

import com.google.android.gms.ads.nativead.NativeAd

/**
 * AdManager's callback on its interstitial helpers; they hand it no native ads.
 */
class AdCallbackImpl(private val manager: AdManager) : AdCallback {
    override fun onLoaded(ads: List<NativeAd>?) {
    }
}
