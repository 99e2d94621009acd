// Stand-in for Facebook Login's LoginManager: a login signs in the stand-in account at once and hands the result to the registered callback.
package com.facebook.login;

import androidx.activity.result.ActivityResultRegistryOwner;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {

    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.setCallback(callback);
    }

    public void logIn(ActivityResultRegistryOwner activityResultRegistryOwner, CallbackManager callbackManager, Collection<String> permissions) {
        AccessToken accessToken = new AccessToken("stand-in-facebook-token", "stand-in-facebook-200001");
        AccessToken.setCurrentAccessToken(accessToken);
        callbackManager.getCallback().onSuccess(new LoginResult(accessToken));
    }
}
