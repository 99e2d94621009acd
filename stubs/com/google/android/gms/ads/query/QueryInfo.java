// Stand-in for Google Mobile Ads (AdMob, play-services-ads) com.google.android.gms.ads.query.QueryInfo (a type only here).
package com.google.android.gms.ads.query;

public class QueryInfo {
}
