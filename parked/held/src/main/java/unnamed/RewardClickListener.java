package unnamed;

import android.view.View;

import com.cytato.dartsmatch.ui.invite.dialog.UnlockInviteDialog;

/**
 * "Go" of the trophy row in the unlock-invite dialog: closes it, back to the matches that win trophies.
 */
public final class RewardClickListener implements View.OnClickListener {
    public final View view;

    public final UnlockInviteDialog dialog;

    public RewardClickListener(View view, UnlockInviteDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        this.dialog.dismiss();
    }
}
