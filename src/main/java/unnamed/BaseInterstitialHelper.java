package unnamed;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Base of the ad helpers (interstitial and rewarded, one per ad network): whether an ad is loaded,
 * how many loads failed in a row, the pending retry delays and who hears about the shown ad.
 */
public abstract class BaseInterstitialHelper {
    private int retryCount;
    private boolean loaded;
    private CompositeDisposable disposables;
    private InterstitialListener listener;
    private AdCallback callback;

    public abstract void showAd(Activity activity);

    /** Shows the loaded ad; without an activity nothing is shown. */
    public void show(Activity activity) {
        if (activity != null) showAd(activity);
    }

    public void loadAd(Activity activity) {
    }

    public void initAd(Activity activity) {
        loadAd(activity);
    }

    public boolean isReady() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    public void setDisposables(CompositeDisposable disposables) {
        this.disposables = disposables;
    }

    public InterstitialListener getListener() {
        return listener;
    }

    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public AdCallback getCallback() {
        return callback;
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    /**
     * After a failed load: loads again at once below the retry config's maximum, else after its
     * retry delay, counting from zero again.
     */
    public void reloadAfterFailure(Activity activity) {
        AdRetryConfig config = RewardAdHost.CONFIG;
        if (retryCount < config.getMaxRetryCount()) {
            loadAd(activity);
            return;
        }
        if (disposables == null) disposables = new CompositeDisposable();
        disposables.add(Observable.just(0).delay(config.getRetryDelay(), TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(given -> {
                    retryCount = 0;
                    loadAd(activity);
                }));
    }

    /** The shown ad paid its reward. */
    public void onRewarded(String message) {
        if (listener != null) listener.onReward(message);
    }

    /**
     * The shown ad was closed: the ad is used up, and a close without a reward is reported as
     * such.
     */
    public void onClosed(boolean rewarded) {
        loaded = false;
        if (!rewarded && listener != null) listener.onComplete();
    }
}
