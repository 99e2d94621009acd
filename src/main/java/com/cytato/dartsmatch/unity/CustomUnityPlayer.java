package com.cytato.dartsmatch.unity;

import android.app.Activity;
import android.content.Context;

import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;

import unnamed.Log2;

//扩展和自定义unityPlayer
// This class's main objective is to make easier the access to the semi-private field of the UnityPlayer
public class CustomUnityPlayer extends UnityPlayer {
    public CustomUnityPlayer(Context context) {
        super(context);
    }

    @Override
    public void kill() {
        // left empty so that UnityPlayer's own kill() is not run
    }


    public void setContext(Context context) {
        try {
            // getSuperclass() reaches UnityPlayer only while this class is not extended further.
            // In a subclass the lookup would fail and land in the catch.
            Field fieldContext = this.getClass().getSuperclass().getDeclaredField("mContext");

            fieldContext.setAccessible(true);
            fieldContext.set(this, context);
            fieldContext.setAccessible(false);
        } catch (Exception e) {
            // A failed lookup or write is only logged, and the player keeps its previous context.
            Log2.log("unityActivity -> setContextCatch");
        }

    }

    /**
     * Getter for {@link UnityPlayer#currentActivity}
     *
     * @return currentActivity in the UnityPlayer
     */
    public static Activity getCurrentActivity(){
        return UnityPlayer.currentActivity;
    }
    public void setCurrentActivity(Activity activity){
        // This writes the static field shared by every UnityPlayer, not just this instance.
        UnityPlayer.currentActivity = activity;
    }
}
