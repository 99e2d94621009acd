package unnamed;

import android.view.View;

import com.cytato.dartsmatch.ui.invite.dialog.UnlockInviteDialog;
import com.cytato.dartsmatch.ui.luckydraw.dialog.LuckyDrawDialog;

/**
 * "Go" of the lucky-draw row in the unlock-invite dialog: closes it and opens the lucky draw.
 */
public final class GoClickListener implements View.OnClickListener {
    public final View view;

    public final UnlockInviteDialog dialog;

    public GoClickListener(View view, UnlockInviteDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        LuckyDrawDialog luckyDrawDialog = LuckyDrawDialog.Companion.getInstance();
        if (!luckyDrawDialog.isAdded()) {
            luckyDrawDialog.show(this.dialog.getParentFragmentManager(), "luckyDraw");
        }
        this.dialog.dismiss();
    }
}
