package unnamed

/**
 * Addresses of the web pages the app opens, all on the server's base URL setting.
 */
object WebUrls {

    /** Start of the invite link; the invite code is appended to it. */
    val baseUrl: String
        get() = ApiUrls.getBaseUrl() + "web/invite.html?code="

    val aboutLinkUrl: String
        get() = ApiUrls.getBaseUrl() + "web/about.html"

    fun userAgreementUrl(): String = ApiUrls.getBaseUrl() + "web/user_agreement.html"

    fun privacyPolicyUrl(): String = ApiUrls.getBaseUrl() + "web/privacy_policy.html"
}
