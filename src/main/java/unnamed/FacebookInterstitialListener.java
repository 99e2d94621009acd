/*
 * Passes Audience Network interstitial events to an AdmobInterstitialHelper: a load marks it
 * loaded and zeroes its retry count, an error raises the count and asks it to reload for the same
 * activity, and a dismissal reports a close without reward. Clicks, impressions and display are
 * ignored.
 */
package unnamed;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Load and close events of an Audience Network interstitial, for its helper.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final AdmobInterstitialHelper owner;
    public final Activity activity;

    public FacebookInterstitialListener(AdmobInterstitialHelper owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        owner.setLoaded(true);
        owner.setRetryCount(0);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The count is raised before scheduleReload runs, so this failure is already counted.
        owner.setRetryCount(owner.getRetryCount() + 1);
        owner.scheduleReload(activity);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        owner.onClosed(false);
    }
}
