package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.cytato.dartsmatch.ui.invite.fragment.InviteInputCodeFragment;

/**
 * Keeps the typed friend's invite code in the invite view model for the submit button.
 */
public final class InputCodeWatcher implements TextWatcher {
    public final InviteInputCodeFragment fragment;

    public InputCodeWatcher(InviteInputCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.fragment.getMViewModel().setInputCode(s.toString().trim());
    }
}
