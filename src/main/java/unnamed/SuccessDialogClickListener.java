/*
 * Click handler for the success dialog: plays the shared sound, runs the dialog's callback if one
 * is set, then dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.cytato.dartsmatch.ui.common.dialog.SuccessDialog;

import kotlin.jvm.functions.Function0;

public final class SuccessDialogClickListener implements View.OnClickListener {
    public final View view;
    public final SuccessDialog dialog;

    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        // The callback is read at click time, so one set after this listener was built still runs;
        // a null callback is skipped.
        Function0 callback = SuccessDialog.getCallback(this.dialog);
        if (callback != null) {
            callback.invoke();
        }
        this.dialog.dismiss();
    }

    public SuccessDialogClickListener(View view, SuccessDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

}
