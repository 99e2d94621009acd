/*
 * Model loader for inline data:image URLs: it accepts models whose string form starts with that
 * prefix and hands the whole string to a fetcher built with the shared decoder.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Loads the data for data:image urls.
 *
 */

public final class DataUrlLoader implements ModelLoader {
  public final DataDecoder dataDecoder;

  public DataUrlLoader(DataDecoder dataDecoder) {
    this.dataDecoder = dataDecoder;
  }

  @Override
  public boolean handles(@NonNull Object model) {
    // Matching is case-sensitive and uses toString, so a model like "DATA:image/png" is not
    // handled.
    return model.toString().startsWith("data:image");
  }

  @Override
  public LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
    return new LoadData(new ObjectKey(model), new DataUrlFetcher(model.toString(), dataDecoder));
  }
}
