/*
 * Keeps one lazily created helper per reward ad network, loads them all together, and on request
 * shows a randomly chosen network whose ad is ready. The helpers and the ready list live in the
 * companion, so every instance shares them. showRandomReward passes a numeric type code to
 * showRewardAd, which maps it back to a helper and forwards completion to the registered listener.
 */
package unnamed

import android.app.Activity
import kotlin.random.Random

class RewardAdManager {
  companion object RewardAdInstanceHolder {
    private val TAG = RewardAdManager::class.java.simpleName

    val instance: RewardAdManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RewardAdManager() }

    /**
     * Scratch list of type codes for ready networks, rebuilt on each showRandomReward call.
     */
    private var readyToShowRewardList = arrayListOf<Int>()

    private var rewardAdmobHelper: AdmobRewardADHelper? = null

    private var rewardFacebookHelper: FacebookRewardAdHelper? = null

    private var rewardIronSourceHelper: IronSourceRewardADHelper? = null

    private var rewardUnityHelper: UnityRewardAdHelper? = null
  }

  private var messageListener: RewardMessageListener? = null

  private var completeListener: RewardCompleteListener? = null

  interface RewardMessageListener {
    fun onMessage(message: String)
  }

  interface RewardCompleteListener {
    fun onComplete()
  }

  /**
   * Created on first access and then reused; the other three helper getters follow the same
   * pattern.
   */
  val admobHelper: AdmobRewardADHelper?
    get() {
      if (rewardAdmobHelper == null) {
        rewardAdmobHelper = AdmobRewardADHelper()
      }

      return rewardAdmobHelper
    }

  val facebookHelper: FacebookRewardAdHelper?
    get() {
      if (rewardFacebookHelper == null) {
        rewardFacebookHelper = FacebookRewardAdHelper()
      }
      return rewardFacebookHelper
    }

  val ironSourceHelper: IronSourceRewardADHelper?
    get() {
      if (rewardIronSourceHelper == null) {
        rewardIronSourceHelper = IronSourceRewardADHelper()
      }
      return rewardIronSourceHelper
    }

  val unityHelper: UnityRewardAdHelper?
    get() {
      if (rewardUnityHelper == null) {
        rewardUnityHelper = UnityRewardAdHelper()
      }
      return rewardUnityHelper
    }

  /**
   * Unity gets initUnityAds rather than loadAd, and each step creates its helper through the
   * getters if needed.
   */
  fun loadRewardAds(activity: Activity) {
    LogUtil.log("$TAG --> Load Admob Reward")
    admobHelper?.run {
      loadAd(activity)
    }

    LogUtil.log("$TAG --> Load FaceBook Reward")
    facebookHelper?.run {
      loadAd(activity)
    }

    LogUtil.log("$TAG --> Load IronSource Reward")
    ironSourceHelper?.run {
      loadAd(activity)
    }

    LogUtil.log("$TAG --> Load Unity Reward")
    unityHelper?.run {
      initUnityAds(activity)
    }
  }

  fun playIronSourceReward(activity: Activity) {
    ironSourceHelper?.run {
      playAd(activity)
    }
  }

  fun destroyIronSourceReward(activity: Activity) {
    ironSourceHelper?.run {
      destroy(activity)
    }
  }

  fun setRewardMessageListener(listener: RewardMessageListener) {
    messageListener = listener
  }

  fun setRewardCompleteListener(listener: RewardCompleteListener) {
    completeListener = listener
  }

  /**
   * Reads the backing fields, not the getters, so a network whose helper was never created counts
   * as not ready. Example: with Admob and Unity ready the list is [0, 5], and nextInt(2) picks
   * either one with equal chance. Returns false when nothing is ready.
   */
  fun showRandomReward(activity: Activity): Boolean {
    readyToShowRewardList.clear()

    if (rewardAdmobHelper?.isReady == true) {
      LogUtil.log("$TAG --> Admob Reward is Ready To Show")
      readyToShowRewardList.add(0)
    }

    if (rewardFacebookHelper?.isReady == true) {
      LogUtil.log("$TAG --> Facebook Reward is Ready To Show")
      readyToShowRewardList.add(1)
    }

    if (rewardIronSourceHelper?.isReady == true) {
      LogUtil.log("$TAG --> IronSource Reward is Ready To Show")
      readyToShowRewardList.add(6)
    }

    if (rewardUnityHelper?.isReady == true) {
      LogUtil.log("SingletonGLRewardADHelper --> unity reward is ready to show")
      readyToShowRewardList.add(5)
    }

    if (readyToShowRewardList.isNotEmpty()) {
      val randomIndex =
        Random.nextInt(readyToShowRewardList.size)

      val rewardType =
        readyToShowRewardList.get(
          randomIndex
        )

      showRewardAd(
        rewardType,
        activity
      )

      readyToShowRewardList.clear()

      return true
    }

    return false
  }

  /**
   * The type codes here must match those added in showRandomReward; an unknown code leaves
   * adHelper null, and nothing is shown.
   */
  fun showRewardAd(
    rewardType: Int,
    activityInstance: Activity
  ) {

    var adHelper: BaseInterstitialHelper? = null

    when (rewardType) {
      0 ->
        adHelper = admobHelper as AdmobRewardADHelper
      1 ->
        adHelper = facebookHelper as FacebookRewardAdHelper
      6 ->
        adHelper = ironSourceHelper as IronSourceRewardADHelper
      5 ->
        adHelper = unityHelper as UnityRewardAdHelper
    }

    adHelper?.run {
      showAd(activityInstance)

      // A reward goes to the message listener and a close without one to the complete
      // listener; each does nothing when that listener was not registered.
      setListener(
        object : InterstitialListener() {

          override fun onComplete() {
            completeListener?.onComplete()
          }

          override fun onReward(message: String) {
            messageListener?.onMessage(message)
          }

        }
      )
    }
  }

}
