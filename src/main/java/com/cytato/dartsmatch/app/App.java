package com.cytato.dartsmatch.app;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.cytato.dartsmatch.base.application.BaseApplication;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;

import unnamed.SharedViewModelProvider;

/**
 * The application: the running instance, the app-wide view model store and the top inset of the
 * screen.
 */
public class App extends BaseApplication implements ViewModelStoreOwner {
    public static App instance;
    public static final Companion Companion = new Companion();

    private final ViewModelStore viewModelStore = new ViewModelStore();
    /** Height of the display cutout in px, used as top padding; null when there is no notch. */
    private Integer countdownStart;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public Integer getCountdownStart() {
        return countdownStart;
    }

    public void setStartCountdown(int height) {
        countdownStart = height;
    }

    /**
     * Counts the virtual-environment error dialog down: posts the seconds left, from 10 to 0, to
     * the shared countdown LiveData, one a second, on a background thread.
     */
    public void startCountdownThread() {
        UnPeekLiveData<Integer> countdown = SharedViewModelProvider.getInstance().getCountdownLiveData();
        Thread thread = new Thread(() -> {
            for (int left = 10; left >= 0; left--) {
                countdown.postValue(left);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    public static final class Companion {
        public App getInstance() {
            return instance;
        }
    }
}
