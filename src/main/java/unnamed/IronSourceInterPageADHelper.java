/*
 * Drives IronSource interstitials through BaseInterstitialHelper's loaded flag and retry count.
 * loadAd registers this object as the SDK's interstitial listener before init and load, so the
 * ready and failed callbacks below update that state. showAd shows an ad only when the SDK reports
 * one ready, and a close hands onClosed false, since an interstitial pays no reward.
 */
package unnamed;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;

/**
 * IronSource interstitials.
 */
public final class IronSourceInterPageADHelper extends BaseInterstitialHelper implements com.ironsource.mediationsdk.sdk.InterstitialListener {
    @Override
    public void loadAd(Activity activity) {
        // Registered before init and load, so the callbacks of this load reach this object.
        IronSource.setInterstitialListener(this);
        IronSource.init(activity, FacebookAdUnitIds.instance.getIronSourceAppKey());
        IronSource.loadInterstitial();
    }

    @Override
    public void showAd(Activity activity) {
        // Without a ready ad the call does nothing, and nothing is queued to show later.
        if (IronSource.isInterstitialReady()) IronSource.showInterstitial();
    }

    @Override
    public void onInterstitialAdReady() {
        setLoaded(true);
        setRetryCount(0);
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        // Each failure adds one to the retry count; only a successful load puts it back to 0.
        setRetryCount(getRetryCount() + 1);
    }

    @Override
    public void onInterstitialAdClosed() {
        onClosed(false);
    }
}
