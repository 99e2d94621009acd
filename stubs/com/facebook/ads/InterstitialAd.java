// Stand-in for Meta Audience Network (audience-network-sdk) com.facebook.ads.InterstitialAd:
// an ad loads at once; show() then calls displayed, then dismissed, on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public class InterstitialLoadAdConfig {
    }

    public class InterstitialAdLoadConfigBuilder {
        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener adListener) {
            listener = adListener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig();
        }
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /**
     * Reports loaded at once on the calling thread, whereas the SDK loads over the network and
     * calls back later.
     */
    public void loadAd(InterstitialLoadAdConfig config) {
        if (listener != null) listener.onAdLoaded(this);
    }

    public boolean show() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
                listener.onInterstitialDismissed(this);
            }
        });
        return true;
    }
}
