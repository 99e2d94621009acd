// Stand-in for Meta Audience Network (audience-network-sdk) com.facebook.ads.NativeAd: an ad loads at once with a headline.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAd implements Ad {
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public class NativeLoadAdConfig {
    }

    public class NativeAdLoadConfigBuilder {
        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener adListener) {
            listener = adListener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig();
        }
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    /**
     * Reports loaded at once with fixed texts, unlike the SDK's network load.
     */
    public void loadAd(NativeLoadAdConfig config) {
        if (listener != null) listener.onAdLoaded(this);
    }

    public String getAdHeadline() {
        return "Ad";
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdvertiserName() {
        return "Advertiser";
    }

    public String getAdCallToAction() {
        return "Open";
    }

    /**
     * Does nothing here, whereas the SDK registers the view for clicks and impressions.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView) {
    }
}
