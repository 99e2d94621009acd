// Stand-in for Meta Audience Network (audience-network-sdk) com.facebook.ads.Ad.
package com.facebook.ads;

public interface Ad {
}
