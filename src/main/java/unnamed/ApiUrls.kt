package unnamed

/**
 * Where the backend lives. The base URL is a setting: the system property
 * "dartsmatch.baseUrl" (the tests and the start command point it at the local stand-in).
 */
class ApiUrls {
    companion object {
        const val BASE_URL_PROPERTY = "dartsmatch.baseUrl"

        fun getBaseUrl(): String = System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080/")
    }
}
