// Stand-in for the Google Mobile Ads service, which is not rebuilt here: an interstitial that never loads,
// since no ad network is reached.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

public class PublisherInterstitialAd {

    public PublisherInterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(PublisherAdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    /** Never reached while isLoaded answers false: there is no ad to show. */
    public void show() {
    }
}
