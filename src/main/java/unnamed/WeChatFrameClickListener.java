package unnamed;

import android.view.View;

import com.cytato.dartsmatch.ui.exchange.activity.ExchangeWeChatActivity;

/**
 * QR code frame of the WeChat exchange screen: picks and uploads the payee QR code.
 */
public final class WeChatFrameClickListener implements View.OnClickListener {
    public final View view;

    public final ExchangeWeChatActivity activity;

    public WeChatFrameClickListener(View view, ExchangeWeChatActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        this.activity.pickQrCode();
    }
}
