/*
 * Sends the user from the gift-card list back to the main screen: it plays the shared click sound,
 * posts Unit to the shared loading LiveData, then starts MainActivity and finishes this activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cytato.dartsmatch.ui.exchange.activity.ExchangeListActivity;
import com.cytato.dartsmatch.ui.main.activity.MainActivity;

import kotlin.Unit;

/**
 * Gold icon of the gift-card list: back to the main screen.
 */
public final class ExchangeListSearchClickListener implements View.OnClickListener {
    public final View view;

    public final ExchangeListActivity activity;

    public ExchangeListSearchClickListener(View view, ExchangeListActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        SharedViewModelProvider.getInstance().getLoadingLiveData().postValue(Unit.INSTANCE);
        Context context = activity;
        Intent intent = new Intent(context, MainActivity.class);
        // With CLEAR_TOP, the activities stacked above a MainActivity already in the task are
        // closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        activity.finish();
    }
}
