package unnamed;

import android.view.View;

import com.cytato.dartsmatch.ui.exchange.dialog.ExchangeConfirmDialog;

/**
 * Confirm button of the exchange confirm dialog: runs the confirm callback, which submits the order.
 */
public final class ExchangeConfirmClickListener implements View.OnClickListener {
    public final View view;

    public final ExchangeConfirmDialog dialog;

    public ExchangeConfirmClickListener(View view, ExchangeConfirmDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        if (this.dialog.getCallback() != null) {
            this.dialog.getCallback().invoke();
        }
    }
}
