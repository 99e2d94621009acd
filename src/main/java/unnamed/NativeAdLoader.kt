/*
 * Loads Google Mobile Ads native ads in batches and binds a loaded ad to a NativeAdView layout.
 * requestAds builds one AdLoader for the ad unit id, with this object as both the ad listener and
 * the native-ad listener. onNativeAdLoaded collects each ad into adList. Once the loader stops
 * loading, or on failure, the collected list goes to the AdCallback, and the listener, list and
 * loader are all reset so the next request starts fresh. The render and fill methods wire the ad's
 * fields into the layout's child views before handing the ad to the view.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.app.App
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdLoader : AdListener(), NativeAd.OnNativeAdLoadedListener {

    private val adList: ArrayList<NativeAd> by lazy {
        ArrayList()
    }
    private val logTag: String = NativeAdLoader::class.java.simpleName

    private var adLoader: AdLoader? = null
    private var listener: AdCallback? = null

    private var clickAction: AdClickAction? = null

    private fun buildLoader(requestAdId: String) {
        adLoader = AdLoader.Builder(App.getInstance(), requestAdId)
            .forNativeAd(this)
            .withAdListener(this)
            .build()
    }

    /*
    插入广告
    * */
    fun renderNativeAdView(view: View, ad: NativeAd?) {
        ad ?: return
        val adVIew = view as NativeAdView
        renderNativeAd(ad, adVIew)
    }

    /**
     * Tolerates a null view and missing or mistyped child views through safe calls and safe casts.
     * Price and store views are never looked up here, so they change only if the view already had
     * them assigned. An absent advertiser is GONE, while other absent fields stay INVISIBLE and
     * keep their space.
     */
    fun renderNativeAd(ad: NativeAd, view: NativeAdView?) {
        val headlineView = view?.findViewById<TextView>(R.id.ad_headline_view)
        view?.iconView = view?.findViewById<View>(R.id.ad_icon_view)
        view?.advertiserView = view?.findViewById<View>(R.id.ad_advertiser_view)
        view?.callToActionView = view?.findViewById<View>(R.id.ad_call_to_action_view)
        val mediaView = view?.findViewById<MediaView>(R.id.ad_media_view)
        view?.mediaView = mediaView

        headlineView?.text = ad.headline
        view?.headlineView = headlineView

        if (ad.callToAction == null) {
            view?.callToActionView?.visibility = View.INVISIBLE
        } else {
            view?.callToActionView?.visibility = View.VISIBLE
            (view?.callToActionView as TextView?)?.text = ad.callToAction
        }

        if (ad.icon == null) {
            view?.iconView?.visibility = View.INVISIBLE
        } else {
            (view?.iconView as ImageView?)?.setImageDrawable(ad.icon?.drawable)

            view?.iconView?.visibility = View.VISIBLE
        }

        if (ad.price == null) {
            view?.priceView?.visibility = View.INVISIBLE
        } else {
            view?.priceView?.visibility = View.VISIBLE
            (view?.priceView as TextView?)?.text = ad.price
        }

        if (ad.store == null) {
            view?.storeView?.visibility = View.INVISIBLE
        } else {
            view?.storeView?.visibility = View.VISIBLE
            (view?.storeView as TextView?)?.text = ad.store
        }

        if (ad.advertiser == null) {
            view?.advertiserView?.visibility = View.GONE
        } else {
            (view?.advertiserView as TextView?)?.text = ad.advertiser

            view?.advertiserView?.visibility = View.VISIBLE
        }

        // setNativeAd comes last, so the ad is registered with its asset views already assigned
        // and filled.
        view?.setNativeAd(ad)
    }

    /**
     * Unlike renderNativeAd, this uses hard casts. The layout must hold the headline,
     * call-to-action and advertiser ids as TextViews, and the icon id as an ImageView, whenever
     * the ad has that field. Every absent field is made INVISIBLE.
     */
    fun fillNativeAdView(ad: NativeAd, view: NativeAdView) {
        view.headlineView = view.findViewById(R.id.ad_headline_view)
        view.iconView = view.findViewById(R.id.ad_icon_view)
        view.advertiserView = view.findViewById(R.id.ad_advertiser_view)
        view.callToActionView = view.findViewById(R.id.ad_call_to_action_view)
        view.mediaView = view.findViewById(R.id.ad_media_view)

        view.headlineView?.apply {
            (this as TextView).text = ad.headline
        }

        if (ad.callToAction == null) {
            view.callToActionView?.visibility = View.INVISIBLE
        } else {
            view.callToActionView?.visibility = View.VISIBLE
            ((view.callToActionView) as TextView).text = ad.callToAction
        }

        if (ad.icon == null) {
            view.iconView?.visibility = View.INVISIBLE
        } else {
            ((view.iconView) as ImageView).setImageDrawable(ad.icon?.drawable)

            view.iconView?.visibility = View.VISIBLE
        }

        if (ad.advertiser == null) {
            view.advertiserView?.visibility = View.INVISIBLE
        } else {
            ((view.advertiserView) as TextView).text = ad.advertiser

            view.advertiserView?.visibility = View.VISIBLE
        }

        view.setNativeAd(ad)
    }

    /**
     * Does nothing for a null ad; otherwise view must be a NativeAdView or the cast throws.
     */
    fun populateNativeAdView(view: View, ad: NativeAd?) {
        ad ?: return
        fillNativeAdView(ad, view as NativeAdView)
    }

    /*
    * 加载广告
    * */
    fun requestAds(adCount: Int = 5, requestAdId: String) {
        var finalCount = adCount
        // While a load is running and a listener is set, the call only logs and returns. With no
        // listener set, it carries on to another load.
        if (adLoader?.isLoading == true) {
            listener?.apply {
                Log2.log("$logTag --: ***** Admob Native Ad ****** --> AdLoader isWorking")
                return
            }
        }
        // The count is capped at 5, so an adCount of 8 loads 5; values up to 5 pass through
        // unchanged.
        if (finalCount > 5) {
            finalCount = 5
        }
        // The loader is built only when none exists, so requestAdId takes effect only after a
        // finished or failed batch has reset adLoader to null.
        if (adLoader == null) {
            buildLoader(requestAdId)
        }
        val adRequest = AdRequest.Builder().build()
        adLoader?.loadAds(adRequest, finalCount)
        Log2.log("$logTag --: ***** Admob Native Ad ****** --> Start Load Ad")
    }

    /*
    * 设置监听器
    * */
    fun setListener(listener: AdCallback) {
        // A listener is accepted only when none is held. It is dropped after each delivery, so one
        // has to be set again before each batch.
        if (this.listener == null) {
            this.listener = listener
        }
    }

    override fun onAdFailedToLoad(p0: LoadAdError) {
        // A failure still hands over any ads that did arrive, or null when none did, and then
        // resets state like a completed batch.
        if (adList.isEmpty()) {
            listener?.onLoaded(null)
        } else {
            listener?.onLoaded(adList)
        }
        listener = null
        adList.clear()
        adLoader = null

        Log2.log("$logTag --: ***** Admob Native Ad ****** --> Load Fail And ErrorCode is ${p0.message}")
        super.onAdFailedToLoad(p0)
    }

    /**
     * Forwards the click to clickAction with three fixed string keys. Nothing happens when no
     * action is set.
     */
    override fun onAdOpened() {
        //广告被点击打开时回调
        clickAction?.onClick(
            "ADMOB_AD_CLICK_COUNT",
            "ADMOB_AD_BEGIN_BLOCK_TIME",
            "GLADFromAdMob"
        )
        super.onAdOpened()
    }

    override fun onNativeAdLoaded(ad: NativeAd?) {
        ad?.apply {
            adList.add(this)
            Log2.log("$logTag --: ***** Admob Native Ad ****** --> Load Success And Add To AdList")
        }

        // Ads are only collected while the loader reports loading. Once it stops, the whole list
        // goes out in one onLoaded call rather than one ad at a time.
        if (adLoader?.isLoading == false) {
            listener?.apply {
                onLoaded(adList)
            }
            listener = null
            adList.clear()
            adLoader = null
        }
    }

    fun loadAd(requestAdId: String) {
        // Always asks for the maximum batch of 5 ads.
        requestAds(adCount = 5, requestAdId)
    }

    fun setClickAction(action: AdClickAction) {
        this.clickAction = action
    }
}
