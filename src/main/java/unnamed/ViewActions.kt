package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * The one AdMob banner shown at a time (type 0 the main banner unit, any other the second one).
 */
object ViewActions {
    @JvmField
    val instance = this

    @JvmStatic
    fun getInstance() = this

    private var adView: AdView? = null

    /** Puts a banner into container; onResult tells whether it loaded. */
    fun showBanner(activity: Activity, container: ViewGroup, type: Int, onResult: (Boolean) -> Unit) {
        release()
        val view = AdView(activity)
        view.setAdUnitId(if (type == 0) AdUnitIds.instance.bannerAdUnitId else AdUnitIds.instance.bannerAdUnitIdAlt)
        view.setAdSize(AdSize.BANNER)
        view.setAdListener(object : AdListener() {
            override fun onAdLoaded() = onResult(true)

            override fun onAdFailedToLoad(error: LoadAdError) = onResult(false)
        })
        container.removeAllViews()
        container.addView(view)
        adView = view
        view.loadAd(AdRequest.Builder().build())
    }

    fun hideBanner() {
        adView?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }

    fun release() {
        hideBanner()
        adView?.destroy()
        adView = null
    }
}
