// Stand-in for the Google Mobile Ads SDK: it shows no ad. The reward granted for a watched video.
package com.google.android.gms.ads.reward;

public interface RewardItem {
    int getAmount();
}
