package unnamed;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.View;

import com.cytato.dartsmatch.databinding.IncludeEditProfileBinding;
import com.cytato.dartsmatch.ui.login.activity.CreateAccountActivity;
import com.cytato.dartsmatch.ui.login.activity.DateSetListener;

import java.util.Calendar;

/** Opens a date picker dialog set to today. */
public final class DatePickerClickListener implements View.OnClickListener {

	public final View view;
    public final CreateAccountActivity activity;
    public final IncludeEditProfileBinding binding;

	public DatePickerClickListener(View view, CreateAccountActivity activity, IncludeEditProfileBinding binding) {
		this.view = view;
		this.activity = activity;
        this.binding = binding;
    }

	@Override
	public final void onClick(View v) {
        // The click sound plays before the dialog opens.
        SoundManager.instance.playSound();
        Calendar c = Calendar.getInstance();
        // Opens on today's date. Calendar.MONTH is zero-based, which is the form DatePickerDialog
        // takes. The selection goes to DateSetListener.
        DatePickerDialog dialog = new DatePickerDialog(activity, AlertDialog.THEME_HOLO_LIGHT,
                new DateSetListener(binding, activity), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.show();
	}

}
