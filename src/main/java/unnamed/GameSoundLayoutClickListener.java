/*
 * Flips the stored game-sound setting and shows or hides the tick in the setting binding to match.
 */
package unnamed;

import android.view.View;

import com.cytato.dartsmatch.databinding.ActivitySettingBinding;

/** Turns the game sound on or off; the tick shows the new state. */
public final class GameSoundLayoutClickListener implements View.OnClickListener {

    public final View view;
    public final ActivitySettingBinding binding;

    public GameSoundLayoutClickListener(View view, ActivitySettingBinding binding) {
        this.view = view;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        SoundManager.instance.playSound();
        // The new state comes from the stored setting, not from the tick's visibility.
        boolean gameSound = !AppPrefs.instance.isGameSound();
        AppPrefs.instance.setGameSound(gameSound);
        // INVISIBLE keeps the tick's space in the layout.
        binding.mGameSoundCheck.setVisibility(gameSound ? View.VISIBLE : View.INVISIBLE);
    }
}
