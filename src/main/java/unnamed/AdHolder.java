package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the activities that show ads and dialogs over the app, so they can be reached from code
 * that has no activity at hand.
 */
public final class AdHolder {
    public static final AdHolder instance = new AdHolder();

    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static AdHolder getInstance() {
        return instance;
    }

    public void register(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    public void unregister(Activity activity) {
        activities.removeIf(ref -> ref.get() == null || ref.get() == activity);
    }

    /** The last registered activity still alive, or null. */
    public Activity getCurrentActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }
}
