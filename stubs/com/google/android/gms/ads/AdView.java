// Stand-in for the Google Mobile Ads service, which is not rebuilt here: an empty banner view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad network is reached here, so the banner stays empty. */
    public void loadAd(AdRequest request) {
    }
}
