/*
 * Reports a closed reward ad by giving the amount to the listener, then logs the close.
 */
package unnamed

fun RewardClosedLambda(rewardHelper: RewardAdHolder) {
    val ironSourceStatus = rewardHelper.getRewardAmount()
    val count = ironSourceStatus?.toInt()
    // With a null amount or no listener there is no reward callback, but logging still runs.
    count?.let { rewardAmount ->
        rewardHelper.getListener()?.onRewarded(rewardAmount)
    }

    Log2.log("${rewardHelper.getLogTag()} --> Ironsource RewardAd Close")
    Log2.log("${rewardHelper.getLogTag()} --> Ironsource RewardAd Status : $ironSourceStatus")
}
