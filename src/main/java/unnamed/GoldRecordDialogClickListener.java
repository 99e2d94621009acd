/*
 * Plays the shared click sound, then dismisses the dialog given at construction, and the clicked
 * view plays no part.
 */
package unnamed;

import android.view.View;

import com.cytato.dartsmatch.ui.user.dialog.GoldRecordDialog;

/** Closes the gold record dialog. */
public final class GoldRecordDialogClickListener implements View.OnClickListener {

    public final View view;
    public final GoldRecordDialog dialog;

    public GoldRecordDialogClickListener(View view, GoldRecordDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        // The sound is started before the dialog is dismissed.
        dialog.dismiss();
    }
}
