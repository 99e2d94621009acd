/*
 * Click handler for an UpdateDialog that plays the click sound and dismisses the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cytato.dartsmatch.ui.common.dialog.UpdateDialog;

public final class UpdateDialogClickListener implements View.OnClickListener {

    public final View view;
    public final UpdateDialog dialog;

    public UpdateDialogClickListener(View view, UpdateDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        SoundManager.instance.playSound();
        // The cast runs before dismiss, so the stored view must be a TextView, or the click throws
        // and the dialog stays open.
        TextView view = (TextView) this.view;
        dialog.dismiss();
    }
}
