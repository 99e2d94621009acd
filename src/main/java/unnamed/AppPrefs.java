/*
 * Keeps the app's saved user and game settings behind one shared instance, with each getter and
 * setter pair reading or writing a single key in MmkvStore.instance. When a key was never written,
 * each getter returns its own fallback: -1 for ids, status, gender, resource version and invite
 * rewards, 0 for gold, trophy and ticket counts, and false or true for flags. Setters differ in
 * how they treat null: some skip the write, some store a fallback value, and some throw. Bean
 * values are written with putObject and read back with getObject by passing the expected class.
 */
package unnamed;

import com.cytato.dartsmatch.base.bean.game.GameInfoBean;
import com.cytato.dartsmatch.base.bean.game.UnlockRewardBattlesBean;
import com.cytato.dartsmatch.base.bean.invite.UnlockInviteBean;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores user and app preferences.
 *
 */
public final class AppPrefs {
    /**
     * Single shared instance; the class holds no state of its own, so every call reads or writes
     * the store directly.
     */
    public static final AppPrefs instance = new AppPrefs();

    // #region constants
    private static final String NAME_SP_USER_TOKEN = "sp_user_token";
    /**
     * Key names under which values are stored; renaming one leaves values saved under the old name
     * unreadable through these getters.
     */
    private static final String NAME_SP_USER_KEY_UID = "sp_key_uid";
    private static final String NAME_SP_USER_STATUS = "sp_user_status";
    private static final String NAME_SP_APP_SOUND = "sp_app_sound";
    private static final String NAME_SP_GAME_SOUND = "sp_game_sound";
    private static final String NAME_SP_USER_AVATAR = "sp_user_avatar";
    private static final String NAME_SP_USER_GENDER = "sp_user_gender";
    private static final String NAME_SP_USER_BIRTH = "sp_user_birth";
    private static final String NAME_SP_USER_ACCOUNT = "sp_user_account";
    private static final String NAME_SP_USER_NAME = "sp_user_name";
    private static final String NAME_SP_USER_GOLD_NUM = "sp_user_gold_num";
    private static final String NAME_SP_USER_TRO_PHY_NUM = "sp_user_trophyNum";
    private static final String NAME_SP_USER_TICKET_NUM = "sp_user_ticketNum";
    private static final String SP_USER_INVITE_CODE = "sp_user_invite_code";
    private static final String SP_INVITE_FRIEND_CODE = "sp_invite_friend_code";
    private static final String SP_INVITE_REWARD_GOLD = "sp_invite_reward_gold";
    private static final String SP_INVITE_REWARD_TICKET = "sp_invite_reward_ticket";
    private static final String SP_INVITE_FRIEND = "sp_invite_friend";
    private static final String NAME_SP_ACTIVATE_INVITE = "sp_activate_invite";
    private static final String NAME_SP_ACTIVATE_BATTLE = "sp_activate_battle";
    private static final String NAME_SP_USER_UNLOCK_DATA = "sp_unlock_data";
    private static final String NAME_SP_USER_UNLOCK_INVITE_DATA = "sp_unlock_invite_data";
    private static final String NAME_SP_USER_USER_AREA = "sp_user_area";
    private static final String SP_AGREE_PRIVACY_POLICY = "SP_AGREE_PRIVACY_POLICY";
    private static final String SP_APP_INSTALL_REFERRER_INFO = "SP_APP_INSTALL_REFERRER_INFO";
    private static final String SP_GAME_PATH = "SP_GAME_PATH";
    private static final String SP_GAME_INFO = "SP_GAME_INFO";
    private static final String SP_GAME_RESOURCE_VERSION = "SP_GAME_RESOURCE_VERSION";
    private static final String SP_USER_IS_REVIEW_MODE = "SP_USER_IS_REVIEW_MODE";
    private static final String SP_IS_OPEN_INVITE = "SP_IS_OPEN_INVITE";
    private static final String SP_PAYPAL_HIDDEN = "SP_PAYPAL_HIDDEN";
    private static final String SP_PAYPAL_FLAG = "SP_PAYPAL_FLAG";
    //是否基础功能可用
    private static final String SP_BASIC_VALID = "sp_basic_valid";
    // #endregion

    // #region Setter and Getter
    public final void setAgreePrivacyPolicy(boolean z) {
        MmkvStore.instance.putBoolean(SP_AGREE_PRIVACY_POLICY, z);
    }

    /**
     * Reads false until setAgreePrivacyPolicy has stored a value.
     */
    public final boolean isAgreePrivacyPolicy() {
        return MmkvStore.instance.getBoolean(SP_AGREE_PRIVACY_POLICY, false);
    }

    public final void setAppInstallReferrerInfo(String str) {
        // A null argument makes checkNotNullParameter throw before anything is written.
        Intrinsics.checkNotNullParameter(str, "json");
        MmkvStore.instance.putString(SP_APP_INSTALL_REFERRER_INFO, str);
    }

    public final String getAppInstallReferrerInfo() {
        // Calls the default-argument form, where mask 2 leaves the second parameter at its
        // default; a null result becomes an empty string, so callers never get null.
        String str = MmkvStore.getString$default(MmkvStore.instance, SP_APP_INSTALL_REFERRER_INFO, null, 2, null);
        return str != null ? str : "";
    }

    public final void setUserToken(String str) {
        // A null token is ignored rather than written, so passing null cannot clear a stored
        // token.
        if (str != null) {
            MmkvStore.instance.putString(NAME_SP_USER_TOKEN, str);
        }
    }

    public final String getUserToken() {
        // Unlike getAppInstallReferrerInfo, the stored value is returned without any fallback to
        // an empty string.
        return MmkvStore.getString$default(MmkvStore.instance, NAME_SP_USER_TOKEN, null, 2, null);
    }

    public final void setKeyUid(Integer num) {
        if (num != null) {
            MmkvStore.instance.putInt(NAME_SP_USER_KEY_UID, num.intValue());
        }
    }

    /**
     * Returns -1 when no uid was ever stored.
     */
    public final int getKeyUid() {
        return MmkvStore.instance.getInt(NAME_SP_USER_KEY_UID, -1);
    }

    public final void setUserStatus(Integer num) {
        // Null leaves the previous status in place; getUserStatus reads -1 until a value is
        // written.
        if (num != null) {
            MmkvStore.instance.putInt(NAME_SP_USER_STATUS, num.intValue());
        }
    }

    public final int getUserStatus() {
        return MmkvStore.instance.getInt(NAME_SP_USER_STATUS, -1);
    }

    public final void setGamePath(String str) {
        Intrinsics.checkNotNullParameter(str, "path");
        MmkvStore.instance.putString(SP_GAME_PATH, str);
    }

    public final String getGamePath() {
        // The empty-string default and the null check together mean the result is never null.
        String value = MmkvStore.instance.getString(SP_GAME_PATH, "");
        return value != null ? value : "";
    }

    public final void setGameInfo(GameInfoBean gameInfoBean) {
        Intrinsics.checkNotNullParameter(gameInfoBean, "info");
        // The bean is written as an object under SP_GAME_INFO, and getGameInfo reads it back from
        // the same key.
        MmkvStore.instance.putObject(SP_GAME_INFO, gameInfoBean);
    }

    public final GameInfoBean getGameInfo() {
        // The cast relies on getObject being given GameInfoBean.class for the key that setGameInfo
        // writes.
        return (GameInfoBean)MmkvStore.instance.getObject(SP_GAME_INFO, GameInfoBean.class);
    }

    public final void setBasicValid(boolean z) {
        MmkvStore.instance.putBoolean(SP_BASIC_VALID, z);
    }

    public final void setGameResourceVersion(int i) {
        MmkvStore.instance.putInt(SP_GAME_RESOURCE_VERSION, i);
    }

    public final int getGameResourceVersion() {
        // A fresh install reads -1, so any stored version of 0 or more compares greater; for
        // example, a stored 3 is greater than the fallback -1.
        return MmkvStore.instance.getInt(SP_GAME_RESOURCE_VERSION, -1);
    }

    public final boolean isBasicValid() {
        // Reads false until setBasicValid(true) is called.
        return MmkvStore.instance.getBoolean(SP_BASIC_VALID, false);
    }

    public final void setAppSound(boolean value) {
        MmkvStore.instance.putBoolean(NAME_SP_APP_SOUND, value);
    }

    public final boolean isAppSound() {
        // Sound defaults to on: true is returned until setAppSound(false) is stored, and
        // isGameSound below follows the same rule.
        return MmkvStore.instance.getBoolean(NAME_SP_APP_SOUND, true);
    }

    public final void setGameSound(boolean z) {
        MmkvStore.instance.putBoolean(NAME_SP_GAME_SOUND, z);
    }

    public final boolean isGameSound() {
        return MmkvStore.instance.getBoolean(NAME_SP_GAME_SOUND, true);
    }

    public final void setUserArea(String str) {
        // Null is skipped, so the area cannot be cleared through this setter.
        if (str != null) {
            MmkvStore.instance.putString(NAME_SP_USER_USER_AREA, str);
        }
    }

    public final void setUserAvatar(String value) {
        // Null is stored as an empty string, so unlike setUserName, a null argument overwrites the
        // previous avatar.
        MmkvStore.instance.putString(NAME_SP_USER_AVATAR, value != null ? value : "");
    }

    public final String getUserAvatar() {
        return MmkvStore.getString$default(MmkvStore.instance, NAME_SP_USER_AVATAR, null, 2, null);
    }

    public final void setUserGender(Integer num) {
        // Null is written as -1, the same value getUserGender returns for a missing key, so a
        // cleared gender and one that was never set read alike.
        MmkvStore.instance.putInt(NAME_SP_USER_GENDER, num != null ? num.intValue() : -1);
    }

    public final int getUserGender() {
        return MmkvStore.instance.getInt(NAME_SP_USER_GENDER, -1);
    }

    public final void setUserBirth(String str) {
        // Null becomes an empty string, overwriting any earlier birth value.
        MmkvStore.instance.putString(NAME_SP_USER_BIRTH, str != null ? str : "");
    }

    public final String getUserBirth() {
        return MmkvStore.getString$default(MmkvStore.instance, NAME_SP_USER_BIRTH, null, 2, null);
    }

    public final void setUserAccount(String value) {
        // Null becomes an empty string, as in setUserAvatar and setUserBirth.
        MmkvStore.instance.putString(NAME_SP_USER_ACCOUNT, value != null ? value : "");
    }

    public final void setUserName(String value) {
        // Null is ignored, keeping the previous name.
        if (value != null) {
            MmkvStore.instance.putString(NAME_SP_USER_NAME, value);
        }
    }

    public final String getUserName() {
        return MmkvStore.getString$default(MmkvStore.instance, NAME_SP_USER_NAME, null, 2, null);
    }

    public final void setUserGoldNum(Integer num) {
        // Null skips the write; the trophy and ticket setters below follow the same rule.
        if (num != null) {
            MmkvStore.instance.putInt(NAME_SP_USER_GOLD_NUM, num.intValue());
        }
    }

    public final int getUserGoldNum() {
        // Counts read 0 when never written, unlike the invite reward getters, which read -1.
        return MmkvStore.instance.getInt(NAME_SP_USER_GOLD_NUM, 0);
    }

    public final void setUserTrophyNum(Integer num) {
        if (num != null) {
            MmkvStore.instance.putInt(NAME_SP_USER_TRO_PHY_NUM, num.intValue());
        }
    }

    public final int getUserTrophyNum() {
        return MmkvStore.instance.getInt(NAME_SP_USER_TRO_PHY_NUM, 0);
    }

    public final void setUserTicketNum(Integer num) {
        if (num != null) {
            MmkvStore.instance.putInt(NAME_SP_USER_TICKET_NUM, num.intValue());
        }
    }

    public final int getUserTicketNum() {
        return MmkvStore.instance.getInt(NAME_SP_USER_TICKET_NUM, 0);
    }

    public final void setUserInviteCode(String str) {
        // Null is ignored here, while setInviteFriendCode below throws on null.
        if (str != null) {
            MmkvStore.instance.putString(SP_USER_INVITE_CODE, str);
        }
    }

    public final String getUserInviteCode() {
        return MmkvStore.getString$default(MmkvStore.instance, SP_USER_INVITE_CODE, null, 2, null);
    }

    public final void setInviteFriendCode(String str) {
        Intrinsics.checkNotNullParameter(str, "code");
        MmkvStore.instance.putString(SP_INVITE_FRIEND_CODE, str);
    }

    public final String getInviteFriendCode() {
        return MmkvStore.getString$default(MmkvStore.instance, SP_INVITE_FRIEND_CODE, null, 2, null);
    }

    public final void setInviteRewardGold(int i) {
        MmkvStore.instance.putInt(SP_INVITE_REWARD_GOLD, i);
    }

    public final int getInviteRewardGold() {
        // Reads -1 until setInviteRewardGold stores a value; the ticket and friend getters below
        // use the same fallback.
        return MmkvStore.instance.getInt(SP_INVITE_REWARD_GOLD, -1);
    }

    public final void setInviteRewardTicket(int i) {
        MmkvStore.instance.putInt(SP_INVITE_REWARD_TICKET, i);
    }

    public final int getInviteRewardTicket() {
        return MmkvStore.instance.getInt(SP_INVITE_REWARD_TICKET, -1);
    }

    public final void setInviteFriend(int i) {
        MmkvStore.instance.putInt(SP_INVITE_FRIEND, i);
    }

    public final int getInviteFriend() {
        return MmkvStore.instance.getInt(SP_INVITE_FRIEND, -1);
    }

    public final void setActivateInvite(boolean z) {
        MmkvStore.instance.putBoolean(NAME_SP_ACTIVATE_INVITE, z);
    }

    public final boolean isActivateInvite() {
        // False until set; isOpenInvite and isActivateBattle use the same fallback.
        return MmkvStore.instance.getBoolean(NAME_SP_ACTIVATE_INVITE, false);
    }

    public final void setOpenInvite(boolean z) {
        MmkvStore.instance.putBoolean(SP_IS_OPEN_INVITE, z);
    }

    public final boolean isOpenInvite() {
        return MmkvStore.instance.getBoolean(SP_IS_OPEN_INVITE, false);
    }

    public final void setActivateBattle(boolean z) {
        MmkvStore.instance.putBoolean(NAME_SP_ACTIVATE_BATTLE, z);
    }

    public final boolean isActivateBattle() {
        return MmkvStore.instance.getBoolean(NAME_SP_ACTIVATE_BATTLE, false);
    }

    public final void setUnlockData(UnlockRewardBattlesBean unlockRewardBattlesBean) {
        // A null bean makes checkNotNullParameter throw; otherwise the bean is stored as an object
        // and read back by getUnlockData with its class.
        Intrinsics.checkNotNullParameter(unlockRewardBattlesBean, "data");
        MmkvStore.instance.putObject(NAME_SP_USER_UNLOCK_DATA, unlockRewardBattlesBean);
    }

    public final UnlockRewardBattlesBean getUnlockData() {
        return (UnlockRewardBattlesBean)MmkvStore.instance.getObject(NAME_SP_USER_UNLOCK_DATA, UnlockRewardBattlesBean.class);
    }

    public final void setUnlockInviteData(UnlockInviteBean unlockInviteBean) {
        // Same object round trip as setUnlockData, under its own key and class.
        Intrinsics.checkNotNullParameter(unlockInviteBean, "data");
        MmkvStore.instance.putObject(NAME_SP_USER_UNLOCK_INVITE_DATA, unlockInviteBean);
    }

    public final UnlockInviteBean getUnlockInviteData() {
        return (UnlockInviteBean)MmkvStore.instance.getObject(NAME_SP_USER_UNLOCK_INVITE_DATA, UnlockInviteBean.class);
    }

    public final void setReviewMode(boolean z) {
        MmkvStore.instance.putBoolean(SP_USER_IS_REVIEW_MODE, z);
    }

    public final boolean isReviewMode() {
        // Unlike the other flags here, this one reads true until false is explicitly stored.
        return MmkvStore.instance.getBoolean(SP_USER_IS_REVIEW_MODE, true);
    }

    public final boolean isPaypalHidden() {
        // Reads false when the key was never written.
        return MmkvStore.instance.getBoolean(SP_PAYPAL_HIDDEN, false);
    }

    public final String getPaypalFlag() {
        // Returned as the store gives it, with no empty-string fallback.
        return MmkvStore.getString$default(MmkvStore.instance, SP_PAYPAL_FLAG, null, 2, null);
    }
    // #endregion
}
