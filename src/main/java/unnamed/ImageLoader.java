package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cytato.dartsmatch.widget.textview.NumberRunningTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loads images through Glide for the ImageView extensions, and holds the binding adapters the
 * data-binding classes call (loadImage, loadAvatar, setRunningNumber).
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static Uri getResourceUri(Context context, int resId) {
        return Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
    }

    public static void loadUri(Context context, Uri uri, ImageView view, int placeholder) {
        Glide.with(context).load(uri).placeholder(placeholder).into(view);
    }

    public static void loadUrl(Context context, String url, ImageView view, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).into(view);
    }

    public static void loadAvatar(Context context, String url, Function1<? super Drawable, Unit> callback) {
        Glide.with(context).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                callback.invoke(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public static void loadImage(ImageView view, String url) {
        loadUrl(view.getContext(), url, view, 2131165552);
    }

    public static void loadAvatar(ImageView view, String url) {
        loadUrl(view.getContext(), url, view, 2131165369);
    }

    // The count stays as it is while its LiveData has no value yet.
    public static void setRunningNumber(NumberRunningTextView view, Integer number) {
        if (number != null) {
            view.setNumText(number);
        }
    }
}
