/*
 * Opens PictureSelector's gallery in single-select mode without the camera entry, with Glide
 * loading thumbnails. Before the result is handed on, each item's empty cutPath is filled with its
 * realPath, so callers can read cutPath whether or not the selector set one. A cancel calls
 * nothing.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Picks one picture from the gallery (PictureSelector) for an avatar.
 */
object PictureSelectorHelper {

    /**
     * The picture is used whole: its cutPath is the picked file, as PictureSelector's crop step
     * (uCrop) is not part of this build.
     */
    fun openAvatarSelector(activity: AppCompatActivity, onResult: (List<LocalMedia>) -> Unit) {
        // Built and launched in one chain; the listener's result arrives later, once the user has
        // picked.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only a null or empty cutPath is replaced, so a path the selector did set is
                    // kept. For example, an item with cutPath null and realPath set to the picked
                    // file leaves with cutPath equal to that same path.
                    result.forEach { if (it.cutPath.isNullOrEmpty()) it.cutPath = it.realPath }
                    onResult(result)
                }

                // A cancelled pick leaves onResult uncalled.
                override fun onCancel() {
                }
            })
    }

    /** Gallery thumbnails through Glide. */
    private object GlideImageEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            // override limits the load to maxWidth by maxHeight pixels.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
            // Album covers and grid cells load without an explicit size, so Glide sizes them to
            // the target view.
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun pauseRequests(context: Context) {
            // Pause and resume act on Glide's requests for this context.
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }
}
