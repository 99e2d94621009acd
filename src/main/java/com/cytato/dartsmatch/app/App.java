package com.cytato.dartsmatch.app;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.cytato.dartsmatch.base.application.BaseApplication;
import com.cytato.dartsmatch.unity.CustomUnityPlayer;
import com.tencent.mmkv.MMKV;

import unnamed.InstallReferrerReader;
import unnamed.SharedViewModelProvider;

/**
 * The application: the running instance, the app-wide view model store and the top inset of the
 * screen.
 */
public class App extends BaseApplication implements ViewModelStoreOwner {
    public static App instance;
    public static final Companion Companion = new Companion();
    private static final int COUNTDOWN_SECONDS = 15;

    private final ViewModelStore viewModelStore = new ViewModelStore();
    /** Height of the display cutout in px, used as top padding; null when there is no notch. */
    private Integer countdownStart;
    private CustomUnityPlayer unityPlayer;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
        // The native library behind XposedDetector, the risk check of the main screen.
        System.loadLibrary("xposed_detector");
        InstallReferrerReader.INSTANCE.read(this);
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
     * Counts the seconds of the error dialog down to 0, once a second, into the shared countdown
     * the dialog shows.
     */
    public void startCountdownThread() {
        new Thread(() -> {
            for (int seconds = COUNTDOWN_SECONDS; seconds >= 0; seconds--) {
                SharedViewModelProvider.getInstance().getCountdownLiveData().postValue(seconds);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "countdown").start();
    }

    /** One Unity player for the process, made on first use and pointed at the activity asking for it. */
    public CustomUnityPlayer getUnityPlayer(Activity activity) {
        if (unityPlayer == null) {
            unityPlayer = new CustomUnityPlayer(activity);
        } else {
            unityPlayer.setContext(activity);
        }
        return unityPlayer;
    }

    public static final class Companion {
        public App getInstance() {
            return instance;
        }
    }
}
