/*
 * Keeps the view and the ExchangeWeChatActivity passed to its constructor; onClick reaches the
 * screen only through that activity field, so the listener must be built with the screen it is
 * meant to close.
 */
package unnamed;

import android.view.View;

import com.cytato.dartsmatch.ui.exchange.activity.ExchangeWeChatActivity;

/**
 * Back icon of the WeChat exchange screen: click sound, then finish.
 */
public final class WeChatImageClickListener implements View.OnClickListener {
    public final View view;

    public final ExchangeWeChatActivity activity;

    public WeChatImageClickListener(View view, ExchangeWeChatActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        this.activity.finish();
    }
}
