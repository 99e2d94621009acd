/*
 * Handles the close icon of ExchangeConfirmDialog: each tap plays the click sound and dismisses
 * the dialog without touching its confirm callback.
 */
package unnamed;

import android.view.View;

import com.cytato.dartsmatch.ui.exchange.dialog.ExchangeConfirmDialog;

/**
 * Close icon of the exchange confirm dialog.
 */
public final class ExchangeConfirmCloseClickListener implements View.OnClickListener {
    public final View view;

    public final ExchangeConfirmDialog dialog;

    public ExchangeConfirmCloseClickListener(View view, ExchangeConfirmDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        this.dialog.dismiss();
    }
}
