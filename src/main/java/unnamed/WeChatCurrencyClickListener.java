package unnamed;

import android.view.View;

import com.cytato.dartsmatch.ui.exchange.activity.ExchangeWeChatActivity;

/**
 * Currency label of the WeChat exchange screen: opens the currency list under it.
 */
public final class WeChatCurrencyClickListener implements View.OnClickListener {
    public final View view;

    public final ExchangeWeChatActivity activity;

    public WeChatCurrencyClickListener(View view, ExchangeWeChatActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        this.activity.showListPopup(this.view);
    }
}
