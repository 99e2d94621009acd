package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.cytato.dartsmatch.app.App;

/**
 * Shows a message as a toast built from the given layout, whose root is the TextView.
 */
public final class ContentStyler {
    public static final ContentStyler instance = new ContentStyler();

    public final void applyStyle(String content, int duration, int layoutRes, int gravity, int yOffset) {
        Context context = App.Companion.getInstance();
        TextView textView = (TextView) LayoutInflater.from(context).inflate(layoutRes, null);
        textView.setText(content);
        Toast toast = new Toast(context);
        toast.setView(textView);
        toast.setDuration(duration);
        toast.setGravity(gravity, 0, yOffset);
        toast.show();
    }
}
