package com.jalverio.motivationalapp.Ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.lang.ref.WeakReference;

/**
 * App-wide ad helper: screens put a banner into their ad container and ask for an interstitial,
 * which shows over the screen that loaded the last banner.
 */
public class Constant {
    public static final Constant admob = new Constant();

    private static final String TAG = "Ads";
    // Google's published test ad units
    private static final String BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
    private static final String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";

    /** The screen of the last banner; weak so a closed screen is not kept. */
    private WeakReference<Activity> lastActivity = new WeakReference<>(null);

    /**
     * Replaces the container's views with a banner; large picks the taller banner size.
     */
    public void loadBanner(LinearLayout container, boolean large) {
        Context context = container.getContext();
        if (context instanceof Activity) {
            lastActivity = new WeakReference<>((Activity) context);
        }
        AdView adView = new AdView(context);
        adView.setAdUnitId(BANNER_ID);
        adView.setAdSize(large ? AdSize.LARGE_BANNER : AdSize.BANNER);
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads an interstitial and shows it once loaded; with no screen to show it on, nothing is asked.
     */
    public void showInterstitial() {
        Activity activity = lastActivity.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        InterstitialAd.load(activity, INTERSTITIAL_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, "No interstitial: " + loadAdError.getMessage());
            }
        });
    }
}
