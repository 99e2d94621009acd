// Stand-in for Google Sign-In (play-services-auth) GoogleSignInAccount.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.net.Uri;

/**
 * getPhotoUrl always gives null here, whereas the real account gives the profile photo address
 * when one exists.
 */
public class GoogleSignInAccount {

    public static final String EXTRA_ID = "googleSignInAccountId";
    public static final String EXTRA_NAME = "googleSignInAccountName";
    public static final String EXTRA_EMAIL = "googleSignInAccountEmail";

    private final String id;
    private final String displayName;
    private final String email;

    GoogleSignInAccount(String id, String displayName, String email) {
        this.id = id;
        this.displayName = displayName;
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return null;
    }

    public Account getAccount() {
        return email == null ? null : new Account(email, "com.google");
    }
}
