/*
 * Throttles clicks by the last click time stored on the target view, then starts
 * AccountLoginActivity from the login activity. The click sound plays on every click, whether or
 * not it is accepted.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Checkable;

import com.cytato.dartsmatch.ui.login.activity.AccountLoginActivity;
import com.cytato.dartsmatch.ui.login.activity.LoginActivity;

/** The e-mail icon: opens the account and password login. */
public final class ThirdClickListener implements View.OnClickListener {
    public final View targetView;
    public final long intervalMillis;
    public final LoginActivity activity;

    public ThirdClickListener(View view, long j, LoginActivity loginActivity) {
        this.targetView = view;
        this.intervalMillis = j;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        SoundManager.instance.playSound();
        // With an interval of 500 ms and a last accepted click at 1000, a click at 1500 is dropped
        // because the gap must exceed the interval, and a click at 1501 goes through; a Checkable
        // view always passes.
        long currentTimeMillis = System.currentTimeMillis();
        // Same interval check as the other debounced listeners.
        if (currentTimeMillis - ViewExtensionsKt.getLastClickTime(this.targetView) > this.intervalMillis || this.targetView instanceof Checkable) {
            // Only accepted clicks move the stored time, so a dropped click does not lengthen the
            // wait.
            ViewExtensionsKt.setLastClickTime(this.targetView, currentTimeMillis);
            this.activity.startActivity(new Intent(this.activity, AccountLoginActivity.class));
        }
    }
}
