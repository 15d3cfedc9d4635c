// Stand-in for the Google Mobile Ads SDK: it shows no ad. Banner size constants only.
package com.google.android.gms.ads;

public class AdSize {
    // 320x50 dp.
    public static final AdSize BANNER = new AdSize();
    // Full screen width.
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
