/*
 * Click handler that plays the shared sound through SoundManager and then finishes the given
 * ExchangeListActivity, with no debounce.
 */
package unnamed;

import android.view.View;

import com.cytato.dartsmatch.ui.exchange.activity.ExchangeListActivity;

public final class ExchangeFinishListener  implements View.OnClickListener{
    public final View view;

    public final ExchangeListActivity activity;

    public ExchangeFinishListener(View view,  ExchangeListActivity activity) {
        this.view = view;
        this.activity = activity;
    }
    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        this.activity.finish();
    }


}
