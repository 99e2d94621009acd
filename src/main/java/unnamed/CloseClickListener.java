package unnamed;

import android.view.View;

import com.cytato.dartsmatch.ui.invite.dialog.InviteRecordDialog;

/**
 * Back icon of the invite records: click sound, then close the dialog.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final View view;

    public final InviteRecordDialog dialog;

    public CloseClickListener(View view, InviteRecordDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        this.dialog.dismiss();
    }
}
