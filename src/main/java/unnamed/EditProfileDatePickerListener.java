/*
 * Handles taps on the birthday field of EditProfileActivity: each tap plays the click sound and
 * opens a holo-light DatePickerDialog over the activity. The date the user sets goes to the
 * birthday listener, not back to this class.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.View;

import com.cytato.dartsmatch.databinding.IncludeEditProfileBinding;
import com.cytato.dartsmatch.ui.user.activity.EditProfileActivity;
import com.cytato.dartsmatch.ui.user.activity.EditProfileActivity$BirthdayDateSetListener;

import java.util.Calendar;

public final class EditProfileDatePickerListener implements View.OnClickListener {
    public final EditProfileActivity activity;
    public final IncludeEditProfileBinding binding;
    public final View view;

    public EditProfileDatePickerListener(View view, EditProfileActivity editProfileActivity, IncludeEditProfileBinding includeEditProfileBinding) {
        this.view = view;
        this.activity = editProfileActivity;
        this.binding = includeEditProfileBinding;
    }

    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        // A fresh Calendar is read on each tap, so the preset is the current day at tap time, not
        // a birthday already entered.
        Calendar calendar = Calendar.getInstance();
        // Opens the picker preset to today (MONTH is zero-based). The chosen date goes to the
        // birthday listener bound to this binding.
        new DatePickerDialog(this.activity, AlertDialog.THEME_HOLO_LIGHT, new EditProfileActivity$BirthdayDateSetListener(this.binding), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
