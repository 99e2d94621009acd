/*
 * Closes any DialogFragment. Every click plays the click sound before dismissing the dialog held
 * since construction, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/** Closes the dialog it belongs to. */
public final class DismissOnClickListener implements View.OnClickListener {

    public final View view;
    public final DialogFragment dialog;

    public DismissOnClickListener(View view, DialogFragment dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        dialog.dismiss();
    }
}
