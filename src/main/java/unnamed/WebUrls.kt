package unnamed

/**
 * Addresses of the web pages the app opens, all on the server's base URL setting.
 */
object WebUrls {

    /** Start of the invite link; the invite code is appended to it. */
    val baseUrl: String
        get() = ApiUrls.getBaseUrl() + "invite/"

    val aboutLinkUrl: String
        get() = ApiUrls.getBaseUrl() + "about"

    fun userAgreementUrl(): String = ApiUrls.getBaseUrl() + "agreement"

    fun privacyPolicyUrl(): String = ApiUrls.getBaseUrl() + "privacy"
}
