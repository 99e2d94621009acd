/*
 * Routes reward-ad status codes to the manager's callbacks. Status 201 fires the event callback,
 * and 202 passes the helper's result to the result callback. Other codes, and callbacks that are
 * absent, are ignored.
 */
package unnamed;

public final class ListenerAdapter implements RewardListener {
    public final RewardAdManager manager;
    public final BaseInterstitialHelper helper;

    public ListenerAdapter(RewardAdManager rewardAdManager, BaseInterstitialHelper baseInterstitialHelper) {
        this.manager = rewardAdManager;
        this.helper = baseInterstitialHelper;
    }

    @Override
    public final void onStatus(int i) {
        RewardAdManager.ResultCallback resultCallback;
        if (i != 201) {
            // The result is read from the helper at the moment status 202 arrives.
            if (i == 202 && (resultCallback = RewardAdManager.access$getResultCallback(this.manager)) != null) {
                resultCallback.onResult(this.helper.getResult());
                return;
            }
            return;
        }
        // The callbacks are fetched again on each status, so callbacks set after construction are
        // still used.
        RewardAdManager.EventCallback eventCallback = RewardAdManager.access$getEventCallback(this.manager);
        if (eventCallback != null) {
            eventCallback.onEvent();
        }
    }
}
