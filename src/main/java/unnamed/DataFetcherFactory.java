/*
 * Contract that builds a Glide DataRewinder for a model and reports its data class.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface DataFetcherFactory {
	@NonNull
	com.bumptech.glide.load.data.DataRewinder buildFetcher(@NonNull Object model);

	@NonNull
	Class getDataClass();
}
