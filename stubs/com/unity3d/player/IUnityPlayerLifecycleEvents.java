// Stand-in for Unity's com.unity3d.player.IUnityPlayerLifecycleEvents (unity-classes.jar).
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
