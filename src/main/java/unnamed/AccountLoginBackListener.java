/*
 * Click handler bound to a view of the account login screen. Each click finishes the
 * AccountLoginActivity it was given, so that screen closes.
 */
package unnamed;

import android.view.View;

import com.cytato.dartsmatch.ui.login.activity.AccountLoginActivity;

public final class AccountLoginBackListener implements View.OnClickListener {

    public final View view;
    public final AccountLoginActivity activity;

    public AccountLoginBackListener(View view, AccountLoginActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Plays the click sound before closing the login screen.
        SoundManager.instance.playSound();
        activity.finish();
    }
}
