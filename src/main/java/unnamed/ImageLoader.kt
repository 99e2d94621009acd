package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cytato.dartsmatch.widget.textview.NumberRunningTextView

/**
 * Image loading through Glide, and the binding adapters the data-binding layouts call.
 */
object ImageLoader {

    @JvmStatic
    fun getResourceUri(context: Context, @DrawableRes resId: Int): Uri =
        Uri.parse("android.resource://" + context.packageName + "/" + resId)

    @JvmStatic
    fun loadUri(context: Context, uri: Uri, imageView: ImageView, placeholder: Int) {
        Glide.with(context).load(uri).placeholder(placeholder).into(imageView)
    }

    @JvmStatic
    fun loadUrl(context: Context, url: String, imageView: ImageView, placeholder: Int) {
        Glide.with(context).load(url).placeholder(placeholder).into(imageView)
    }

    // Hands the loaded image to the callback instead of a view.
    @JvmStatic
    fun loadAvatar(context: Context, url: String, avatarCallback: (Drawable) -> Unit) {
        Glide.with(context).load(url).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                avatarCallback(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) {
        url?.let { imageView.loadUrlImage(it) }
    }

    @JvmStatic
    fun loadAvatar(imageView: ImageView, url: String?) {
        url?.let { imageView.loadAvatar(it) }
    }

    // A count not yet received leaves the text as it is.
    @JvmStatic
    fun setRunningNumber(textView: NumberRunningTextView, number: Int?) {
        number?.let { textView.setNumText(it) }
    }
}
