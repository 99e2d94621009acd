package unnamed

/** A rewarded ad closed without paying its reward. */
class RewardAdCallback(private val callback: (() -> Unit)?) : RewardAdManager.RewardCompleteListener {
    override fun onComplete() {
        callback?.invoke()
    }
}
