/*
 * Wraps native ads from different ad sources into a single list-item type. Each static trans
 * method wraps every ad of one source, sets the matching source constant and an empty ad id, and
 * keeps the input order. getItemType then turns the source constant into a numeric item type, so
 * the ad's origin decides how the list item is treated.
 */
package com.cytato.dartsmatch.ad.admodel;

import com.cytato.dartsmatch.base.bean.glad.GLNativeBean;
import com.cytato.dartsmatch.base.bean.multi.BaseMultiBean;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

public class GLNativeADModel extends BaseMultiBean {
    /**
     * Holds an AdMob NativeAd, a Facebook NativeAd or a GLNativeBean.Ad, depending on adFrom;
     * readers must check adFrom before casting.
     */
    private Object ad;
    public static final String GL_AD_FROM_ADMOB = "GLADFromAdMob";
    public static final String GL_AD_FROM_FB = "GLADFromFaceBook";
    public static final String GL_AD_FROM_MINTEGRAL = "GLADFromMintegral";
    public static final String GL_AD_FROM_GALLOP = "GLADFromGallop";
    private String adFrom;
    private String adId;

    /**
     * An empty input gives an empty list. A null input throws NullPointerException in the for-each
     * loop.
     */
    public static List<GLNativeADModel> transFromAdMobNativeAds(List<NativeAd> nativeAdS){
        List<GLNativeADModel> results = new ArrayList<>();
        for (NativeAd ad : nativeAdS){
            GLNativeADModel model = new GLNativeADModel();
            model.setAd(ad);
            model.setAdFrom(GL_AD_FROM_ADMOB);
            model.setAdId("");
            results.add(model);
        }
        return results;
    }

    public static List<GLNativeADModel> transFromFaceBookNativeAds(List<com.facebook.ads.NativeAd> nativeAdS){
        List<GLNativeADModel> results = new ArrayList<>();
        for (com.facebook.ads.NativeAd ad : nativeAdS){
            GLNativeADModel model = new GLNativeADModel();
            model.setAd(ad);
            model.setAdFrom(GL_AD_FROM_FB);
            model.setAdId("");
            results.add(model);
        }
        return results;
    }

    public static List<GLNativeADModel> transFromGallopNativeAds(List<GLNativeBean.Ad> nativeAdS){
        List<GLNativeADModel> results = new ArrayList<>();
        for (GLNativeBean.Ad ad : nativeAdS){
            GLNativeADModel model = new GLNativeADModel();
            model.setAd(ad);
            model.setAdFrom(GL_AD_FROM_GALLOP);
            model.setAdId("");
            results.add(model);
        }
        return results;
    }

    public Object getAd() {
        return ad;
    }

    public String getAdFrom() {
        return adFrom;
    }

    public String getAdId() {
        return adId;
    }

    @Override
    public int getItemType() {
        int itemType;
        // Switching on a String throws NullPointerException when adFrom is null, so setAdFrom must
        // run before this is called.
        switch (adFrom){
            case GL_AD_FROM_ADMOB:
                itemType = 16;
                break;
            case GL_AD_FROM_MINTEGRAL:
                itemType = 48;
                break;
            case GL_AD_FROM_GALLOP:
                itemType = 64;
                break;
            case GL_AD_FROM_FB:
                itemType = 32;
                break;
            // Any unrecognised source string gets 16, the same type as AdMob.
            default:
                itemType = 16;
                break;
        }
        return itemType;
    }

    public void setAd(Object ad) {
        this.ad = ad;
    }

    public void setAdFrom(String adFrom) {
        this.adFrom = adFrom;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }
}
