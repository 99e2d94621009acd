/*
 * Binds native ads from one of two ad networks into prepared layouts, and shows a rewarded ad from
 * an Activity. Each bind method makes the host view visible and looks up an AdMob root and a
 * Facebook root inside it. It shows the root that matches the model's getAdFrom value, hides the
 * other, and hands the ad object to the matching helper taken from NativeAdManager.Companion.
 * showInterstitialAd puts listeners on the RewardAdManager singleton before asking it to show,
 * then reports the outcome through onResult.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytato.dartsmatch.R;
import com.cytato.dartsmatch.ad.admodel.GLNativeADModel;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdUtils {

    /**
     * Small-layout binding. The host is made visible first, even when adFrom is neither
     * "GLADFromAdMob" nor "GLADFromFaceBook"; in that case neither root is toggled and nothing is
     * rendered.
     */
    public static final void bindNativeAd(ViewGroup $this$bindNativeAd, GLNativeADModel ad) {
        NativeAdView adMobRoot;

        ConstraintLayout fbRoot;
        Intrinsics.checkNotNullParameter($this$bindNativeAd, "<this>");
        Intrinsics.checkNotNullParameter(ad, "ad");
        ViewExtensionsKt.show($this$bindNativeAd);

        // Both roots are looked up before the branch, and the chosen branch's not-null checks
        // throw if either view is missing, so the host layout must contain both.
        adMobRoot = (NativeAdView) $this$bindNativeAd.findViewById(2131296661);
        fbRoot = (ConstraintLayout) $this$bindNativeAd.findViewById(2131296728);
        String adFrom = ad.getAdFrom();
        if (Intrinsics.areEqual(adFrom, "GLADFromAdMob")) {
            Intrinsics.checkNotNullExpressionValue(adMobRoot, "adMobRoot");
            ViewExtensionsKt.show(adMobRoot);
            Intrinsics.checkNotNullExpressionValue(fbRoot, "facebookRoot");
            ViewExtensionsKt.hide(fbRoot);
            // Rendering happens only when the model holds a Google NativeAd and an AdMob helper
            // exists; otherwise the root is shown empty.
            if (ad.getAd() != null && (ad.getAd() instanceof NativeAd)) {
                NativeAdLoader helper = NativeAdManager.Companion.getAdMobHelper();
                if (helper != null) {
                    Object nativeAd = ad.getAd();
                    helper.renderNativeAdView(adMobRoot, nativeAd instanceof NativeAd ? (NativeAd) nativeAd : null);
                }
            }
        } else if (Intrinsics.areEqual(adFrom, "GLADFromFaceBook")) {
            Intrinsics.checkNotNullExpressionValue(fbRoot, "facebookRoot");
            ViewExtensionsKt.show(fbRoot);
            Intrinsics.checkNotNullExpressionValue(adMobRoot, "adMobRoot");
            ViewExtensionsKt.hide(adMobRoot);
            // Same guard as the AdMob branch, here for the Facebook SDK NativeAd type and the
            // Facebook helper.
            if (ad.getAd() != null && (ad.getAd() instanceof com.facebook.ads.NativeAd)) {
                FacebookNativeAdHelper helper2 = NativeAdManager.Companion.getFacebookHelper();
                if (helper2 != null) {
                    Object nativeAd = ad.getAd();
                    helper2.bindNativeAd(fbRoot, nativeAd instanceof com.facebook.ads.NativeAd ? (com.facebook.ads.NativeAd) nativeAd : null);
                }
            }
        }
    }

    /**
     * Large-layout counterpart of bindNativeAd with the same visibility logic, but with different
     * view ids and the helpers' populateNativeAdView and bindLargeNativeAd methods.
     */
    public static final void bindNativeAdLarge(ViewGroup $this$bindNativeAdLarge, GLNativeADModel ad) {
        NativeAdView adMobRoot;

        ConstraintLayout fbRoot;
        Intrinsics.checkNotNullParameter($this$bindNativeAdLarge, "<this>");
        Intrinsics.checkNotNullParameter(ad, "ad");
        ViewExtensionsKt.show($this$bindNativeAdLarge);

        adMobRoot = (NativeAdView) $this$bindNativeAdLarge.findViewById(2131296845);
        fbRoot = (ConstraintLayout) $this$bindNativeAdLarge.findViewById(2131296847);
        String adFrom = ad.getAdFrom();
        if (Intrinsics.areEqual(adFrom, "GLADFromAdMob")) {
            Intrinsics.checkNotNullExpressionValue(adMobRoot, "adMobRoot");
            ViewExtensionsKt.show(adMobRoot);
            Intrinsics.checkNotNullExpressionValue(fbRoot, "facebookRoot");
            ViewExtensionsKt.hide(fbRoot);
            if (ad.getAd() != null && (ad.getAd() instanceof NativeAd)) {
                NativeAdLoader helper = NativeAdManager.Companion.getAdMobHelper();
                if (helper != null) {
                    Object nativeAd = ad.getAd();
                    helper.populateNativeAdView(adMobRoot, nativeAd instanceof NativeAd ? (NativeAd) nativeAd : null);
                }
            }
        } else if (Intrinsics.areEqual(adFrom, "GLADFromFaceBook")) {
            Intrinsics.checkNotNullExpressionValue(fbRoot, "facebookRoot");
            ViewExtensionsKt.show(fbRoot);
            Intrinsics.checkNotNullExpressionValue(adMobRoot, "adMobRoot");
            ViewExtensionsKt.hide(adMobRoot);
            if (ad.getAd() != null && (ad.getAd() instanceof com.facebook.ads.NativeAd)) {
                FacebookNativeAdHelper helper2 = NativeAdManager.Companion.getFacebookHelper();
                if (helper2 != null) {
                    Object nativeAd = ad.getAd();
                    helper2.bindLargeNativeAd(fbRoot, nativeAd instanceof com.facebook.ads.NativeAd ? (com.facebook.ads.NativeAd) nativeAd : null);
                }
            }
        }
    }

    /**
     * onResult may be null and callback is not null-checked, while finishAction must be non-null.
     */
    public static final void showInterstitialAd(Activity $this$showInterstitialAd, Function1<? super Boolean, Unit> onResult, Function1 finishAction, Function0 callback) {
        boolean result;
        Intrinsics.checkNotNullParameter($this$showInterstitialAd, "<this>");
        Intrinsics.checkNotNullParameter(finishAction, "finishAction");

        // Both listeners are set on the shared instance before showRandomReward runs, so any
        // completion or message raised by that call reaches this caller's callbacks.
        RewardAdManager.RewardAdInstanceHolder companion = RewardAdManager.RewardAdInstanceHolder;
        companion.getInstance().setRewardCompleteListener(new RewardAdCallback(callback));
        companion.getInstance().setRewardMessageListener(new RewardAdFinishCallback(finishAction));

        // A true result pauses background music and passes TRUE to onResult. A false result passes
        // the common_no_ad string to ContentUtils.applyContentStyleDefaults and passes FALSE to
        // onResult.
        result = companion.getInstance().showRandomReward($this$showInterstitialAd);
        if (result) {
            SoundManager.instance.pauseMusic();
            if (onResult != null) {
                onResult.invoke(Boolean.TRUE);
            }
        } else {
            String string = $this$showInterstitialAd.getString(R.string.common_no_ad);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.common_no_ad)");
            ContentUtils.applyContentStyleDefaults(string, 0, 0, 0, 0, 30, null);
            if (onResult != null) {
                onResult.invoke(Boolean.FALSE);
            }
        }
    }

    /**
     * Returns releaseValue unchanged, and debugValue is only checked for null, so both arguments
     * must be non-null; for example ("a", "b") yields "a".
     */
    public static final String chooseReleaseValue(String releaseValue, String debugValue) {
        Intrinsics.checkNotNullParameter(releaseValue, "releaseValue");
        Intrinsics.checkNotNullParameter(debugValue, "debugValue");

        return releaseValue;
    }
}
