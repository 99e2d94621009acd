/*
 * Zero-argument function that builds the API service from a Retrofit instance with the configured
 * base URL, a Gson converter and the shared HTTP client.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiServiceFactory extends Lambda implements Function0 {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    public ApiServiceFactory() {
        super(0);
    }

    @Override
    public final ApiService invoke() {
        // Each call builds a new Retrofit and a new service proxy; nothing here keeps the result.
        return (ApiService) new Retrofit.Builder().baseUrl(ApiUrls.Companion.getBaseUrl()).addConverterFactory(GsonConverterFactory.create()).client(RetrofitClient.Companion.getHttpClient()).build().create(ApiService.class);
    }
}
