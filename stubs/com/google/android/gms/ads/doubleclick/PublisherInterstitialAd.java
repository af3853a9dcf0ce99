// Stand-in for the Google Mobile Ads service, which is not rebuilt here: an interstitial that keeps its unit id
// and request and never loads, since no ad network is reached.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

public class PublisherInterstitialAd {
    private final Context context;
    private String adUnitId;
    private PublisherAdRequest request;

    public PublisherInterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(PublisherAdRequest request) {
        this.request = request;
    }

    public boolean isLoaded() {
        return false;
    }

    /** Never reached while isLoaded answers false: there is no ad to show. */
    public void show() {
    }
}
