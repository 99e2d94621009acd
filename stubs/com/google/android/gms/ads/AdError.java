// Stand-in for Google Mobile Ads (AdMob, play-services-ads) com.google.android.gms.ads.AdError.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    /**
     * The SDK's constructor also takes an error domain.
     */
    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
