/*
 * A rewarded-ad load callback with no overrides, so load results fall through to
 * RewardedAdLoadCallback's own methods.
 */
package unnamed;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class ScarRewardedLoadCallback extends RewardedAdLoadCallback {
    public ScarRewardedLoadCallback(com.unity3d.scar.adapter.v1950.scarads.e listener) {
        super();
    }
}
