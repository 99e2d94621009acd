/*
 * TextWatcher that reacts only once an edit is finished: afterTextChanged asks
 * CreateAccountActivity to update its next button, and the before and during callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.cytato.dartsmatch.ui.login.activity.CreateAccountActivity;

/** Re-checks the next button whenever the name changes. */
public final class NameTextWatcher implements TextWatcher {
    public final CreateAccountActivity activity;

    public NameTextWatcher(CreateAccountActivity activity) {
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
        // Runs after each change is applied, so any check the activity makes sees the edited text.
        activity.updateNextButton();
    }
}
