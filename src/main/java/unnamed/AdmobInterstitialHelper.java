/*
 * Loads and shows a Facebook SDK interstitial, and retries reloads up to a cap before waiting out
 * a timed back-off. loadAd builds a fresh InterstitialAd for the configured placement id and loads
 * it with a listener that is created once per helper. scheduleReload reloads at once until
 * RewardAdHost.CONFIG's maximum retry count is reached. After that it waits the configured delay,
 * resets the count and tries again. The retry count and the disposable set come from
 * BaseInterstitialHelper.
 */
package unnamed;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class AdmobInterstitialHelper extends BaseInterstitialHelper {
    public InterstitialAd interstitialAd;

    public InterstitialAdListener listener;

    /**
     * Runs on the main thread after the back-off; resetting the count to 0 before calling
     * scheduleReload makes that call take the immediate-reload branch.
     */
    public static final void onDelayFinished(
            AdmobInterstitialHelper this$0,
            Activity $activity,
            Integer o) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.setRetryCount(0);
        Log2.log("AdmobInterPageADHelper --> admob InterPage delay finish");
        this$0.scheduleReload($activity);
    }

    @Override
    public void showAd(Activity activity) {
        // Shows whatever instance loadAd last created; before the first loadAd this does nothing.
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show();
        }
    }

    public void loadAd(Activity activity) {
        // Each call replaces the previous instance, so a later showAd or scheduleReload works on
        // the newest one.
        interstitialAd = new InterstitialAd(activity, FacebookAdUnitIds.instance.getInterstitialId());

        // The listener is built once and reused by every later load and reload.
        if (listener == null) {
            createListener(activity);
        }

        InterstitialAd ad;
        if ((ad = this.interstitialAd) != null) {
            ad.loadAd(
                ad.buildLoadAdConfig()
                    .withAdListener(listener)
                    .build()
            );
        }

    }

    public final void createListener(Activity activity) {
        listener = new FacebookInterstitialListener(this, activity);
    }

    public void scheduleReload(final Activity $activity) {
        int retryCount = getRetryCount();
        AdRetryConfig config = RewardAdHost.CONFIG;
        // Example: with a maximum of 3, counts 0, 1 and 2 reload immediately, while a count of 3
        // takes the delayed path; if no InterstitialAd exists yet, the immediate branch only logs.
        if (retryCount < config.getMaxRetryCount()) {
            InterstitialAd ad = interstitialAd;
            if (ad != null) {
                ad.loadAd(ad.buildLoadAdConfig()
                    .withAdListener(listener)
                    .build());
            }

            Log2.log("AdmobInterPageADHelper --> admob InterPage reload");
        } else {
            // The delay runs on the io scheduler and its result is delivered on the Android main
            // thread; the disposable is kept in a CompositeDisposable that is created on first
            // use.
            final Disposable disposable = Observable.just(0)
                .delay(config.getRetryDelay(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    delayResult -> {
                        onDelayFinished(this, $activity, (Integer) delayResult);
                    }
                );
            if (getDisposables() == null) {
                setDisposables(new CompositeDisposable());
            }

            CompositeDisposable disposables = getDisposables();
            if (disposables != null) {
                disposables.add(disposable);
            }

            Log2.log("AdmobInterPageADHelper --> admob InterPage delay ");
        }

    }
}
