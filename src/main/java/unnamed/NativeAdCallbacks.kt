/*
 * Callback classes that link ad loads to NativeAdManager's RxJava stream. Each load listener
 * converts a loaded AdMob or Facebook batch into GLNativeADModel items, emits them once on its
 * ObservableEmitter and then completes it. The click actions forward a click's count key, time key
 * and source to manager.recordAdOpen. The two observers append each emitted list to
 * NativeAdManager's shared adList101 or adList102.
 */
package unnamed

import com.cytato.dartsmatch.ad.admodel.GLNativeADModel
import com.google.android.gms.ads.nativead.NativeAd
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.Disposable

/** Hands a loaded AdMob batch to NativeAdManager's stream as list models, then ends the source. */
class AdMobEmitterListener(private val emitter: ObservableEmitter<Any>, private val manager: NativeAdManager) : AdCallback {
    override fun onLoaded(ads: List<NativeAd>?) {
        // A null batch emits nothing, but the source still completes, so a subscriber gets an
        // empty stream instead of waiting. The AdMob list is copied into an ArrayList before it is
        // converted.
        ads?.let { emitter.onNext(GLNativeADModel.transFromAdMobNativeAds(ArrayList(it))) }
        emitter.onComplete()
    }
}

class AdMobLoadListener(private val emitter: ObservableEmitter<Any>, private val manager: NativeAdManager) : AdCallback {
    override fun onLoaded(ads: List<NativeAd>?) {
        // Same conversion as the listener above: one emission for a loaded batch, none for null,
        // then completion.
        ads?.let { emitter.onNext(GLNativeADModel.transFromAdMobNativeAds(ArrayList(it))) }
        emitter.onComplete()
    }
}

class FacebookEmitterListener(private val emitter: ObservableEmitter<Any>, private val manager: NativeAdManager) : FacebookAdCallback {
    override fun onLoaded(ads: List<com.facebook.ads.NativeAd>?) {
        // Facebook batches go to transFromFaceBookNativeAds as given, without the ArrayList copy.
        ads?.let { emitter.onNext(GLNativeADModel.transFromFaceBookNativeAds(it)) }
        emitter.onComplete()
    }
}

class FacebookLoadListener(private val emitter: ObservableEmitter<Any>, private val manager: NativeAdManager) : FacebookAdCallback {
    override fun onLoaded(ads: List<com.facebook.ads.NativeAd>?) {
        // One emission for a loaded batch, none for null; the source completes either way.
        ads?.let { emitter.onNext(GLNativeADModel.transFromFaceBookNativeAds(it)) }
        emitter.onComplete()
    }
}

/** Counts an opened native ad against the click limit. */
class AdMobEmitterClickAction(private val manager: NativeAdManager) : AdClickAction {
    /**
     * All three keys come from the caller; this class only forwards them to the manager.
     */
    override fun onClick(countKey: String, timeKey: String, adFrom: String) = manager.recordAdOpen(countKey, timeKey, adFrom)
}

class AdMobLoadClickAction(private val manager: NativeAdManager) : AdClickAction {
    override fun onClick(countKey: String, timeKey: String, adFrom: String) = manager.recordAdOpen(countKey, timeKey, adFrom)
}

class FacebookEmitterClickAction(private val manager: NativeAdManager) : AdClickAction {
    override fun onClick(countKey: String, timeKey: String, adFrom: String) = manager.recordAdOpen(countKey, timeKey, adFrom)
}

class FacebookLoadClickAction(private val manager: NativeAdManager) : AdClickAction {
    override fun onClick(countKey: String, timeKey: String, adFrom: String) = manager.recordAdOpen(countKey, timeKey, adFrom)
}

/** Keeps the native ads loaded for the small containers (type 101). */
class AdLoadObserver101 : Observer<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(item: Any) {
        // Each emission is cast to a list and appended, so successive loads add up in the shared
        // list; nothing here clears it or removes duplicates.
        NativeAdManager.adList101.addAll(item as List<Any>)
    }
    /**
     * Errors and completion are ignored, so a failed load leaves adList101 as it was.
     */
    override fun onError(e: Throwable) {}
    override fun onComplete() {}
}

/** Keeps the native ads loaded for the large containers (type 102). */
class AdLoadObserver102 : Observer<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(item: Any) {
        // As for type 101, each emitted list is appended to adList102.
        NativeAdManager.adList102.addAll(item as List<Any>)
    }
    override fun onError(e: Throwable) {}
    override fun onComplete() {}
}
