package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.cytato.dartsmatch.ui.about.AboutDialog;
import com.cytato.dartsmatch.ui.web.WebViewActivity;

public final class AboutLinkClickListener implements View.OnClickListener {

    public final View view;

    public final AboutDialog dialog;

    /**
     * Opens the about link in the web activity using the dialog's context. The context is
     * null-checked before launch; the false flag and the trailing 4 and null are passed through
     * unchanged.
     */
    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        AppCompatTextView textView = (AppCompatTextView) this.view;
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        Context context = this.dialog.requireContext();
        NullChecks.checkNotNullExpressionValue(context, "requireContext()");
        WebViewActivity.Companion.launchWithDefaults(companion, context, WebUrls.INSTANCE.getAboutLinkUrl(), false, 4, null);
    }

    public AboutLinkClickListener(View view, AboutDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }
}
