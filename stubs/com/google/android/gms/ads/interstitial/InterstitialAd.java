// Stand-in for the mobile ads library (not served by any registry): an interstitial.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public final class InterstitialAd {
    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError("No ad unit id"));
            } else {
                // Every non-empty id succeeds here, with no fetch.
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    /**
     * Shows nothing, unlike the real ad.
     */
    public void show(Activity activity) {
    }
}
