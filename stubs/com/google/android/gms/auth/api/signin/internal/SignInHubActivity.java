// Stand-in for Google Sign-In's sign-in screen: it signs in the stand-in account at once and hands it back as the activity result.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class SignInHubActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent()
                .putExtra(GoogleSignInAccount.EXTRA_ID, "stand-in-google-100001")
                .putExtra(GoogleSignInAccount.EXTRA_NAME, "Google Player")
                .putExtra(GoogleSignInAccount.EXTRA_EMAIL, "google.player@example.com"));
        finish();
    }
}
