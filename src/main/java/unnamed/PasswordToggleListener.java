/*
 * Click handler for the password visibility icon: it plays the click sound and flips the icon's
 * selected state. The input shows plain text while the icon is selected and masked text otherwise.
 */
package unnamed;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;

import com.cytato.dartsmatch.databinding.ActivityAccountLoginBinding;

public final class PasswordToggleListener implements View.OnClickListener {
    public final View view;

    public final ActivityAccountLoginBinding binding;

    public PasswordToggleListener(View view,  ActivityAccountLoginBinding binding) {
        this.view = view;
        this.binding = binding;
    }
    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        // The stored view must be an ImageView, or this cast throws ClassCastException.
        ImageView imageView = (ImageView) view;
        // The cursor position is saved before the transformation method is swapped and restored
        // afterwards, so the cursor stays in place across the swap.
        int selectStart = binding.passwordInput.getSelectionStart();
        imageView.setSelected(!imageView.isSelected());
        if (imageView.isSelected()) {
            binding.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        binding.passwordInput.setSelection(selectStart);
    }


}
