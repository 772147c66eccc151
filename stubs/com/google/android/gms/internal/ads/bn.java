/*
 * Stand-in for the mobile ads SDK's flags (shrunken name bn). There is no flag server, so each
 * flag keeps its default value.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class bn {

    /** Initialization unavailable for the session. */
    public static final bn cx = new bn(false);
    /** Initialization enabled. */
    public static final bn cy = new bn(true);

    final boolean defaultValue;

    private bn(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** Loads the flags for the context: with no flag server, nothing changes. */
    public static void a(Context context) {
        Log.i("Ads", "Ad flags keep their defaults for " + context.getPackageName());
    }
}
