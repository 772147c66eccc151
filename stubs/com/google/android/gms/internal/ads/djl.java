/*
 * Stand-in for the mobile ads SDK's settings client (shrunken name djl): it makes the settings
 * service, which runs in this process.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class djl {

    /** The stand-in's service needs neither the registry nor the context. */
    public djl(djo registry, Context context) {
    }

    /** The service; it runs in this process whether remote is asked for or not. */
    public SettingsService a(Context context, boolean remote) {
        return new SettingsService();
    }
}
