// Stand-in for Meta Audience Network (audience-network-sdk) com.facebook.ads.RewardedVideoAdListener.
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
