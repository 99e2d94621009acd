/*
 * Handles a tap on the avatar frame of the account-creation profile form by playing the click
 * sound and then asking PictureSelectorHelper to open its avatar picker over the activity.
 */
package unnamed;

import android.view.View;

import com.cytato.dartsmatch.databinding.IncludeEditProfileBinding;
import com.cytato.dartsmatch.ui.login.activity.AvatarPickListener;
import com.cytato.dartsmatch.ui.login.activity.CreateAccountActivity;

/** Opens the gallery for one avatar picture; the pick goes to AvatarPickListener. */
public final class AvatarFrameClickListener implements View.OnClickListener {

    public final View view;
    public final CreateAccountActivity activity;
    public final IncludeEditProfileBinding binding;

    public AvatarFrameClickListener(View view, CreateAccountActivity activity, IncludeEditProfileBinding binding) {
        this.view = view;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        SoundManager.instance.playSound();
        // A new AvatarPickListener is built on each tap, carrying the same activity and profile
        // binding held here.
        PictureSelectorHelper.INSTANCE.openAvatarSelector(activity, new AvatarPickListener(activity, binding));
    }
}
