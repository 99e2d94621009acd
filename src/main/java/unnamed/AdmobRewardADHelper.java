/*
 * Loads and shows AdMob rewarded ads using BaseInterstitialHelper's loaded flag, retry count and
 * callbacks. A successful load stores the ad, marks it loaded and resets the retry count, while a
 * failure raises the count and hands over to reloadAfterFailure. showAd needs a stored ad. When
 * that ad is dismissed, the helper drops it, reports whether the reward was earned and starts the
 * next load.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * AdMob rewarded ads: one loaded ad at a time, the next one loaded once it is closed or, after a
 * failed load, as the retry config says.
 */
public final class AdmobRewardADHelper extends BaseInterstitialHelper {
    public RewardedAd rewardedAd;
    private boolean rewarded;

    @Override
    public void loadAd(Activity activity) {
        RewardedAd.load(activity, AdUnitIds.instance.getRewardAdUnitId(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                setLoaded(true);
                setRetryCount(0);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                LogUtil.log("AdmobRewardADHelper --> load failed " + error.getMessage());
                setRetryCount(getRetryCount() + 1);
                reloadAfterFailure(activity);
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        if (rewardedAd == null) return;
        // Reset on each show so that onClosed reports only a reward earned during this showing.
        rewarded = false;
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Cleared before the reload, so a showAd call made before the new ad arrives does
                // nothing.
                rewardedAd = null;
                onClosed(rewarded);
                loadAd(activity);
            }
        });
        rewardedAd.show(activity, rewardItem -> {
            rewarded = true;
            onRewarded("GLADFromAdMob");
        });
    }
}
