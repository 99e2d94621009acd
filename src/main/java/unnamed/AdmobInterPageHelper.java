/*
 * Loads and shows an AdMob interstitial ad, and retries loading with a delay. initAd starts a load
 * through loadAd, which reuses one load callback created on first use. scheduleLoad reloads at
 * once while the inherited retry count is below the configured maximum. Otherwise it waits the
 * configured delay on an Rx timer, resets the count to zero and calls itself again, so the reload
 * then takes the immediate branch. The pending timer is kept in the inherited CompositeDisposable,
 * and showAd does nothing until interstitialAd holds a loaded ad.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

// admob interPage 广告助手类
public final class AdmobInterPageHelper extends BaseInterstitialHelper {

    // 已加载的插页广告
    public InterstitialAd interstitialAd;

    // 当广告被 加载 或 加载失败是调用的回调
    public InterstitialAdLoadCallback loadCallback;

    // 广告出现时的回调  包含广告被点击 ，广告消失 ，广告未加载成功
    public FullScreenContentCallback fullScreenCallback;

    public final InterPageAdLoadCallback newLoadCallback(Activity activity) {
        return new InterPageAdLoadCallback(this, activity);
    }

    public final InterPageAdShowCallback newShowCallback(Activity activity) {
        return new InterPageAdShowCallback(this, activity);
    }


    public final void loadAd(Activity activity, String adUnitId) {


        // The callback is built once and bound to the first activity passed in; later loads reuse
        // it even when a different activity is given.
        if (loadCallback == null) {
            loadCallback = newLoadCallback(activity);
        }

        AdRequest adRequest = new AdRequest.Builder().build();

        // 加载一个广告。 参数 adUnitId
        //                activity
        //                adRequest 广告请求
        //                loadCallback 广告加载的回调
        InterstitialAd.load(activity, adUnitId, adRequest, loadCallback);
    }


    /**
     * 重新调度加载广告
     */
    public void scheduleLoad(Activity activity) {
        // 未达到当前次数 重置广告
        if (getRetryCount() < RewardAdHost.CONFIG.getMaxRetryCount()) {

            // Drops the old ad first, so showAd cannot show it while the reload is in progress.
            interstitialAd = null;

            initAd(activity);

            LogUtil.log("AdmobInterPageADHelper --> admob InterPage reload");

        } else {
            // 计数满 开始 计时 看间隔时间了没

            Observable<Integer> delayTask = Observable.just(0);
            // Waits RetryDelay seconds off the main thread, then delivers on the main thread to
            // onDelayFinished. For example, with a maximum of 3 and a count of 3, it waits, sets
            // the count to 0 and re-enters scheduleLoad, which now reloads immediately.
            Disposable subscription = delayTask.delay(RewardAdHost.CONFIG.getRetryDelay(), TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(given -> onDelayFinished(this, activity, (Integer) given));

            // The disposable set is created only on the first delayed retry.
            if (getDisposables() == null) {
                setDisposables(new CompositeDisposable());
            }

            // 将订阅添加到 TaskSet 中

            CompositeDisposable compositeDisposable = getDisposables();
            if (compositeDisposable != null) {
                compositeDisposable.add(subscription);
            }

            LogUtil.log("AdmobInterPageADHelper --> admob InterPage delay ");

        }
    }

    // 延迟操作完成后的回调
    public static final void onDelayFinished(AdmobInterPageHelper adHelper, Activity activity, Integer given) {
        // 重置计数
        adHelper.setRetryCount( 0);

        // 记录日志
        LogUtil.log("AdmobInterPageADHelper --> admob InterPage delay finish");

        // 加载广告
        adHelper.scheduleLoad(activity);
    }


    /**
     * 展示广告
     */
    @Override
    public void showAd(Activity activity) {
        // Does nothing when no ad is loaded or the activity is null.
        if (interstitialAd != null) {
            if (activity != null) interstitialAd.show(activity);
        }
    }

    /**
     * 初始化广告
     */
    public void initAd(Activity activity) {
        // With a null activity nothing is requested and only a log line is written, so the ad
        // stays unloaded until the next call.
        if (activity != null) {
            loadAd(activity, AdUnitIds.instance.getNativeAdUnitId());
            LogUtil.log("AdmobInterPageADHelper --> admob InterPage init");
        } else {
            LogUtil.log("AdmobInterPageADHelper --> activity is null");
        }
    }
}
