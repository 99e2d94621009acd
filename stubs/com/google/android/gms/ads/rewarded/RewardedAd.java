// Stand-in for Google Mobile Ads (AdMob, play-services-ads) com.google.android.gms.ads.rewarded.RewardedAd:
// an ad loads at once, or answers no fill while noFillLoads lasts; show() then calls shown, reward earned, dismissed on the main thread.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    /** Loads still to be answered with no fill, as when the network has no ad to give. */
    public static int noFillLoads;
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        if (noFillLoads > 0) {
            noFillLoads--;
            loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill"));
            return;
        }
        loadCallback.onAdLoaded(new RewardedAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
            listener.onUserEarnedReward(new RewardItem() {
                public int getAmount() {
                    return 1;
                }

                public String getType() {
                    return "reward";
                }
            });
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
