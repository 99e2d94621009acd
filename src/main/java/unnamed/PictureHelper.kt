/*
 * Opens PictureSelector's gallery for a single image with Glide thumbnails. When crop is set,
 * CenterCropEngine is attached: it decodes the picked image, cuts the centred box of the requested
 * ratio, writes it as JPEG to the destination URI and reports that URI back to the selector's
 * fragment as an activity result. The picked media then reach the caller's callback; a cancel
 * calls nothing.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Picks one image from the gallery through PictureSelector; with crop the picked image is cut to
 * aspectX:aspectY around its centre and the result's cutPath points at the cut copy.
 */
object PictureHelper {

    /**
     * aspectX and aspectY are read only when crop is true, and then both must be non-zero, because
     * the crop divides by each of them.
     */
    fun openCropGallery(activity: Activity, aspectX: Int, aspectY: Int, crop: Boolean, callback: (List<LocalMedia>) -> Unit) {
        val model = PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine)
            .setMaxSelectNum(1)
            .isDirectReturnSingle(true)
        if (crop) {
            model.setCropEngine(CenterCropEngine(aspectX, aspectY))
        }
        model.forResult(object : OnResultCallbackListener<LocalMedia> {
            // The callback receives the selector's whole result list; with a maximum of one
            // selection it holds at most one item.
            override fun onResult(result: ArrayList<LocalMedia>) = callback(result)
            // A dismissed gallery gives the caller no callback at all.
            override fun onCancel() {}
        })
    }

    private object GlideImageEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            // override limits the load to maxWidth by maxHeight pixels.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        /**
         * Album covers and grid cells use the unsized load above.
         */
        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) = loadImage(context, url, imageView)

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) = loadImage(context, url, imageView)

        override fun pauseRequests(context: Context) = Glide.with(context).pauseRequests()

        override fun resumeRequests(context: Context) = Glide.with(context).resumeRequests()
    }

    private class CenterCropEngine(private val aspectX: Int, private val aspectY: Int) : CropFileEngine {
        override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int) {
            val resolver = fragment.requireContext().contentResolver
            // The whole source is decoded at full size, and use closes the input stream
            // afterwards.
            val source = resolver.openInputStream(srcUri).use { BitmapFactory.decodeStream(it) }
            // Largest box of ratio aspectX:aspectY that fits the source. For a 4000x3000 source at
            // 1:1, width = min(4000, 3000*1/1) = 3000 and height = 3000. At 16:9, width =
            // min(4000, 3000*16/9 = 5333) = 4000 and height = 4000*9/16 = 2250. Integer division
            // rounds down.
            val width = minOf(source.width, source.height * aspectX / aspectY)
            val height = width * aspectY / aspectX
            // Halving the spare width and height centres the box: 4000x3000 at 1:1 starts the cut
            // at x = 500, y = 0.
            val cut = Bitmap.createBitmap(source, (source.width - width) / 2, (source.height - height) / 2, width, height)
            // Written as JPEG at quality 90; use closes the output stream after compress.
            resolver.openOutputStream(destinationUri).use { cut.compress(Bitmap.CompressFormat.JPEG, 90, it!!) }
            // Reports the cut to the selector's fragment as RESULT_OK for the requestCode it
            // passed in, with the destination URI under MediaStore.EXTRA_OUTPUT.
            @Suppress("DEPRECATION")
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, Intent().putExtra(MediaStore.EXTRA_OUTPUT, destinationUri))
        }
    }
}
