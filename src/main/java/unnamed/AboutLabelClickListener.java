/*
 * Click handler that plays the click sound, then launches WebViewActivity with the privacy policy
 * address from the about dialog's context.
 */
package unnamed;

import android.view.View;

import com.cytato.dartsmatch.ui.about.AboutDialog;
import com.cytato.dartsmatch.ui.web.WebViewActivity;

/** Opens the privacy policy from the about dialog. */
public final class AboutLabelClickListener implements View.OnClickListener {

    public final View view;
    public final AboutDialog dialog;

    public AboutLabelClickListener(View view, AboutDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        // The address is read from WebUrls at click time, not when the listener is built.
        WebViewActivity.Companion.launch(dialog.requireContext(), WebUrls.INSTANCE.privacyPolicyUrl(), true);
    }
}
