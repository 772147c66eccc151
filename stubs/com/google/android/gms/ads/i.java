/*
 * Stand-in for the mobile ads SDK's interstitial ad (shrunken name i). There is no ad server: a
 * load completes on the main looper's next turn, and showing the ad logs it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class i {

    /** Whether an ad is loaded. */
    public static final class a {

        private boolean loaded;

        public boolean a() {
            return loaded;
        }
    }

    public final a a = new a();
    private final Context context;
    private String unitId;

    public i(Context context) {
        this.context = context;
    }

    public void a(String unitId) {
        this.unitId = unitId;
    }

    /** Loads an ad for the request. */
    public void a(d request) {
        new Handler(Looper.getMainLooper()).post(() -> a.loaded = true);
    }

    /** Shows the loaded ad; it is then used up. */
    public void a() {
        if (a.loaded) {
            Log.i("Ads", "Interstitial " + unitId + " shown in " + context.getPackageName());
            a.loaded = false;
        }
    }
}
