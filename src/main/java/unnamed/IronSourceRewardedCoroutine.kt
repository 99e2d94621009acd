/*
 * Logs this helper's ad id, then reports a reward with its ad type and a fixed source tag.
 */
package unnamed

fun IRewardAdHelper.onIronSourceReward(){
    Log2.log("${this.adId()} --> Ironsource Rewarded")
    onReward(getAdType(), "GLADFromIronSource")
}
