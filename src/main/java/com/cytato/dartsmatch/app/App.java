package com.cytato.dartsmatch.app;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.cytato.dartsmatch.base.application.BaseApplication;
import com.tencent.mmkv.MMKV;

import unnamed.InstallReferrerReader;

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

    public static final class Companion {
        public App getInstance() {
            return instance;
        }
    }
}
