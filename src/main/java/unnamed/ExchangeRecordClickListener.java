package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.cytato.dartsmatch.ui.exchange.dialog.ExchangeRecordDialog;

public final class ExchangeRecordClickListener implements View.OnClickListener {

    public final View view;

    public final ExchangeRecordDialog dialog;

    /**
     * The view must be an ImageView, or the cast throws before the dialog is dismissed.
     */
    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        ImageView imageView = (ImageView) this.view;
        this.dialog.dismiss();
    }

    public ExchangeRecordClickListener(View view, ExchangeRecordDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }
}
