package unnamed;

import android.view.View;

import com.cytato.dartsmatch.databinding.ActivitySettingBinding;

/** Turns the app's click sounds on or off; the tick shows the new state. */
public final class AppSoundLayoutClickListener implements View.OnClickListener {

    public final View view;
    public final ActivitySettingBinding binding;

    public AppSoundLayoutClickListener(View view, ActivitySettingBinding binding) {
        this.view = view;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        boolean appSound = !AppPrefs.instance.isAppSound();
        AppPrefs.instance.setAppSound(appSound);
        // Played after the change, so turning the sound on is heard and turning it off is not.
        SoundManager.instance.playSound();
        binding.mAppSoundCheck.setVisibility(appSound ? View.VISIBLE : View.INVISIBLE);
    }
}
