/*
 * Drives a Unity rewarded ad. showWhenReady initializes the SDK, or loads at once when the SDK is
 * already initialized, while the retry count is below the configured maximum. Once the maximum is
 * reached, it schedules a delayed retry that resets the count and tries again. The init, load and
 * show listeners are each created lazily on first use and reused afterwards.
 */
package unnamed;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class UnityRewardAdHelper extends BaseInterstitialHelper {

    public IUnityAdsInitializationListener initListener;
    public IUnityAdsLoadListener loadListener;
    public IUnityAdsShowListener showListener;

    /**
     * Delayed-retry callback: resets the retry count to 0 before checking again.
     */
    public static final void showAfterDelay(UnityRewardAdHelper helper, Activity activity, Integer num) {
        Intrinsics.checkNotNullParameter(helper, "this$0");
        helper.setRetryCount(0);
        helper.showWhenReady(activity);
    }

    public static final void loadRewardAd(UnityRewardAdHelper helper, Activity activity) {
        helper.loadAd(activity);
    }

    public void showWhenReady(Activity activity) {
        // With a maximum of 3, counts 0 to 2 go straight to initialization; at 3 the attempt waits
        // getRetryDelay seconds on the io scheduler, and its callback runs on the main thread.
        int showCount = getRetryCount();
        AdRetryConfig config = RewardAdHost.CONFIG;
        if (showCount < config.getMaxRetryCount()) {
            initUnityAds(activity);
        } else {
            // Retry after the configured delay once the show limit is reached
            Disposable delayedTask = Observable.just(0).delay(config.getRetryDelay(), TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((num) -> showAfterDelay(UnityRewardAdHelper.this, activity, (Integer) num));

            // The CompositeDisposable is created on first need, and the already-running delayed
            // task is added to it.
            if (getDisposables() == null) {
                setDisposables(new CompositeDisposable());
            }

            CompositeDisposable taskSet = getDisposables();
            if (taskSet != null) {
                taskSet.add(delayedTask);
            }
        }
    }

    @Override
    public void showAd(Activity activity) {
        Log2.log("UnityRewardADHelper --> unity reward showing");
        // Built from the first activity passed in and reused for every later show, even with a
        // different activity.
        if (showListener == null) showListener = createShowListener(activity);
        UnityAds.show(activity, "Rewarded_Android", showListener);
    }

    public void initUnityAds(Activity activity) {
        // A null activity does nothing, not even logging.
        if (activity != null) {
            if (UnityAds.isInitialized()) {
                loadAd(activity);
            } else {
                if (initListener == null) initListener = createInitListener(activity);
                UnityAds.initialize(activity, "YOUR_UNITY_GAME_ID", initListener);
            }
            Log2.log("UnityRewardADHelper --> unity rewardAd init");
        }
    }

    public final IUnityAdsShowListener createShowListener(Activity activity) {
        return new UnityRewardShowListener(this, activity);
    }

    public final IUnityAdsInitializationListener createInitListener(Activity activity) {
        return new UnityRewardInitListener(this, activity);
    }

    public final UnityRewardedLoadListener createLoadListener(Activity activity) {
        return new UnityRewardedLoadListener(this, activity);
    }

    public final void loadAd(Activity activity) {
        // Same lazy reuse as the show listener: the first activity's load listener serves every
        // later load.
        if (loadListener == null) loadListener = createLoadListener(activity);
        UnityAds.load("Rewarded_Android", loadListener);
    }
}
