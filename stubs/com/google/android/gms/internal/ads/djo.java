/*
 * Stand-in for the mobile ads SDK's registry (shrunken name djo): where the settings client and
 * the flag values come from.
 */
package com.google.android.gms.internal.ads;

public final class djo {

    private static final djo instance = new djo();

    /** The registry that a settings client is made from. */
    public static djo b() {
        return instance;
    }

    /** The registry that flags are read from. */
    public static djo e() {
        return instance;
    }

    public Boolean a(bn flag) {
        return flag.defaultValue;
    }
}
