/*
 * Relays AdMob banner callbacks to a BannerAdHelper. On load it sets the helper's loaded flag and
 * calls its success callback. On failure it reports the error code, clears the stored AdView and
 * calls the failure callback. Each callback is invoked only when set.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdHelperListener extends AdListener {

    public final BannerAdHelper helper;


    public BannerAdHelperListener(BannerAdHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdClosed() {
        this.helper.setAdLoaded(false);
        super.onAdClosed();
        AdView banner = BannerAdHelper.getAdView(this.helper);
        if (banner != null) {
            // On close, when both a banner and a click counter exist, the counter receives the two
            // preference keys and the banner.
            Function3 click = BannerAdHelper.getClickCounter(this.helper);
            if (click != null) {
                click.invoke("ADMOB_BANNER_CLICK_COUNT", "ADMOB_BANNER_BEGIN_BLOCK_TIME", banner);
            }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Log2.log("load ad small banner failed ---> " + p0.getCode());
        this.helper.reportLoadError(p0.getCode(), "GLADFromAdMob");
        // The stored AdView is cleared before the failure callback runs.
        BannerAdHelper.setAdView(this.helper, null);
        BannerFailureCallback failureCallback = this.helper.getFailureCallback();
        if (failureCallback != null) {
            failureCallback.onFailure();
        }
        super.onAdFailedToLoad(p0);
    }

    @Override
    public void onAdLoaded() {
        this.helper.setAdLoaded(true);
        BannerSuccessCallback successCallback = this.helper.getSuccessCallback();
        if (successCallback != null) {
            successCallback.onSuccess(BannerAdHelper.getAdView(this.helper));
        }
        super.onAdLoaded();
    }
}
