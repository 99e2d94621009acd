/*
 * A click listener that holds an ExchangeRecordDialog and the view it belongs to, so that clicks
 * on that view close the dialog after the shared sound effect.
 */
package unnamed;

import android.view.View;

import com.cytato.dartsmatch.ui.exchange.dialog.ExchangeRecordDialog;

public final class ExchangeRecordClickListener implements View.OnClickListener {

    public final View view;

    public final ExchangeRecordDialog dialog;

    /**
     * Plays the click sound, then dismisses the dialog.
     */
    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        this.dialog.dismiss();
    }

    public ExchangeRecordClickListener(View view, ExchangeRecordDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }
}
