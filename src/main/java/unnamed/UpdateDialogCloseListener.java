package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cytato.dartsmatch.ui.common.dialog.UpdateDialog;

/**
 * The update button of the update dialog: opens the update URL (store page or download).
 */
public final class UpdateDialogCloseListener implements View.OnClickListener {

    public final View view;
    public final UpdateDialog dialog;

    public UpdateDialogCloseListener(View view, UpdateDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        SoundManager.instance.playSound();
        String url = dialog.getUrl();
        if (url != null) {
            dialog.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
