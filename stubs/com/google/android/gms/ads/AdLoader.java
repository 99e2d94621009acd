// Stand-in for Google Mobile Ads (AdMob, play-services-ads) com.google.android.gms.ads.AdLoader: loadAds hands over the asked number of ads at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private NativeAd.OnNativeAdLoadedListener nativeListener;
    private AdListener adListener;
    private boolean loading;

    public static class Builder {
        private final AdLoader loader = new AdLoader();

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            loader.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            loader.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Delivers every ad at once on the calling thread, with isLoading false only during the last
     * callback, whereas the SDK loads over the network.
     */
    public void loadAds(AdRequest request, int count) {
        for (int i = 0; i < count; i++) {
            loading = i < count - 1;
            if (nativeListener != null) nativeListener.onNativeAdLoaded(new NativeAd());
        }
        if (adListener != null) adListener.onAdLoaded();
    }
}
