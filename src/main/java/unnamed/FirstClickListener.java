package unnamed;

import android.view.View;
import android.widget.Checkable;

import com.cytato.dartsmatch.ui.login.activity.LoginActivity;

/** The Google button: opens Google's sign-in screen; its result comes back to the activity's launcher. */
public final class FirstClickListener implements View.OnClickListener {
    public final View targetView;
    public final long intervalMillis;
    public final LoginActivity activity;

    public FirstClickListener(View view, long j, LoginActivity loginActivity) {
        this.targetView = view;
        this.intervalMillis = j;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        SoundManager.instance.playSound();
        long currentTimeMillis = System.currentTimeMillis();
        // Same interval check as the other debounced listeners.
        if (currentTimeMillis - ViewExtensionsKt.getLastClickTime(this.targetView) > this.intervalMillis || this.targetView instanceof Checkable) {
            ViewExtensionsKt.setLastClickTime(this.targetView, currentTimeMillis);
            this.activity.getActivityLauncher().launch(this.activity.getGoogleSignInClient().getSignInIntent());
        }
    }
}
