/*
 * Keeps two shared caches of native ads, for ad types 101 and 102, and requests more from AdMob
 * and Facebook loaders. takeAds hands out up to the requested number of cached ads, removes them
 * from the cache, then calls preloadAds, which starts loadAdList101 or loadAdList102 only while
 * the matching cache holds fewer than ten ads. Each load builds one AdObservable per configured
 * source, in the order given by adTypes101 or adTypes102, and chains them with concat on the main
 * scheduler. Caches, source lists and loader helpers live in the companion object, so every
 * NativeAdManager shares them; recordAdOpen keeps open counters in MmkvStore.
 */
package unnamed

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable as AdObservable
import java.util.ArrayList

class NativeAdManager {

    private var loadingState: Int = 0

    /**
     * Holds the counter value recordAdOpen computed most recently, even after storage has been
     * reset to 0.
     */
    private var clickCount: Int = 0
    /**
     * Starts at 0 and is moved forward only by opens that fall within minAdIntervalMillis of its
     * current value.
     */
    private var lastOpenTimeMillis: Long = 0

    companion object {
        /**
         * With the value 0 it has here, an open counts as within the interval only if no time has
         * passed since lastOpenTimeMillis.
         */
        private var minAdIntervalMillis = 0
        /**
         * adMobHelper and facebookHelper serve type-101 loads, while the two *Instance fields
         * serve type-102 loads, so each type keeps its own loader objects.
         */
        private var adMobHelper: NativeAdLoader? = null
        private var facebookHelper: FacebookNativeAdHelper? = null
        private var adMobHelperInstance: NativeAdLoader? = null
        private var isLoading101 = false
        private var isLoading102 = false
        private var facebookHelperInstance: FacebookNativeAdHelper? = null

        // 缓存广告列表的 List
        val adList101 = ArrayList<Any>()
        val adList102 = ArrayList<Any>()

        // 缓存哪些类型的广告支持加载
        private val adTypes101 = ArrayList<Int>()
        /**
         * Source codes are 0 for AdMob and 1 for Facebook; any other value is skipped, and an
         * empty list falls back to a fixed default order.
         */
        private val adTypes102 = ArrayList<Int>()

        // 懒加载单例
        val instanceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NativeAdManager()
        }


        fun getAdMobHelper() = adMobHelper

        fun getFacebookHelper() = facebookHelper
    }

    fun loadAdList102() {
        loadingState = 10
        isLoading102 = true
        val observables: MutableList<AdObservable<Any>> = ArrayList<AdObservable<Any>>()
        val adMobObs: AdObservable<Any> = createAdMobObservable()
        val facebookObs: AdObservable<Any> = createFacebookObservable()

        // Example: adTypes102 = [0, 1, 5] gives AdMob then Facebook with 5 ignored, and [0, 0]
        // adds the same AdMob observable twice; an empty list gives Facebook then AdMob.
        if (adTypes102.size > 0) {
            for (type in adTypes102) {
                when (type) {
                    0 -> observables.add(adMobObs)
                    1 -> observables.add(facebookObs)
                }
            }
        } else {
            observables.add(facebookObs)
            observables.add(adMobObs)
        }

        // Subscription and delivery both run on the main scheduler, and AdLoadObserver102 receives
        // whatever the chained sources emit.
        AdObservable.concat(observables)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isLoading102 = false }
            .subscribe(AdLoadObserver102())
    }

    /**
     * Any adType other than 101 reads from adList102, but the preload at the end only starts a
     * load for exactly 101 or 102.
     */
    fun takeAds(adType: Int, count: Int): List<Any> {
        val result: MutableList<Any> = ArrayList()
        val sourceList: MutableList<Any> = if (adType == 101) adList101 else adList102

        // Example: with 12 cached and count 5, the first 5 are returned and 7 remain, which is
        // below ten, so a new load starts; with 3 cached, the other branch returns all 3 and
        // empties the list. A count of 0 returns an empty list.
        if (sourceList.size >= count) {
            // 拿到前 count 个
            for (i in 0 until count) {
                result.add(sourceList[i])
            }
            // 删除前 count 个
            sourceList.subList(0, count).clear()
        } else if (sourceList.size in 0..count) {
            // 如果当前缓存的广告数量不足 count，有多少拿多少
            for (i in sourceList.indices) {
                result.add(sourceList[i])
            }
            // 清空当前缓存
            sourceList.subList(0, sourceList.size).clear()
        }

        // 预加载下一批广告
        preloadAds(adType)

        return result
    }


    /**
     * Increments the counter stored under adKey; on the second counted open it stores the current
     * time under timeKey and resets the stored counter to 0. Example: stored 1 becomes clickCount
     * 2, so timeKey gets the time and adKey returns to 0, while stored 0 just becomes 1. Both
     * branches treat the second open the same way; only the within-interval branch also moves
     * lastOpenTimeMillis forward.
     */
    fun recordAdOpen(adKey: String, timeKey: String, hintKey: String) {
        val mmkv = MmkvStore.instance

        clickCount = mmkv.getInt(adKey, 0) + 1
        mmkv.putInt(adKey, clickCount)

        if (System.currentTimeMillis() - lastOpenTimeMillis <= minAdIntervalMillis) {
            Log2.log("ad open  1")
            if (clickCount == 2) {
                Log2.log("ad click ----> $clickCount")
                Log2.log("ad open  2")
                mmkv.putLong(timeKey, System.currentTimeMillis())
                mmkv.putInt(adKey, 0)
            } else {
                Log2.log("ad open  3")
            }
            lastOpenTimeMillis = System.currentTimeMillis()
        } else {
            Log2.log("ad open  4")
            if (clickCount == 2) {
                Log2.log("ad open  5")
                Log2.log("ad click ----> $clickCount")
                mmkv.putLong(timeKey, System.currentTimeMillis())
                mmkv.putInt(adKey, 0)
            } else {
                Log2.log("ad open  6")
            }
        }
    }

    /**
     * 获取 AdMob 托管加载器
     */
    fun requireAdMobHelperInstance(): NativeAdLoader? {
        // Created on the first call and kept in the companion, so every manager and every type-102
        // observable share this one loader.
        if (adMobHelperInstance == null) {
            adMobHelperInstance = NativeAdLoader()
        }
        return adMobHelperInstance
    }

    /**
     * 获取 Facebook 托管加载器
     */
    fun requireFacebookHelperInstance(): FacebookNativeAdHelper? {
        if (facebookHelperInstance == null) {
            facebookHelperInstance = FacebookNativeAdHelper()
        }
        return facebookHelperInstance
    }

    /**
     * 创建 AdMob Observable
     */
    fun createAdMobObservable(): AdObservable<Any> {
        // Nothing happens until the observable is subscribed; then the shared loader gets a
        // listener bound to this emitter plus a click action, and is asked for the default ad unit
        // id.
        return AdObservable.create<Any>({ emitter ->
            val helper = requireAdMobHelperInstance()
            helper?.setListener(AdMobEmitterListener(emitter, this))
            helper?.setClickAction(AdMobEmitterClickAction(this))
            if (isAdEnabled("GLADFromAdMob") && helper != null) {
                helper.loadAd(AdUnitIds.instance.nativeAdUnitId)
            }
        })
    }

    /**
     * 创建 Facebook Observable
     */
    fun createFacebookObservable(): AdObservable<Any> {
        return AdObservable.create<Any>({ emitter ->
            val helper = requireFacebookHelperInstance()
            helper?.setListener(FacebookEmitterListener(emitter, this))
            helper?.setClickAction(FacebookEmitterClickAction(this))
            if (isAdEnabled("GLADFromFaceBook") && helper != null) {
                helper.loadAd(FacebookAdUnitIds.instance.defaultPlacementId)
            }
        })
    }

    /**
     * 创建 AdMob 加载 Observable
     */
    fun createAdMobLoadObservable(): AdObservable<Any> {
        // Unlike the type-102 observables, this one uses the non-null loader from
        // requireAdMobHelper and the banner ad unit id.
        return AdObservable.create<Any>({ emitter ->
            val helper = requireAdMobHelper()
            helper.setListener(AdMobLoadListener(emitter, this))
            helper.setClickAction(AdMobLoadClickAction(this))
            if (isAdEnabled("GLADFromAdMob")) {
                helper.loadAd(AdUnitIds.instance.bannerAdUnitId)
            }
        })
    }

    /**
     * 创建 Facebook 加载 Observable
     */
    fun createFacebookLoadObservable(): AdObservable<Any> {
        // Requests placementId, not the defaultPlacementId used by createFacebookObservable.
        return AdObservable.create<Any>({ emitter ->
            val helper = requireFacebookHelper()
            helper.setListener(FacebookLoadListener(emitter, this))
            helper.setClickAction(FacebookLoadClickAction(this))
            if (isAdEnabled("GLADFromFaceBook")) {
                helper.loadAd(FacebookAdUnitIds.instance.placementId)
            }
        })
    }

    fun requireAdMobHelper(): NativeAdLoader {
        if (adMobHelper == null) {
            adMobHelper = NativeAdLoader()
        }
        // The cast cannot fail because the field was filled just above whenever it was null.
        return adMobHelper as NativeAdLoader
    }

    fun requireFacebookHelper(): FacebookNativeAdHelper {
        if (facebookHelper == null) {
            facebookHelper = FacebookNativeAdHelper()
        }
        return facebookHelper as FacebookNativeAdHelper
    }

    fun loadAdList101() {
        loadingState = 10
        isLoading101 = true
        val observables: MutableList<AdObservable<Any>> = ArrayList<AdObservable<Any>>()
        val facebookObs: AdObservable<Any> = createFacebookLoadObservable()
        val adMobObs: AdObservable<Any> = createAdMobLoadObservable()

        if (adTypes101.size > 0) {
            for (type in adTypes101) {
                when (type) {
                    0 -> observables.add(adMobObs)
                    1 -> observables.add(facebookObs)
                }
            }
        } else {
            // The type-101 default is AdMob alone; the Facebook observable built above is then
            // never subscribed, so its loader is not set up.
            observables.add(adMobObs)
        }

        AdObservable.concat(observables)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isLoading101 = false }
            .subscribe(AdLoadObserver101())
    }


    /**
     * An adType other than 101 or 102 starts nothing.
     */
    fun preloadAds(adType: Int) {
        when (adType) {
            101 -> {
                if (adList101.size >= 10 || isLoading101) return
                loadAdList101()
            }

            102 -> {
                if (adList102.size >= 10 || isLoading102) return
                loadAdList102()
            }
        }
    }

    // 检查广告是否允许加载的配置，当前恒返回 true
    fun isAdEnabled(key: String): Boolean {
        return true
    }
}
