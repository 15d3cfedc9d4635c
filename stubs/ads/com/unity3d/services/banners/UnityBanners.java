// Stand-in for the Unity Ads SDK: it shows no ad. Every banner load reports onUnityBannerError
// to the listener.
package com.unity3d.services.banners;

import android.app.Activity;

public class UnityBanners {
    private static IUnityBannerListener listener;

    private UnityBanners() {
    }

    public static void setBannerListener(IUnityBannerListener bannerListener) {
        listener = bannerListener;
    }

    public static void loadBanner(Activity activity, String placementId) {
        if (listener != null) {
            listener.onUnityBannerError("No fill for placement " + placementId);
        }
    }
}
