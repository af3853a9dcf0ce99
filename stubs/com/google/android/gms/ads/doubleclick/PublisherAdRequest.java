// Stand-in for the Google Mobile Ads service, which is not rebuilt here: an interstitial request that carries nothing.
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {

    public static class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
