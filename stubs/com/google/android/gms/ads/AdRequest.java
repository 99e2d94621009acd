// Stand-in for Google Mobile Ads (AdMob, play-services-ads) com.google.android.gms.ads.AdRequest: ad services are not rebuilt.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
