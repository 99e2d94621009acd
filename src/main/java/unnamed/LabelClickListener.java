/*
 * Click handler on the create-account screen. It plays the click sound, then opens SexChooseDialog
 * in the activity's fragment manager, preset to the activity's current selected position.
 */
package unnamed;

import android.view.View;

import com.cytato.dartsmatch.ui.login.activity.CreateAccountActivity;
import com.cytato.dartsmatch.ui.login.activity.TypeSelectListener;
import com.cytato.dartsmatch.ui.login.dialog.SexChooseDialog;

/** Opens the gender choice on the current selection; the pick comes back through TypeSelectListener. */
public final class LabelClickListener implements View.OnClickListener {

    public final View view;
    public final CreateAccountActivity activity;

    public LabelClickListener(View view, CreateAccountActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SoundManager.instance.playSound();
        // getSelectedPosition is read at each click, so the dialog opens on the activity's
        // selection at the time of that click.
        SexChooseDialog dialog = SexChooseDialog.Companion.newInstance(activity.getSelectedPosition());
        dialog.setListener(new TypeSelectListener(activity));
        dialog.show(activity.getSupportFragmentManager(), "sexChoose");
    }
}
