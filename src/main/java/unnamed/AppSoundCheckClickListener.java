package unnamed;

import android.view.View;

import com.cytato.dartsmatch.databinding.ActivitySettingBinding;

/** A tap on the shown tick turns the app's click sounds off and hides the tick. */
public final class AppSoundCheckClickListener implements View.OnClickListener {

    public final View view;
    public final ActivitySettingBinding binding;

    public AppSoundCheckClickListener(View view, ActivitySettingBinding binding) {
        this.view = view;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        boolean appSound = !AppPrefs.instance.isAppSound();
        AppPrefs.instance.setAppSound(appSound);
        SoundManager.instance.playSound();
        binding.mAppSoundCheck.setVisibility(appSound ? View.VISIBLE : View.INVISIBLE);
    }
}
