// Stand-in for Meta Audience Network (audience-network-sdk) com.facebook.ads.NativeAd (a type only here).
package com.facebook.ads;

public class NativeAd implements Ad {
}
