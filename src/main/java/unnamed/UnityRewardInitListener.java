/*
 * Listens for Unity Ads initialization for one UnityRewardAdHelper and the activity it loads for.
 * On success it starts an ad load. On failure it raises the helper's retry count and calls
 * showWhenReady.
 */
package unnamed;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

/**
 * Loads the Unity rewarded ad once Unity Ads is initialised; a failure is retried.
 */
public final class UnityRewardInitListener implements IUnityAdsInitializationListener {
    public final UnityRewardAdHelper owner;
    public final Activity activity;

    public UnityRewardInitListener(UnityRewardAdHelper owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete() {
        owner.loadAd(activity);
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        // The count is raised first, so showWhenReady sees the new number of attempts.
        owner.setRetryCount(owner.getRetryCount() + 1);
        owner.showWhenReady(activity);
    }
}
