/*
 * Relays AdMob banner events to the AdMobBannerHelper that owns it. It keeps the owner's loaded
 * flag in step, reports load success or failure under the "GLADFromAdMob" source, and passes the
 * banner view or the failure to the owner's optional callbacks.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {

    public final AdMobBannerHelper owner;

    public BannerAdListener(AdMobBannerHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdClosed() {
        // On close the loaded flag is cleared first; then, if the owner still has a banner view,
        // the click checker runs with the two AdMob banner key strings and that view.
        owner.setLoaded(false);
        super.onAdClosed();
        AdView adView = AdMobBannerHelper.access$getAdView(owner);
        if (adView != null) {
            BannerClickChecker timer = AdMobBannerHelper.access$getClickChecker(owner);
            if (timer != null) {
                timer.check("ADMOB_BANNER_CLICK_COUNT", "ADMOB_BANNER_BEGIN_BLOCK_TIME", adView);
            }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The failure code is reported before the owner's banner view is cleared and before the
        // failed callback runs.
        owner.onLoadFailed(p0.getCode(), "GLADFromAdMob");
        AdMobBannerHelper.access$setAdView(owner, null);
        BannerFailedCallback bannerHelper$$admob_release = owner.getFailedCallback();
        if (bannerHelper$$admob_release != null) {
            bannerHelper$$admob_release.onFailed();
        }
        super.onAdFailedToLoad(p0);
    }

    @Override
    public void onAdLoaded() {
        // The loaded flag is set before the callbacks run, so a loaded callback already sees the
        // owner as loaded.
        owner.setLoaded(true);
        owner.onLoadSuccess("GLADFromAdMob");
        BannerLoadedCallback bannerHelper$$admob_release = owner.getLoadedCallback();
        if (bannerHelper$$admob_release != null) {
            bannerHelper$$admob_release.onLoaded(AdMobBannerHelper.access$getAdView(owner));
        }
        super.onAdLoaded();
    }
}
