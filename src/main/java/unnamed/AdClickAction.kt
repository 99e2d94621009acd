package unnamed

/** Told when a native ad is opened: the click-count key, the block-time key and the ad source. */
interface AdClickAction {
    fun onClick(countKey: String, timeKey: String, adFrom: String)
}
