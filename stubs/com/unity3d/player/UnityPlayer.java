// Stand-in for Unity's com.unity3d.player.UnityPlayer (unity-classes.jar): the engine is not rebuilt.
// A plain view with the members the app calls; messages sent to the game are kept in sentMessages.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.InputEvent;
import android.view.Surface;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;
    public static final List<String> sentMessages = new ArrayList<>();

    protected Context mContext;

    public UnityPlayer(Context context) {
        super(context);
        mContext = context;
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        sentMessages.add(gameObject + "." + method + "(" + message + ")");
    }

    public void kill() {
    }

    public void unload() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void lowMemory() {
    }

    public void newIntent(Intent intent) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public void configurationChanged(Configuration configuration) {
    }

    public boolean displayChanged(int display, Surface surface) {
        return true;
    }

    public boolean injectEvent(InputEvent event) {
        return true;
    }
}
