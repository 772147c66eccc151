/*
 * Stand-in for the mobile ads SDK's app-id setup (shrunken name lc). There is no ad server: it
 * logs the app id the ads are set up for.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class lc {

    public static void a(Context context, String appId) {
        Log.i("Ads", "Ads set up for " + context.getPackageName() + " with app id " + appId);
    }
}
