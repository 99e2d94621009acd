package unnamed

import com.cytato.dartsmatch.base.bean.user.UserInfo

/**
 * The signed-in user's session and profile, read from AppPrefs.
 */
object Logger {
    @JvmField
    val instance = this

    /** Event-name prefixes of the treasure chest's claim and open. */
    fun getClaimKey() = "chest_claim_"

    fun getOpenKey() = "chest_open_"

    /** Event-name prefixes of the lucky draw's rewards of type 1 and 2. */
    val rewardPrefixOne = "lucky_draw_reward_1_"

    val rewardPrefixTwo = "lucky_draw_reward_2_"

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

    /** My own invite code, the one friends enter and the invite link carries. */
    val inviteCode: String?
        get() = AppPrefs.instance.getUserInviteCode()

    fun getToken(): String? = AppPrefs.instance.getUserToken()

    fun getUserId(): Int = AppPrefs.instance.getKeyUid()

    fun getUserName(): String? = AppPrefs.instance.getUserName()

    fun getAvatarUrl(): String? = AppPrefs.instance.getUserAvatar()

    fun getTrophyCount(): Int = AppPrefs.instance.getUserTrophyNum()

    fun isActivateBattle(): Boolean = AppPrefs.instance.isActivateBattle()

    /** The signed-in user for the game, as JSON. */
    fun getUserInfo(): String =
        JsonUtil.toJson(mapOf("uid" to getUserId(), "userName" to getUserName(), "avatar" to getAvatarUrl()))

    /** The same with the user's gold, tickets and trophies. */
    fun getUserInfoWithAssets(): String = JsonUtil.toJson(
        mapOf(
            "uid" to getUserId(), "userName" to getUserName(), "avatar" to getAvatarUrl(), "goldNum" to gold,
            "ticketNum" to AppPrefs.instance.getUserTicketNum(), "trophyNum" to getTrophyCount()
        )
    )

    /** Stores the user the server answered with (device authorisation, login, profile update). */
    fun saveUser(user: UserInfo) {
        AppPrefs.instance.setKeyUid(user.uid)
        AppPrefs.instance.setUserStatus(user.status)
        AppPrefs.instance.setUserAccount(user.account)
        AppPrefs.instance.setUserName(user.userName)
        AppPrefs.instance.setUserAvatar(user.avatar)
        AppPrefs.instance.setUserGender(user.gender)
        AppPrefs.instance.setUserBirth(user.dateBirth)
        AppPrefs.instance.setUserGoldNum(user.goldNum)
        AppPrefs.instance.setUserTrophyNum(user.trophyNum)
        AppPrefs.instance.setUserTicketNum(user.ticketNum)
        AppPrefs.instance.setUserInviteCode(user.inviteCode)
        AppPrefs.instance.setActivateBattle(user.activateBattle)
        AppPrefs.instance.setActivateInvite(user.activateInvitation)
        AppPrefs.instance.setBasicValid(user.basicValid ?: false)
    }

    /** Forgets the signed-in account, so the next start asks for a login again. */
    fun clearLoginData() {
        MmkvStore.instance.removeKeys(
            "sp_user_token", "sp_key_uid", "sp_user_status", "sp_basic_valid", "sp_user_avatar",
            "sp_user_gender", "sp_user_birth", "sp_user_account", "sp_user_name"
        )
    }
}
