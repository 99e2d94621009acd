/*
 * Click handler for the about dialog: each click plays the shared sound through SoundManager, then
 * dismisses the dialog passed to the constructor.
 */
package unnamed;

import android.view.View;

import com.cytato.dartsmatch.ui.about.AboutDialog;

public final class AboutDialogClickListener implements View.OnClickListener {

    public final View view;
    public final AboutDialog dialog;

    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();

        this.dialog.dismiss();
    }

    public AboutDialogClickListener(View view, AboutDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }
}
