// Stand-in for the Google Mobile Ads SDK: it shows no ad. The rewarded video interface; see
// MobileAds for what the stand-in instance reports.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public interface RewardedVideoAd {
    void loadAd(String adUnitId, AdRequest request);

    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    boolean isLoaded();

    void show();
}
