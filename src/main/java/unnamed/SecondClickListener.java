package unnamed;

import android.view.View;
import android.widget.Checkable;

import com.cytato.dartsmatch.ui.login.activity.LoginActivity;
import com.facebook.login.LoginManager;

import java.util.Arrays;

/** The Facebook button: logs in through the activity's result registry; the result reaches the registered callback. */
public final class SecondClickListener implements View.OnClickListener {
    public final View targetView;
    public final long intervalMillis;
    public final LoginActivity activity;

    public SecondClickListener(View view, long j, LoginActivity loginActivity) {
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
            LoginManager.getInstance().logIn(this.activity, this.activity.getMFBCallbackManager(), Arrays.asList("public_profile", "email"));
        }
    }
}
