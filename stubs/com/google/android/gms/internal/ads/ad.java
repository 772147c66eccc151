/*
 * Stand-in for the mobile ads SDK's settings manager (shrunken name ad). There is no ad server
 * behind it: it holds the settings service that the app's start sets up and the app's one
 * rewarded ad.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.c;

public final class ad {

    /** The lock around the manager's state. */
    public static final Object a = new Object();
    private static ad instance;

    public SettingsService b;
    public af c;
    private c rewardedAd;

    public static ad a() {
        synchronized (a) {
            if (instance == null) {
                instance = new ad();
            }
            return instance;
        }
    }

    /** The rewarded ad of the context's application; a new application gets a new one. */
    public c a(Context context) {
        synchronized (a) {
            Context application = context.getApplicationContext();
            if (rewardedAd == null || rewardedAd.context != application) {
                rewardedAd = new c(application);
            }
            return rewardedAd;
        }
    }
}
