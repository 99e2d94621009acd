// Stand-in for Google Mobile Ads (AdMob, play-services-ads) com.google.android.gms.ads.AdView: a plain
// empty view whose banner loads at once (or, with noFill set, reports no fill).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** When set, no banner fills: loading reports the failure, as the SDK does when it has no ad. */
    public static boolean noFill;

    private AdListener adListener;

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener == null) return;
        if (noFill) adListener.onAdFailedToLoad(new LoadAdError(3, "No fill"));
        else adListener.onAdLoaded();
    }

    public void destroy() {
    }
}
