package unnamed;

import android.view.View;

import com.cytato.dartsmatch.ui.exchange.activity.ExchangeDefaultActivity;

/**
 * Denomination label of the default exchange screen: opens the currency list under it.
 */
public final class SubtitleClickListener implements View.OnClickListener {
    public final View view;

    public final ExchangeDefaultActivity activity;

    public SubtitleClickListener(View view, ExchangeDefaultActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        this.activity.showListPopup(this.view);
    }
}
