package unnamed;

import android.content.Intent;
import android.view.View;

import com.cytato.dartsmatch.ui.login.activity.LoginActivity;
import com.cytato.dartsmatch.ui.setting.activity.SettingActivity;

/** Logs out: forgets the stored login and starts over at the login screen in a fresh task. */
public final class ExitClickListener implements View.OnClickListener {

    public final View view;
    public final SettingActivity activity;

    public ExitClickListener(View view, SettingActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SoundManager.instance.playSound();
        Logger.INSTANCE.clearLoginData();
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
