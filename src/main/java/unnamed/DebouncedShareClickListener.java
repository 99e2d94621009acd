/*
 * Handles the share image of the invite tab with a debounce. Every tap plays the click sound, but
 * a tap only counts when the time since the view's last recorded click exceeds intervalMillis, or
 * always for a Checkable view. A counted tap records its time on the view, then hands the fragment
 * and the view to launchShareInvite.
 */
package unnamed;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.cytato.dartsmatch.ui.invite.fragment.InviteFragment;
import com.cytato.dartsmatch.ui.invite.fragment.ShareInviteCoroutineKt;

/**
 * Share button of the invite tab: like DebouncedClickListener, an accepted tap shares the invite
 * link or code once the fragment is resumed.
 */
public final class DebouncedShareClickListener implements View.OnClickListener {
    public final View targetView;
    public final long intervalMillis;
    public final InviteFragment fragment;

    public DebouncedShareClickListener(View view, long j, InviteFragment inviteFragment) {
        this.targetView = view;
        this.intervalMillis = j;
        this.fragment = inviteFragment;
    }

    @Override
    public final void onClick(View view) {
        SoundManager.instance.playSound();
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - ViewExtensionsKt.getLastClickTime(this.targetView) > this.intervalMillis || this.targetView instanceof Checkable) {
            ViewExtensionsKt.setLastClickTime(this.targetView, currentTimeMillis);
            // The cast needs the target view to be an ImageView; any other view type throws
            // ClassCastException here.
            ShareInviteCoroutineKt.launchShareInvite(this.fragment, (ImageView) this.targetView);
        }
    }
}
