/*
 * On load, stores the interstitial in the owner's field, gives it a show callback made by the
 * owner for the same activity, marks the owner loaded and zeroes its retry count. On failure,
 * raises the count and asks the owner to schedule another load.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps a loaded AdMob interstitial on its helper; a failed load is retried by the helper.
 */
public final class InterPageAdLoadCallback extends InterstitialAdLoadCallback {
    public final AdmobInterPageHelper owner;
    public final Activity activity;

    public InterPageAdLoadCallback(AdmobInterPageHelper owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        owner.interstitialAd = ad;
        ad.setFullScreenContentCallback(owner.newShowCallback(activity));
        owner.setLoaded(true);
        owner.setRetryCount(0);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        owner.setRetryCount(owner.getRetryCount() + 1);
        owner.scheduleLoad(activity);
    }
}
