/*
 * Returns from the WeChat exchange screen to the main screen with the same steps as the other
 * exchange back buttons: click sound, Unit posted to the shared loading LiveData, MainActivity
 * started, this activity finished.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cytato.dartsmatch.ui.exchange.activity.ExchangeWeChatActivity;
import com.cytato.dartsmatch.ui.main.activity.MainActivity;

import kotlin.Unit;

public final class ExchangeWeChatHomeClickListener implements View.OnClickListener {

    public final View view;
    public final ExchangeWeChatActivity activity;

    public ExchangeWeChatHomeClickListener(View view, ExchangeWeChatActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Posts the back-to-main event before opening MainActivity, then finishes this screen.
        SoundManager.instance.playSound();
        SharedViewModelProvider.getInstance().getLoadingLiveData()
            .postValue(Unit.INSTANCE);
        Context context = activity;
        Intent intent = new Intent(context, MainActivity.class);
        // With CLEAR_TOP, any activities above a MainActivity already in the task are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        activity.finish();
    }
}
