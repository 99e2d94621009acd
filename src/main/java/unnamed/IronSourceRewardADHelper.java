/*
 * Drives IronSource rewarded videos through BaseInterstitialHelper. loadAd only registers the
 * listener and starts the SDK, and the availability callbacks set the loaded flag. The rewarded
 * field records whether the reward callback came during the current show, so the close callback
 * can tell onClosed whether this video paid.
 */
package unnamed;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * IronSource rewarded videos; IronSource keeps one loaded itself and reports its availability.
 */
public final class IronSourceRewardADHelper extends BaseInterstitialHelper implements RewardedVideoListener {
    private boolean rewarded;

    @Override
    public void loadAd(Activity activity) {
        IronSource.setRewardedVideoListener(this);
        IronSource.init(activity, FacebookAdUnitIds.instance.getIronSourceAppKey());
    }

    @Override
    public void showAd(Activity activity) {
        if (IronSource.isRewardedVideoAvailable()) {
            // Cleared before each show, so a reward from an earlier video is not reported on this
            // close.
            rewarded = false;
            IronSource.showRewardedVideo();
        }
    }

    public void playAd(Activity activity) {
        showAd(activity);
    }

    public void destroy(Activity activity) {
        // After this, SDK rewarded-video callbacks no longer reach this helper, and it counts as
        // not loaded.
        IronSource.setRewardedVideoListener(null);
        setLoaded(false);
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
        setLoaded(available);
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        rewarded = true;
        onRewarded("GLADFromIronSource");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        onClosed(rewarded);
        // After a close, the loaded flag follows whether the SDK already has another video
        // available.
        setLoaded(IronSource.isRewardedVideoAvailable());
    }
}
