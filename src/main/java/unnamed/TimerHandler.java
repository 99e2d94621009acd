package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.cytato.dartsmatch.utils.LifeCountdownTimer;

/** Message 1 ticks every listener of the timer and comes back after the timer's interval. */
public class TimerHandler extends Handler {

	private final LifeCountdownTimer timer;

	public TimerHandler(LifeCountdownTimer timer) {
		super(Looper.getMainLooper());
		this.timer = timer;
	}

	@Override
	public void handleMessage(@NonNull Message msg) {
		if (msg.what != 1) return;
		for (Object o : timer.listeners.toArray()) {
			((LifeCountdownTimer.TimeListener) o).onTick();
		}
		sendEmptyMessageDelayed(1, timer.lifeCount);
	}
}
