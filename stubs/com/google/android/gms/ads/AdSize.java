// Stand-in for Google Mobile Ads (AdMob, play-services-ads) com.google.android.gms.ads.AdSize.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
