package unnamed

import com.google.android.gms.ads.nativead.NativeAd

/** Gets a loaded batch of native ads, or null when none loaded. */
interface AdCallback {
    fun onLoaded(ads: List<NativeAd>?)
}
