// Stand-in for Facebook's Profile. As with the SDK right after a login, no profile has been loaded yet.
package com.facebook;

import android.net.Uri;

public final class Profile {

    public static Profile getCurrentProfile() {
        return null;
    }

    public String getName() {
        return null;
    }

    public Uri getProfilePictureUri(int width, int height) {
        return null;
    }
}
