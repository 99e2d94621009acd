/*
 * Holds the ad unit ids as static strings, each set once in the static initializer by
 * AdUtils.chooseReleaseValue from a placeholder and a sample id. The getters only read those
 * fields, so changing an id means editing the initializer.
 */
package unnamed;

public final class AdUnitIds {
    public static String bannerAdUnitId;
    public static String bannerAdUnitIdAlt;
    public static String splashAdUnitId;
    public static String rewardAdUnitId;
    public static String nativeAdUnitId;
    public static final AdUnitIds instance = new AdUnitIds();

    static {
        // The banner and alternate banner use the same argument pair, so both getters return equal
        // strings.
        String chooseReleaseValue = AdUtils.chooseReleaseValue("YOUR_AD_UNIT_ID_1", "ca-app-pub-3940256099942544/2247696110");
        bannerAdUnitId = chooseReleaseValue;
        bannerAdUnitIdAlt = AdUtils.chooseReleaseValue("YOUR_AD_UNIT_ID_1", "ca-app-pub-3940256099942544/2247696110");
        splashAdUnitId = AdUtils.chooseReleaseValue("YOUR_AD_UNIT_ID_2", "ca-app-pub-3940256099942544/5224354917");
        // The reward id comes from the third argument pair, and the native id from the fourth.
        rewardAdUnitId = AdUtils.chooseReleaseValue("YOUR_AD_UNIT_ID_3", "ca-app-pub-3940256099942544/6300978111");
        AdUtils.chooseReleaseValue("YOUR_AD_UNIT_ID_3", "ca-app-pub-3940256099942544/6300978111");
        AdUtils.chooseReleaseValue("YOUR_AD_UNIT_ID_3", "ca-app-pub-3940256099942544/6300978111");
        nativeAdUnitId = AdUtils.chooseReleaseValue("YOUR_AD_UNIT_ID_4", "ca-app-pub-3940256099942544/1033173712");
    }

    public final String getBannerAdUnitIdAlt() {
        return bannerAdUnitIdAlt;
    }

    public final String getBannerAdUnitId() {
        return bannerAdUnitId;
    }

    public final String getNativeAdUnitId() {
        return nativeAdUnitId;
    }

    public final String getSplashAdUnitId() {
        return splashAdUnitId;
    }

    public final String getRewardAdUnitId() {
        return rewardAdUnitId;
    }
}
