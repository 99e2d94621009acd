package unnamed

/**
 * Placement ids of Audience Network and the IronSource app key (placeholders, like AdUnitIds).
 */
class FacebookAdUnitIds {
    val defaultPlacementId = "YOUR_PLACEMENT_ID_1"
    val placementId = "YOUR_PLACEMENT_ID_2"
    val interstitialId = "YOUR_PLACEMENT_ID_3"
    val rewardPlacementId = "YOUR_PLACEMENT_ID_4"
    val ironSourceAppKey = "YOUR_IRONSOURCE_APP_KEY"

    companion object {
        @JvmField
        val instance = FacebookAdUnitIds()
    }
}
