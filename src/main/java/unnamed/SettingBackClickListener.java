package unnamed;

import android.view.View;

import com.cytato.dartsmatch.ui.setting.activity.SettingActivity;

/** Closes the settings screen. */
public final class SettingBackClickListener implements View.OnClickListener {

	public final View view;
	public final SettingActivity activity;

	public SettingBackClickListener(View view, SettingActivity activity) {
		this.view = view;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Plays the click sound, then closes the activity.
		SoundManager.instance.playSound();
		activity.finish();
	}

}
