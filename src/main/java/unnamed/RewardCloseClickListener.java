/*
 * On click, plays the sound from SoundManager.instance and then finishes the RewardActivity given
 * at construction.
 */
package unnamed;

import android.view.View;

import com.cytato.dartsmatch.ui.reward.activity.RewardActivity;

public final class RewardCloseClickListener implements View.OnClickListener {
    public final View view;
    public final RewardActivity activity;

    public RewardCloseClickListener(View v, RewardActivity rAct) {
        view = v;
        activity = rAct;
    }

    @Override
    public final void onClick(View clickedView) {
        SoundManager.instance.playSound();
        activity.finish();
    }
}
