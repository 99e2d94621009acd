/*
 * Handles the back icon of ExchangeDefaultActivity. onClick ignores the clicked view and acts only
 * on the activity given at construction.
 */
package unnamed;

import android.view.View;

import com.cytato.dartsmatch.ui.exchange.activity.ExchangeDefaultActivity;

/**
 * Back icon of the default exchange screen: click sound, then finish.
 */
public final class BackClickListener implements View.OnClickListener {
    public final View view;

    public final ExchangeDefaultActivity activity;

    public BackClickListener(View view, ExchangeDefaultActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        // The sound is started first and the activity is then finished.
        this.activity.finish();
    }
}
