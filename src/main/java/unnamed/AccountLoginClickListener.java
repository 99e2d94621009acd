package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.cytato.dartsmatch.ui.login.activity.AccountLoginActivity;

public final class AccountLoginClickListener implements View.OnClickListener {

    public final View view;
    public final AccountLoginActivity activity;

    public AccountLoginClickListener(View view, AccountLoginActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Plays the click sound before closing the login screen.
        SoundManager.instance.playSound();
        ImageView view = (ImageView) this.view;
        activity.finish();
    }
}
