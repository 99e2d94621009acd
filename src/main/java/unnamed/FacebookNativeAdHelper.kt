/*
 * loadAd builds a new NativeAd on the application context for each call and reports through the
 * listener: a one-item list on success, null on error. Clicks go to the click action. The listener
 * and the click action are read only when an event fires, so one set later still applies to loads
 * already running, and a null one drops the event.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.app.App
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener

/** Gets a loaded batch of Audience Network native ads, or null when none loaded. */
interface FacebookAdCallback {
    fun onLoaded(ads: List<NativeAd>?)
}

/**
 * Loads Audience Network native ads one at a time and binds one into the Facebook ad layout.
 */
class FacebookNativeAdHelper {
    private var listener: FacebookAdCallback? = null
    private var clickAction: AdClickAction? = null

    fun setListener(listener: FacebookAdCallback) {
        this.listener = listener
    }

    fun setClickAction(action: AdClickAction) {
        this.clickAction = action
    }

    fun loadAd(placementId: String) {
        val ad = NativeAd(App.instance, placementId)
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {}

            override fun onError(ad: Ad, adError: AdError) {
                Log2.log("Facebook Native Ad --> Load Fail ${adError.errorMessage}")
                listener?.onLoaded(null)
            }

            override fun onAdLoaded(loaded: Ad) {
                // The list holds the ad built in loadAd, not the loaded parameter.
                listener?.onLoaded(listOf(ad))
            }

            override fun onAdClicked(ad: Ad) {
                clickAction?.onClick("FACEBOOK_AD_CLICK_COUNT", "FACEBOOK_AD_BEGIN_BLOCK_TIME", "GLADFromFaceBook")
            }

            override fun onLoggingImpression(ad: Ad) {}
        }).build())
    }

    fun bindNativeAd(root: ConstraintLayout, ad: NativeAd?) {
        // A null ad leaves the layout as it is.
        ad ?: return
        root.findViewById<TextView>(R.id.ad_headline_view)?.text = ad.adHeadline
        root.findViewById<TextView>(R.id.ad_facebook_body_view)?.text = ad.adBodyText
        root.findViewById<TextView>(R.id.ad_facebook_advertiser_view)?.text = ad.advertiserName
        root.findViewById<TextView>(R.id.ad_call_to_action_view)?.text = ad.adCallToAction
        // as? gives null for a media or icon view that is missing or not a MediaView, and the root
        // is still registered.
        ad.registerViewForInteraction(root, root.findViewById<View>(R.id.ad_media_view) as? MediaView, root.findViewById<View>(R.id.ad_icon_view) as? MediaView)
    }

    fun bindLargeNativeAd(root: ConstraintLayout, ad: NativeAd?) = bindNativeAd(root, ad)
}
