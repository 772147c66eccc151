/*
 * Stand-in for the mobile ads SDK's fallback initializer (shrunken name af), which the settings
 * manager keeps when a flag turns initialization off for the session.
 */
package com.google.android.gms.internal.ads;

public final class af {

    final ad manager;

    public af(ad manager) {
        this.manager = manager;
    }
}
