/*
 * Links the Unity game with the Android side. Instance methods either publish game events on
 * ServiceLocator channels, keyed by the string constants below and typed per channel, or return
 * settings and user data from AppPrefs, LanguageUtil and Logger. The static send methods go the
 * other way, calling UnitySendMessage on a named Unity game object. showRewardAd joins both
 * directions by registering ad listeners that later message the game object it was given.
 */
package com.cytato.dartsmatch.unity;

import com.cytato.dartsmatch.base.bean.game.GameResultBean;
import com.unity3d.player.UnityPlayer;

import unnamed.AdHolder;
import unnamed.AppPrefs;
import unnamed.JsonUtil;
import unnamed.LanguageUtil;
import unnamed.Log2;
import unnamed.Logger;
import unnamed.RewardAdManager;
import unnamed.ServiceLocator;
import unnamed.SoundManager;

//管理Unity 的各种回调
public class GameMessageManager {
    /**
     * Channel keys for ServiceLocator.getServiceByClass; a sender and its receivers must use the
     * same key and the same payload class.
     */
    public static final String canBack = "canBack";
    //游戏结束
    public static final String OverResultKey = "overResultKey";
    //用户数据更新了
    public final static String UpdateUserKey = "updateUserKey";
    //广告banner
    public static final String bannerAd = "initFinish";
    //游戏初始化完成
    public final static String initFinish = "initFinish";

    /**
     * Mutable static returned by getRefreshRate; it starts at 60 and any code may overwrite it
     * before the game asks.
     */
    public static float mRefreshRate = 60f;

    public static void sendRewardAdSkip(String gameObjectName){
        // UnitySendMessage calls the method named in the second argument on the game object named
        // in the first, passing the third as its string argument, here empty.
        UnityPlayer.UnitySendMessage(gameObjectName, "RewardAdSkip", "");

    }

    public static void sendRewardAdFinish(String gameObjectName, String data){
        UnityPlayer.UnitySendMessage(gameObjectName, "RewardAdFinish", "");

    }

    //控制返回
    public void backPressSwitch(boolean change) {
        Log2.log("backPressSwitch");
        // Music is paused before the flag is published, whatever value change has.
        SoundManager.instance.pauseMusic();
        ServiceLocator.getServiceByClass(GameMessageManager.canBack, boolean.class).send(change);
    }

    //游戏状态
    public void gameOverWithResult(int result) {
        ServiceLocator.getServiceByClass(GameMessageManager.OverResultKey, int.class).send(result);
    }

    //游戏加载错误
    public void gameRunError(String errInfo) {
        Log2.log(errInfo);
    }

    //游戏声音开关
    public boolean getGameSound() {
        Log2.log("getGameSound");
        // Read from AppPrefs each time, so a toggle made outside the game is seen on the next
        // call.
        return AppPrefs.instance.isGameSound();
    }

    public String getLanguage() {
        return LanguageUtil.getLanguage();
    }

    public float getRefreshRate() {
        return mRefreshRate;
    }

    //token
    public String getToken() {
        return Logger.instance.getToken();
    }

    //用户信息
    public String getUserInfo() {
        String info = Logger.instance.getUserInfo();
        Log2.log("userInfo -> " + info);
        return info;
    }

    //服务器用户信息
    public String getUserInfoWithAssets() {
        String info = Logger.instance.getUserInfoWithAssets();
        Log2.log("userInfo -> " + info);
        return info;
    }

    //加载广告
    public boolean showRewardAd(final String gameObjectName) {
        // Returns false at once when there is no activity to show the ad over, so no skip or
        // finish message will follow.
        if (AdHolder.instance.getCurrentActivity() == null) {
            return false;
        }

        // Both listeners capture gameObjectName, so their messages go back to the object that
        // asked for the ad.
        RewardAdManager.RewardAdInstanceHolder.getInstance().setRewardCompleteListener(
                () -> GameMessageManager.sendRewardAdSkip(gameObjectName));

        RewardAdManager.RewardAdInstanceHolder.getInstance().setRewardMessageListener(entry ->
                GameMessageManager.sendRewardAdFinish(gameObjectName, entry));

        // The result is whatever showRandomReward reports; the listeners stay registered whether
        // or not an ad is shown.
        return RewardAdManager.RewardAdInstanceHolder.getInstance().showRandomReward(
                AdHolder.instance.getCurrentActivity());
    }

    //服务器用户信息更新
    public boolean updateUserAssets(String info) {
        Log2.log("updateUserAssets: " + info);
        try {
            // A parse failure throws before anything is sent, and the catch turns it, or a failure
            // in send, into a false result.
            GameResultBean gameResultBean = JsonUtil.instance.fromJson(info, GameResultBean.class);

            ServiceLocator.getServiceByClass(GameMessageManager.UpdateUserKey,
                    GameResultBean.class).send(gameResultBean);
            Log2.log("updateUserAssets: " + info);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    //广告加载
    public void showOrHideBannerAd(boolean aBoolean) {
        Log2.log("showOrHideBannerAd");
        ServiceLocator.getServiceByClass(GameMessageManager.initFinish, Boolean.class)
                .send(aBoolean);
    }


    //游戏初始化完成
    public void initFinish() {
        Log2.log("initFinish");
        ServiceLocator.getServiceByClass(GameMessageManager.initFinish,
                Boolean.class).send(true);
    }

    /**
     * Returns a constant false; nothing is read from the build configuration.
     */
    public boolean getBuildConfig() {
        Log2.log("getBuildConfig false");
        return false;
    }


}
