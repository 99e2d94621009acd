/*
 * Defers an activity-created notification: when run, it passes the stored activity to the owner's
 * callback through onActivityCreated.
 */
package unnamed;

import android.app.Activity;

public class ActivityRunnable implements Runnable {
    public final ActivityOwner owner;
    public final Activity activity;

    public ActivityRunnable(ActivityOwner owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        this.owner.callback.onActivityCreated(activity);
    }
}
