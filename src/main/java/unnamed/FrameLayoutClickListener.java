/*
 * Plays the click sound and switches MainActivity to tab 0.
 */
package unnamed;

import android.view.View;

import com.cytato.dartsmatch.databinding.ActivityMainBinding;
import com.cytato.dartsmatch.ui.main.activity.MainActivity;

public final class FrameLayoutClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final ActivityMainBinding binding;
    public final View view;

    public FrameLayoutClickListener(View view, MainActivity mainActivity, ActivityMainBinding activityMainBinding) {
        this.view = view;
        this.activity = mainActivity;
        this.binding = activityMainBinding;
    }

    // An asset counter of the top bar opens the store tab, like bottomFrame.
    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        // The store icon from the binding is passed, not the clicked view, so every view with this
        // listener selects the same tab with the same icon.
        this.activity.selectTab(this.binding.mStoreIv, 0);
    }
}
