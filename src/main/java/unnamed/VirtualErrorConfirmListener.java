package unnamed;

import android.view.View;

/**
 * The confirm button of the virtual-environment error dialog: the app cannot run here, so it ends.
 */
public final class VirtualErrorConfirmListener implements View.OnClickListener {

    public final View view;

    public VirtualErrorConfirmListener(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        SoundManager.instance.playSound();
        System.exit(0);
    }
}
