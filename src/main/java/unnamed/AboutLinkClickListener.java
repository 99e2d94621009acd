package unnamed;

import android.content.Context;
import android.view.View;


import com.cytato.dartsmatch.ui.about.AboutDialog;
import com.cytato.dartsmatch.ui.web.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AboutLinkClickListener implements View.OnClickListener {

    public final View view;

    public final AboutDialog dialog;

    /**
     * Opens the about link in the web activity using the dialog's context. The context is
     * null-checked before launch; the link opens as an address.
     */
    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        Context context = this.dialog.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        companion.launch(context, WebUrls.INSTANCE.getAboutLinkUrl(), true);
    }

    public AboutLinkClickListener(View view, AboutDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }
}
