/*
 * Watches the e-mail field of AccountLoginActivity. Only afterTextChanged acts: after each edit it
 * asks the activity to recompute its login button state, and the other two hooks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.cytato.dartsmatch.ui.login.activity.AccountLoginActivity;

/** Re-checks the login button whenever the e-mail changes. */
public final class EmailTextWatcher implements TextWatcher {
    public final AccountLoginActivity activity;

    public EmailTextWatcher(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateButtonState();
    }
}
