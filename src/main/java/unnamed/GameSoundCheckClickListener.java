package unnamed;

import android.view.View;

/** A tap on the shown tick turns the game sound off and hides the tick. */
public final class GameSoundCheckClickListener implements View.OnClickListener {

    public final View view;

    public GameSoundCheckClickListener(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        SoundManager.instance.playSound();
        boolean gameSound = !AppPrefs.instance.isGameSound();
        AppPrefs.instance.setGameSound(gameSound);
        view.setVisibility(gameSound ? View.VISIBLE : View.INVISIBLE);
    }
}
