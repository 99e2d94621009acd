/*
 * Adapter around a Google Mobile Ads interstitial. load requests an ad for the configured unit and
 * hands the outcome to the InterstitialListener's load callback. show displays the ad held in the
 * base class's interstitialAd field, or reports a show error through errorHandler when that field
 * is still null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialAdWrapper extends BaseInterstitialAdapter {
    public InterstitialAdWrapper(Context context, AdRequestConfig adRequestConfig, AdEventSink adEventSink, AdLoadCallback adLoadCallback, AdEventHandler adEventHandler) {
        super(context, adEventSink, adRequestConfig, adLoadCallback);
        // The listener is built here and given this wrapper along with the event handler.
        this.listener = new InterstitialListener(adEventHandler, this);
    }

    @Override
    public void show(Activity activity) {
        InterstitialAd interstitialAd = (InterstitialAd) this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        } else {
            this.errorHandler.handleError(AdErrorBuilder.buildShowError(this.config));
        }
    }

    @Override
    public void load(AdRequest adRequest, AdLoadParams adLoadParams) {
        // InterstitialAd.load is asynchronous; the outcome arrives later through the listener's
        // load callback, not as a return value.
        InterstitialAd.load(this.context, this.config.getAdUnitId(), adRequest, ((InterstitialListener) this.listener).getLoadCallback());
    }
}
