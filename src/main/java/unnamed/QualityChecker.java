/*
 * A Glide downsample strategy that follows FIT_CENTER but never upscales, because its scale factor
 * is capped at 1.0.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.SampleSizeRounding;

public class QualityChecker extends DownsampleStrategy {
    @Override
    public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        // Returns QUALITY whenever the capped factor equals 1.0, meaning FIT_CENTER's factor was 1 or
        // more.
        return this.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight) == 1.0f
                ? SampleSizeRounding.QUALITY
                : DownsampleStrategy.FIT_CENTER.getSampleSizeRounding(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
    }

    /**
     * A 200x100 source into 400x400 gets 2.0 from FIT_CENTER, capped to 1.0. An 800x400 source
     * into 400x400 keeps 0.5, so only larger images shrink.
     */
    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        return Math.min(1.0f, DownsampleStrategy.FIT_CENTER.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
    }
}
