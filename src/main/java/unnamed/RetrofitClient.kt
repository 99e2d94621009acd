package unnamed

import okhttp3.OkHttpClient

/**
 * The one API client: apiService() builds the Retrofit service through ApiServiceFactory.
 */
class RetrofitClient {
    fun apiService(): ApiService = ApiServiceFactory.INSTANCE.invoke()!!

    companion object {
        val instance: RetrofitClient by lazy { RetrofitClient() }

        val httpClient: OkHttpClient by lazy { OkHttpClient() }
    }
}
