/*
 * Reports the end of each Unity ad to its UnityRewardAdHelper. A show failure reports a close
 * without a reward. A finished show reports the reward, then the close, and then loads the next
 * ad.
 */
package unnamed;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * A completed Unity rewarded ad pays its reward; once it ends the next one is loaded.
 */
public final class UnityRewardShowListener implements IUnityAdsShowListener {
    public final UnityRewardAdHelper owner;
    public final Activity activity;

    public UnityRewardShowListener(UnityRewardAdHelper owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        owner.onClosed(false);
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Only COMPLETED pays the reward; a skipped finish still closes and reloads, with rewarded
        // set to false.
        boolean rewarded = state == UnityAds.UnityAdsShowCompletionState.COMPLETED;
        if (rewarded) owner.onRewarded(placementId);
        owner.onClosed(rewarded);
        owner.loadAd(activity);
    }
}
