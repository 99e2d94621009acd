/*
 * Plays the click sound, then has MainActivity select tab index 3, passing the binding's mUserIv
 * view.
 */
package unnamed;

import android.view.View;

import com.cytato.dartsmatch.databinding.ActivityMainBinding;
import com.cytato.dartsmatch.ui.main.activity.MainActivity;

public final class TopFrameClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final ActivityMainBinding binding;
    public final View view;

    public TopFrameClickListener(View view, MainActivity mainActivity, ActivityMainBinding activityMainBinding) {
        this.view = view;
        this.activity = mainActivity;
        this.binding = activityMainBinding;
    }

    // The top bar with the avatar opens the user tab.
    @Override
    public final void onClick(View it) {
        // The sound comes before the tab switch on every click, and nothing throttles repeated
        // clicks.
        SoundManager.instance.playSound();
        this.activity.selectTab(this.binding.mUserIv, 3);
    }
}
