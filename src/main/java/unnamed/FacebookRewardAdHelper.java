/*
 * loadAd destroys any previous ad, builds a new one for the reward placement and lets its listener
 * update the state kept by BaseInterstitialHelper. showAd shows only a loaded ad and clears the
 * reward flag first. Completion sets the flag and reports the reward, and closing passes the flag
 * to onClosed before the next ad is loaded on the same activity.
 */
package unnamed;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

/**
 * Audience Network rewarded videos: one loaded ad at a time, the next one loaded once it is
 * closed or, after a failed load, as the retry config says.
 */
public final class FacebookRewardAdHelper extends BaseInterstitialHelper {
    public RewardedVideoAd rewardedVideoAd;
    private boolean rewarded;

    @Override
    public void loadAd(Activity activity) {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
        }
        rewardedVideoAd = new RewardedVideoAd(activity, FacebookAdUnitIds.instance.getRewardPlacementId());
        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(new RewardedVideoAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                setLoaded(true);
                setRetryCount(0);
            }

            @Override
            public void onError(Ad ad, AdError error) {
                Log2.log("FacebookRewardAdHelper --> load failed " + error.getErrorMessage());
                setRetryCount(getRetryCount() + 1);
                reloadAfterFailure(activity);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onRewardedVideoCompleted() {
                rewarded = true;
                onRewarded("GLADFromFaceBook");
            }

            @Override
            public void onRewardedVideoClosed() {
                // True only when the video was completed after the last showAd.
                onClosed(rewarded);
                // Reuses the activity captured by this load, and the old ad is destroyed at the
                // start of that call.
                loadAd(activity);
            }
        }).build());
    }

    @Override
    public void showAd(Activity activity) {
        // Before a load finishes, this does nothing.
        if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
            rewarded = false;
            rewardedVideoAd.show();
        }
    }
}
