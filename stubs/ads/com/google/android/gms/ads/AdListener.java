// Stand-in for the Google Mobile Ads SDK: it shows no ad. Banner callbacks, all no-ops by default;
// the stand-in AdView only ever calls onAdFailedToLoad.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
