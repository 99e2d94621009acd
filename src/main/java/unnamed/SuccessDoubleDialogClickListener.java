package unnamed;

import android.view.View;

import com.cytato.dartsmatch.ui.common.dialog.SuccessDoubleDialog;

import kotlin.jvm.functions.Function0;

public final class SuccessDoubleDialogClickListener implements View.OnClickListener {

    public final View view;

    public final SuccessDoubleDialog dialog;

    /**
     * The callback, if set, runs before the dialog is dismissed, and dismissal happens whether or
     * not a callback exists.
     */
    @Override
    public final void onClick(View clicked) {
        SoundManager.instance.playSound();
        Function0 callback = SuccessDoubleDialog.getCallback(this.dialog);
        if (callback != null) {
            callback.invoke();
        }
        this.dialog.dismiss();
    }

    public SuccessDoubleDialogClickListener(View view, SuccessDoubleDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }
}
