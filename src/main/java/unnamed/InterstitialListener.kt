package unnamed

/**
 * Hears how a shown ad ended: onReward when it paid its reward, onComplete when it was closed
 * without one.
 */
open class InterstitialListener {
    open fun onComplete() {}

    open fun onReward(message: String) {}
}
