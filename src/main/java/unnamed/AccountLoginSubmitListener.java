/*
 * Login button handler. After the click sound it checks the form state, validates the trimmed
 * account as an e-mail address and hands account and password to the activity's view model. The
 * lottie view's selected state serves as an in-flight flag that blocks a second submit.
 */
package unnamed;

import android.util.Patterns;
import android.view.View;

import com.cytato.dartsmatch.R;
import com.cytato.dartsmatch.databinding.ActivityAccountLoginBinding;
import com.cytato.dartsmatch.ui.login.activity.AccountLoginActivity;

/**
 * The login button: only a complete form (the button selected) with a well-formed e-mail is sent,
 * as login type 3 (account and password).
 */
public final class AccountLoginSubmitListener implements View.OnClickListener {

    public final View view;
    public final ActivityAccountLoginBinding binding;
    public final AccountLoginActivity activity;

    public AccountLoginSubmitListener(View view, ActivityAccountLoginBinding binding, AccountLoginActivity activity) {
        this.view = view;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SoundManager.instance.playSound();
        // Returns when the button is not selected or a request is already running; a second tap
        // after a valid submit finds lottieView selected and does nothing.
        if (!view.isSelected() || binding.lottieView.isSelected()) {
            return;
        }
        String account = binding.mAccountEt.getText().toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(account).matches()) {
            // A rejected address shows the error text and leaves lottieView unselected, so the
            // user can correct it and tap again.
            ContentUtils.applyContentStyle(activity.getString(R.string.account_login_email_error));
            return;
        }
        // Set before login is called so taps made meanwhile are ignored; this listener never
        // clears it.
        binding.lottieView.setSelected(true);
        // The password is sent untrimmed, unlike the account.
        activity.getMViewModel().login(account, 3, binding.passwordInput.getText().toString(), null, null);
    }
}
