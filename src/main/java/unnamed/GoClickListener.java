package unnamed;

import android.view.View;

import com.cytato.dartsmatch.ui.invite.dialog.UnlockInviteDialog;

/**
 * "Go" of the lucky-draw row in the unlock-invite dialog: closes it, back to the lucky draw on the home tab.
 */
public final class GoClickListener implements View.OnClickListener {
    public final View view;

    public final UnlockInviteDialog dialog;

    public GoClickListener(View view, UnlockInviteDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        this.dialog.dismiss();
    }
}
