package unnamed;

import android.view.View;

import com.cytato.dartsmatch.ui.login.activity.AccountLoginActivity;

/** Closes the login screen, like the back listener the same view gets right after. */
public final class AccountLoginCloseListener implements View.OnClickListener {

    public final View view;
    public final AccountLoginActivity activity;

    public AccountLoginCloseListener(View view, AccountLoginActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SoundManager.instance.playSound();
        activity.finish();
    }
}
