/*
 * Handles the submit tap of the account-creation form with a debounce. A tap is accepted when more
 * than intervalMillis have passed since the last accepted tap on the target view, or always when
 * that view is Checkable. An accepted tap on a selected button marks the lottie view selected,
 * disables the form and passes the name, title, selected position and avatar path to
 * updateUserInfo.
 */
package unnamed;

import android.view.View;
import android.widget.Checkable;

import com.cytato.dartsmatch.databinding.IncludeEditProfileBinding;
import com.cytato.dartsmatch.ui.login.activity.CreateAccountActivity;

/** The next button: sends the completed profile; the form stays locked until the server answers. */
public final class CreateAccountSubmitListener implements View.OnClickListener {
    public final View targetView;
    public final long intervalMillis;
    public final IncludeEditProfileBinding binding;
    public final CreateAccountActivity activity;

    public CreateAccountSubmitListener(View view, long j, IncludeEditProfileBinding binding, CreateAccountActivity activity) {
        this.targetView = view;
        this.intervalMillis = j;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SoundManager.instance.playSound();
        // The sound plays on every tap, and this time feeds the check below: with intervalMillis
        // 500, a tap 300 ms after the last accepted one is dropped.
        long currentTimeMillis = System.currentTimeMillis();
        // Same interval check as the other debounced listeners.
        if (currentTimeMillis - ViewExtensionsKt.getLastClickTime(this.targetView) > this.intervalMillis || this.targetView instanceof Checkable) {
            // The time is stored before the selection test, so a tap on an incomplete form still
            // starts a new interval.
            ViewExtensionsKt.setLastClickTime(this.targetView, currentTimeMillis);
            // Only a complete form is sent.
            if (!this.targetView.isSelected()) {
                return;
            }
            activity.getBinding().lottieView.setSelected(true);
            activity.setFormEnabled(false);
            activity.mViewModel.updateUserInfo(binding.mNameEt.getText().toString(), binding.titleText.getText().toString(),
                    activity.getSelectedPosition(), activity.getAvatarPath());
        }
    }
}
