package unnamed

/** A rewarded ad paid its reward; the message names the ad source. */
class RewardAdFinishCallback(private val finishAction: (String) -> Unit) : RewardAdManager.RewardMessageListener {
    override fun onMessage(message: String) {
        finishAction(message)
    }
}
