/*
 * Grabs one video frame in the background and hands the bitmap, or null on any failure, to the
 * frame callback. The callback runs from `onPostExecute`. Only the first string passed to
 * `execute` is used.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;

import java.util.HashMap;

public class VideoFrameTask extends AsyncTask<String, Void, Bitmap> {

    public MediaUtils.FrameCallback listener;
    /**
     * In milliseconds. It is multiplied by 1000 for `getFrameAtTime`, so 1500 requests 1,500,000
     * µs, the frame closest to 1.5 s.
     */
    public long frameTimeMillis = 0;

    public VideoFrameTask(MediaUtils.FrameCallback listener, long frameTimeMillis) {
        this.listener = listener;
        this.frameTimeMillis = frameTimeMillis;
    }


    @Override
    public Bitmap doInBackground(String... mediaUrls) {
        Bitmap bitmap = null;
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                String firstMediaUrl = mediaUrls[0];
                // Sources starting with "http", which includes https, use the overload that takes
                // a header map, here empty. Anything else is treated as a local path.
                if (firstMediaUrl.startsWith("http")) {
                    mediaMetadataRetriever.setDataSource(firstMediaUrl, new HashMap<String, String>());
                } else {
                    mediaMetadataRetriever.setDataSource(firstMediaUrl);
                }
                // getFrameAtTime expects microseconds
                bitmap = mediaMetadataRetriever.getFrameAtTime(frameTimeMillis * 1000,
                        MediaMetadataRetriever.OPTION_CLOSEST);
            } finally {
                // Runs in `finally`, so the retriever is released even when `setDataSource` or
                // frame extraction throws.
                mediaMetadataRetriever.release();
            }
        } catch (Throwable e) {
            // Any Throwable, including one from an empty argument array, is logged, and null is
            // returned.
            Logger.error("MediaUtils", "MediaUtils doInBackground : ", e);
        }
        return bitmap;
    }

    @Override
    public void onPostExecute(Bitmap result) {
        deliverResult(result);
    }

    public void deliverResult(Bitmap result) {
        super.onPostExecute(result);
        // With no listener, the result is dropped.
        if (listener != null) {
            listener.onFrameLoaded(result);
        }
    }
}
