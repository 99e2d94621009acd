/*
 * Handles the records icon of ExchangeListActivity. After the click sound, it shows
 * ExchangeRecordDialog through the support fragment manager under the tag exchangeRecord.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cytato.dartsmatch.ui.exchange.activity.ExchangeListActivity;
import com.cytato.dartsmatch.ui.exchange.dialog.ExchangeRecordDialog;

/**
 * Records icon of the gift-card list: opens the exchange records, once.
 */
public final class ExchangeListFilterClickListener implements View.OnClickListener {
    public final View view;

    public final ExchangeListActivity activity;

    public ExchangeListFilterClickListener(View view, ExchangeListActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        Fragment fragment = this.activity.getSupportFragmentManager().findFragmentByTag("exchangeRecord");
        // The tag lookup keeps dialogs from stacking. A tap while a dialog with that tag is added
        // does nothing, and a found fragment that is no longer added gets a new dialog shown.
        if (!(fragment != null && fragment.isAdded())) {
            ExchangeRecordDialog.Companion.newInstance().show(this.activity.getSupportFragmentManager(), "exchangeRecord");
        }
    }
}
