/*
 * Handles clicks on a BattleRecordDialog view: each tap plays the shared click sound, then
 * dismisses the dialog passed in at construction.
 */
package unnamed;

import android.view.View;

import com.cytato.dartsmatch.ui.user.dialog.BattleRecordDialog;

/** Closes the battle record dialog. */
public final class BattleRecordDialogClickListener implements View.OnClickListener {

    public final View view;
    public final BattleRecordDialog dialog;

    public BattleRecordDialogClickListener(View view, BattleRecordDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        dialog.dismiss();
    }
}
