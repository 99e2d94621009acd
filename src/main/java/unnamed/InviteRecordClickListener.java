/*
 * Click handler in the invite fragment that plays the click sound and opens the invite record
 * dialog under the tag "inviteRecord" in the parent fragment manager.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cytato.dartsmatch.ui.invite.dialog.InviteRecordDialog;
import com.cytato.dartsmatch.ui.invite.fragment.InviteFragment;

public final class InviteRecordClickListener implements View.OnClickListener {
    public final View view;

    public final InviteFragment fragment;

    public InviteRecordClickListener(View view, InviteFragment inviteFragment) {
        this.view = view;
        this.fragment = inviteFragment;
    }

    @Override
    public final void onClick(View view2) {
        SoundManager.instance.playSound();
        InviteFragment inviteFragment = this.fragment;
        Fragment findFragmentByTag = inviteFragment.getParentFragmentManager().findFragmentByTag("inviteRecord");
        // If a fragment with that tag is already added, a further tap only plays the sound and
        // does not open a second dialog.
        if (!(findFragmentByTag != null && findFragmentByTag.isAdded())) {
            InviteRecordDialog.Companion.newInstance().show(inviteFragment.getParentFragmentManager(), "inviteRecord");
        }
    }
}
