/*
 * Click handler that plays the click sound on every tap. It submits the WeChat exchange only when
 * more than debounceMillis have passed since the last accepted click on the same view, or when the
 * view is Checkable. The last click time is stored per view through ViewExtensionsKt.
 */
package unnamed;

import android.view.View;
import android.widget.Checkable;

import com.cytato.dartsmatch.ui.exchange.activity.ExchangeWeChatActivity;

public final class WeChatClickListener implements View.OnClickListener {
    public final View view;

    public final long debounceMillis;

    public final ExchangeWeChatActivity activity;

    public WeChatClickListener(View view, long debounceMillis,  ExchangeWeChatActivity activity) {
        this.view = view;
        this.debounceMillis = debounceMillis;
        this.activity = activity;
    }
    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        long currentTime = System.currentTimeMillis();
        // With debounceMillis 500 and a last click at 1000 ms, a tap at 1400 is ignored (400 is
        // not above 500), while a tap at 1600 submits and records 1600.
        if (currentTime - ViewExtensionsKt.getLastClickTime(this.view) > this.debounceMillis || this.view instanceof Checkable) {
            ViewExtensionsKt.setLastClickTime(this.view, currentTime);
            this.activity.submit();
        }
    }


}
