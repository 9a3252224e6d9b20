// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): the native_ad layout's
// NativeAdView, a plain FrameLayout that holds what the layout puts in it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
