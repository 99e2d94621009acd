/*
 * Returns from the default exchange screen to the main screen: click sound, Unit posted to the
 * shared loading LiveData, then MainActivity started and this activity finished.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cytato.dartsmatch.ui.exchange.activity.ExchangeDefaultActivity;
import com.cytato.dartsmatch.ui.main.activity.MainActivity;

import kotlin.Unit;

/**
 * Gold balance of the default exchange screen: back to the main screen.
 */
public final class GoldInfoClickListener implements View.OnClickListener {
    public final View view;

    public final ExchangeDefaultActivity activity;

    public GoldInfoClickListener(View view, ExchangeDefaultActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        SharedViewModelProvider.getInstance().getLoadingLiveData().postValue(Unit.INSTANCE);
        Context context = activity;
        Intent intent = new Intent(context, MainActivity.class);
        // With CLEAR_TOP, the activities above a MainActivity already in the task are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        activity.finish();
    }
}
