package unnamed;

import android.view.View;

import com.cytato.dartsmatch.ui.invite.fragment.InviteCodeShareFragment;

/**
 * Invite code image: copies my invite code, as a long press on the code text does.
 */
public final class ShareCodeClickListener implements View.OnClickListener {
    public final View view;

    public final InviteCodeShareFragment fragment;

    public ShareCodeClickListener(View view, InviteCodeShareFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        String code = Logger.INSTANCE.getInviteCode();
        if (code != null) {
            ActivityExtKt.copyToClipboard(this.fragment.requireActivity(), code);
        }
    }
}
