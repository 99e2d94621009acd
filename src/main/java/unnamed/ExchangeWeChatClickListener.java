/*
 * Click handler for the exchange screen that plays the click sound and then calls pickQrCode on
 * the activity given at construction.
 */
package unnamed;

import android.view.View;

import com.cytato.dartsmatch.ui.exchange.activity.ExchangeWeChatActivity;

public final class ExchangeWeChatClickListener implements View.OnClickListener {
    public final ExchangeWeChatActivity activity;
    public final View view;

    public ExchangeWeChatClickListener(View view, ExchangeWeChatActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View clicked) {
        // playSound stays silent while app sound is off in AppPrefs.
        SoundManager.instance.playSound();
        this.activity.pickQrCode();
    }
}
