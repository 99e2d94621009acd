/*
 * Links a set of tick listeners to a lifecycle owner and a TimerHandler built around this
 * instance. Adding a listener registers one shared observer. On resume the observer queues a
 * single message with what 1 on the handler, on pause it drops all pending messages, and on
 * destroy it calls onStop on each listener still registered. release clears the listeners and
 * messages and detaches the observer.
 */
package com.cytato.dartsmatch.utils;

import android.annotation.SuppressLint;
import android.os.Handler;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashSet;

import unnamed.TimerHandler;

public class LifeCountdownTimer {

	/**
	 * A HashSet keeps one entry per listener even if it is added twice.
	 */
	public final HashSet<TimeListener> listeners = new HashSet<>();
	@SuppressLint("HandlerLeak")
	public final Handler handler = new TimerHandler(this);
	@Nullable
	public final LifecycleOwner owner;

	public final int lifeCount;

	@MainThread
	public LifeCountdownTimer(@Nullable LifecycleOwner owner, int lifeCount) {
		this.owner = owner;
		this.lifeCount = lifeCount;
	}

	@MainThread
	public void addTimeListener(@NonNull TimeListener listener) {
		this.listeners.add(listener);

		// The same observer is shared by every call, so the lifecycle registers it only once.
		if (owner != null)
			owner.getLifecycle().addObserver(observer);
	}

	private final LifecycleEventObserver observer = new LifecycleEventObserver() {
		@Override
		public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
			switch (event) {
				case ON_RESUME:
					// Removing first means repeated resumes leave exactly one message 1 in the
					// queue.
					handler.removeMessages(1);
					handler.sendEmptyMessage(1);
					break;

				case ON_PAUSE:
					// A null token removes every pending message and callback on this handler.
					handler.removeCallbacksAndMessages(null);
					break;

				case ON_DESTROY:
					// Iterates a copy so onStop may remove listeners; the contains check skips any
					// removed earlier in the same loop.
					for (Object o : listeners.toArray()) {
						if (listeners.contains(o))
							((TimeListener) o).onStop();
					}
					break;
			}
		}
	};

	@MainThread
	public void release() {
		// Listeners are dropped before the observer is removed, so a late destroy event finds none
		// to stop.
		listeners.clear();
		handler.removeCallbacksAndMessages(null);
		if (owner != null)
			owner.getLifecycle().removeObserver(observer);
	}

	public interface TimeListener {
		void onTick();
		default void onStop() {
		}
	}
}
