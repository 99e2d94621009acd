package unnamed

/**
 * Keeps the user's gold balance that the screens show.
 */
object GoldManager {
    @JvmField
    val instance = this

    /** Stores a balance the server reported; null leaves the stored one. */
    fun update(gold: Int?) {
        gold?.let { AppPrefs.instance.setUserGoldNum(it) }
    }
}
