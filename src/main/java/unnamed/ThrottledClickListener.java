/*
 * Plays the click sound on every click, dropped ones too, and stores the new time on the view
 * before running the action.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the action only when more than intervalMillis passed since the last accepted click on the view.
 */
public final class ThrottledClickListener implements View.OnClickListener {
    public final View view;
    public final long intervalMillis;
    public final Function0<Unit> action;

    public ThrottledClickListener(View view, long intervalMillis, Function0<Unit> action) {
        this.view = view;
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        long currentTime = System.currentTimeMillis();
        // The comparison is strict: with intervalMillis 500, a click exactly 500 ms after the last
        // accepted one is dropped, and one 501 ms after it runs.
        if (currentTime - ViewExtensionsKt.getLastClickTime(this.view) > this.intervalMillis) {
            ViewExtensionsKt.setLastClickTime(this.view, currentTime);
            if (this.action != null) {
                this.action.invoke();
            }
        }
    }
}
