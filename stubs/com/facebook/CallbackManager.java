// Stand-in for Facebook Login's CallbackManager: holds the callback the login hands its result to.
package com.facebook;

import com.facebook.login.LoginResult;

public interface CallbackManager {

    /**
     * The SDK's CallbackManager has no such getter or setter and takes results through
     * onActivityResult.
     */
    FacebookCallback<LoginResult> getCallback();

    void setCallback(FacebookCallback<LoginResult> callback);

    final class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                private FacebookCallback<LoginResult> callback;

                @Override
                public FacebookCallback<LoginResult> getCallback() {
                    return callback;
                }

                @Override
                public void setCallback(FacebookCallback<LoginResult> callback) {
                    this.callback = callback;
                }
            };
        }
    }
}
