// Stand-in for the Google Mobile Ads SDK: it shows no ad. The rewarded video it hands out plays
// nothing: loadAd reports loaded (on the main thread), and show() at once reports the video
// opened, started, watched to the end, rewarded with one item and closed, so the earn path runs.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class MobileAds {
    private MobileAds() {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new StandInRewardedVideoAd();
    }

    private static class StandInRewardedVideoAd implements RewardedVideoAd {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private RewardedVideoAdListener listener;
        private boolean loaded = false;

        /**
         * Marks the ad loaded; the listener set by the time the report runs hears of it.
         */
        @Override
        public void loadAd(String adUnitId, AdRequest request) {
            loaded = true;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null && loaded) {
                        listener.onRewardedVideoAdLoaded();
                    }
                }
            });
        }

        @Override
        public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean isLoaded() {
            return loaded;
        }

        /**
         * Uses up the loaded ad, then reports a full viewing worth one reward.
         */
        @Override
        public void show() {
            if (!loaded) {
                return;
            }
            loaded = false;
            if (listener == null) {
                return;
            }
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            listener.onRewardedVideoCompleted();
            listener.onRewarded(new RewardItem() {
                @Override
                public int getAmount() {
                    return 1;
                }
            });
            listener.onRewardedVideoAdClosed();
        }
    }
}
