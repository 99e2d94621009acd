package unnamed

import okhttp3.OkHttpClient

/**
 * The one API client: apiService() builds the Retrofit service through ApiServiceFactory.
 */
class RetrofitClient {
    fun apiService(): ApiService = ApiServiceFactory.INSTANCE.invoke()!!

    companion object {
        val instance: RetrofitClient by lazy { RetrofitClient() }

        /** Adds the common headers to every call, also to those that pass an empty header map. */
        val httpClient: OkHttpClient by lazy {
            OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request().newBuilder()
                commonParams().forEach { (key, value) -> request.header(key, value.toString()) }
                chain.proceed(request.build())
            }.build()
        }
    }
}
