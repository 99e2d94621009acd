package unnamed

/**
 * The signed-in user's session and profile, read from AppPrefs.
 */
object Logger {
    @JvmField
    val instance = this

    /** The account status the server gave; -1 when none is stored. */
    val status: Int
        get() = AppPrefs.instance.getUserStatus()

    /** A stored token of an account whose profile is complete. */
    val isLoggedIn: Boolean
        get() = !getToken().isNullOrEmpty() && AppPrefs.instance.isBasicValid()

    val gender: Int
        get() = AppPrefs.instance.getUserGender()

    val birthday: String?
        get() = AppPrefs.instance.getUserBirth()

    val gold: Int
        get() = AppPrefs.instance.getUserGoldNum()

    /** Whether the invite feature is activated for this user. */
    val isActivated: Boolean
        get() = AppPrefs.instance.isActivateInvite()

    fun getToken(): String? = AppPrefs.instance.getUserToken()

    fun getUserId(): Int = AppPrefs.instance.getKeyUid()

    fun getUserName(): String? = AppPrefs.instance.getUserName()

    fun getAvatarUrl(): String? = AppPrefs.instance.getUserAvatar()

    fun getTrophyCount(): Int = AppPrefs.instance.getUserTrophyNum()

    fun isActivateBattle(): Boolean = AppPrefs.instance.isActivateBattle()

    /** Forgets the signed-in account, so the next start asks for a login again. */
    fun clearLoginData() {
        MmkvStore.instance.removeKeys(
            "sp_user_token", "sp_key_uid", "sp_user_status", "sp_basic_valid", "sp_user_avatar",
            "sp_user_gender", "sp_user_birth", "sp_user_account", "sp_user_name"
        )
    }
}
