/*
 * Holds the dialog it closes; each click plays the click sound and then dismisses it, with no
 * throttling, so repeated clicks call dismiss again.
 */
package unnamed;

import android.view.View;

import com.cytato.dartsmatch.ui.invite.dialog.UnlockInviteDialog;

/**
 * Background of the unlock-invite dialog: click sound, then close it.
 */
public final class TrophyClickListener implements View.OnClickListener {
    public final View view;

    public final UnlockInviteDialog dialog;

    public TrophyClickListener(View view, UnlockInviteDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        this.dialog.dismiss();
    }
}
