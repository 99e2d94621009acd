/*
 * On dismissal, clears the owner's interstitial and reports a close without reward.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * A shown AdMob interstitial is used up once dismissed.
 */
public final class InterPageAdShowCallback extends FullScreenContentCallback {
    public final AdmobInterPageHelper owner;
    public final Activity activity;

    public InterPageAdShowCallback(AdmobInterPageHelper owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before onClosed runs, so the owner no longer holds the shown ad by then.
        owner.interstitialAd = null;
        owner.onClosed(false);
    }
}
