/*
 * Load listener for Unity rewarded ads that updates its UnityRewardAdHelper. A successful load
 * marks the helper ready, and a failure counts a retry and asks the helper to show when ready.
 */
package unnamed;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import kotlin.jvm.internal.Intrinsics;

public final class UnityRewardedLoadListener implements IUnityAdsLoadListener {

    public final UnityRewardAdHelper owner;

    public final Activity activity;

    public UnityRewardedLoadListener(
        UnityRewardAdHelper owner,
        Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        Log2.log("Unity --> onUnityAdsAdLoaded " + placementId);
        // Only the "Rewarded_Android" placement changes state; loads of other placements are only
        // logged.
        if (Intrinsics.areEqual(placementId, "Rewarded_Android")) {
            this.owner.setLoaded(true);
            this.owner.setRetryCount(0);
        }
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // Failures are counted for every placement, and the count is raised before showWhenReady
        // runs, so that call sees the new value.
        BaseInterstitialHelper helper = owner;
        helper.setRetryCount(helper.getRetryCount() + 1);
        owner.showWhenReady(activity);
    }
}
