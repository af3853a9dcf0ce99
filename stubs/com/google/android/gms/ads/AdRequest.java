// Stand-in for the Google Mobile Ads service, which is not rebuilt here: a banner request that carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
