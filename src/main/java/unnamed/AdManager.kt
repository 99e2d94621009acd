/*
 * Keeps one shared instance of each of three interstitial helpers in companion fields and shows
 * one of them on request. Each instance getter creates its helper on first use. initAdHelpers
 * should run first so the helpers start loading. showRandomInterAd checks isReady on the companion
 * fields directly, so a helper never created through a getter counts as not ready. The chosen type
 * code (0, 1 or 6) goes to showInterAdOfType, which shows that helper and attaches a callback
 * bound to this manager.
 */
package unnamed

import android.app.Activity
import kotlin.random.Random

class AdManager {

    companion object {
        /**
         * The helper fields are companion-level, so every AdManager instance shares the same three
         * helpers whatever this holder returns.
         */
        val lazyInstance: Lazy<AdManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AdManager()
        }

        private var adMobHelper: AdmobInterPageHelper? = null
        private var facebookHelper: AdmobInterstitialHelper? = null
        private var ironSourceHelper: IronSourceInterPageADHelper? = null

        // Ad types whose interstitial is ready: 0 AdMob, 1 Facebook, 6 IronSource
        private var readyToShowInterADList = ArrayList<Int>()
    }

    private var callback: AdCallback? = null

    /**
     * The first read creates the helper and caches it in the companion field, so this getter never
     * returns null.
     */
    val adMobHelper: AdmobInterPageHelper?
        get() {
            if (AdManager.adMobHelper == null) {
                AdManager.adMobHelper = AdmobInterPageHelper()
            }
            return AdManager.adMobHelper
        }

    val facebookHelper: AdmobInterstitialHelper?
        get() {
            if (AdManager.facebookHelper == null) {
                AdManager.facebookHelper = AdmobInterstitialHelper()
            }
            return AdManager.facebookHelper
        }

    val ironSourceHelper: IronSourceInterPageADHelper?
        get() {
            if (AdManager.ironSourceHelper == null) {
                AdManager.ironSourceHelper = IronSourceInterPageADHelper()
            }
            return AdManager.ironSourceHelper
        }

    /**
     * Reading each getter here creates any missing helper. The AdMob helper gets initAd, while the
     * other two get loadAd.
     */
    fun initAdHelpers(activity: Activity) {
        val mobHelper = adMobHelper
        if (mobHelper != null) {
            mobHelper.initAd(activity)
        }
        val facebookHelper = facebookHelper
        if (facebookHelper != null) {
            facebookHelper.loadAd(activity)
        }
        val ironSourceHelper = ironSourceHelper
        if (ironSourceHelper != null) {
            ironSourceHelper.loadAd(activity)
        }
    }

    // Shows one of the ready interstitials, picked at random.
    fun showRandomInterAd(activity: Activity) {
        // The list is rebuilt on every call, so readiness from an earlier call never carries over.
        // With AdMob and IronSource ready it becomes [0, 6], Random.nextInt(2) picks index 0 or 1,
        // and type 0 or 6 is shown.
        readyToShowInterADList.clear()
        if (AdManager.adMobHelper?.isReady() == true) {
            readyToShowInterADList.add(0)
        }
        if (AdManager.facebookHelper?.isReady() == true) {
            readyToShowInterADList.add(1)
        }
        if (AdManager.ironSourceHelper?.isReady() == true) {
            readyToShowInterADList.add(6)
        }
        if (readyToShowInterADList.isNotEmpty()) {
            val randomIndex = Random.nextInt(readyToShowInterADList.size)
            val randomAdType = readyToShowInterADList[randomIndex]
            showInterAdOfType(randomAdType, activity)
            readyToShowInterADList.clear()
        }
    }

    fun showInterAdOfType(type: Int, activity: Activity?) {
        // An unknown type code maps to null, so nothing is shown and no callback is set.
        val helper: BaseInterstitialHelper? = when (type) {
            0 -> adMobHelper as AdmobInterPageHelper
            1 -> facebookHelper as AdmobInterstitialHelper
            6 -> ironSourceHelper as IronSourceInterPageADHelper
            else -> null
        }
        helper?.show(activity)
        helper?.setCallback(AdCallbackImpl(this@AdManager))
    }
}
