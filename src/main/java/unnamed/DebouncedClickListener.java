/*
 * Click listener that plays a sound on every tap, then acts only if enough time has passed since
 * the target view's last accepted click, or if the view is Checkable. The last-click time is read
 * and written for the target view through ViewExtensionsKt. An accepted tap submits the exchange
 * when an activity is set, and otherwise launches the invite input for the fragment.
 */
package unnamed;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.cytato.dartsmatch.ui.exchange.activity.ExchangeDefaultActivity;
import com.cytato.dartsmatch.ui.invite.fragment.InputInviteCoroutineKt;
import com.cytato.dartsmatch.ui.invite.fragment.InviteFragment;

public final class DebouncedClickListener implements View.OnClickListener {
    public final View targetView;
    public final long intervalMillis;
    public final InviteFragment fragment;
    public final ExchangeDefaultActivity activity;

    /**
     * Invite-screen variant: the activity stays null, so an accepted tap launches the invite
     * input.
     */
    public DebouncedClickListener(View view, long j, InviteFragment inviteFragment) {
        this.targetView = view;
        this.intervalMillis = j;
        this.fragment = inviteFragment;
        this.activity = null;
    }

    // The exchange screen's submit button: an accepted tap submits the exchange.
    public DebouncedClickListener(View view, long j, ExchangeDefaultActivity activity) {
        this.targetView = view;
        this.intervalMillis = j;
        this.fragment = null;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        boolean z;
        // The sound plays before the throttle check, so it also plays on rejected taps.
        SoundManager.instance.playSound();
        long currentTimeMillis = System.currentTimeMillis();
        boolean z2 = true;
        // The comparison is strict. Example: with intervalMillis 500 and the last accepted click
        // at 1000, a tap at 1400 is rejected and a tap at 1501 passes.
        if (currentTimeMillis - ViewExtensionsKt.getLastClickTime(this.targetView) > this.intervalMillis) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            // Checkable views skip the throttle, so rapid taps on them are still accepted.
            if (!(this.targetView instanceof Checkable)) {
                z2 = false;
            }
            z = z2;
        }
        if (z) {
            // Only accepted taps record a timestamp, so rejected taps don't extend the wait.
            ViewExtensionsKt.setLastClickTime(this.targetView, currentTimeMillis);
            if (this.activity != null) {
                this.activity.submitExchange();
                return;
            }
            // The fragment path requires the target to be an ImageView; any other view type throws
            // ClassCastException here.
            ImageView imageView = (ImageView) this.targetView;
            InputInviteCoroutineKt.launchInputInvite(this.fragment, imageView);
        }
    }
}
