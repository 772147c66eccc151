/*
 * Stand-in for the mobile ads SDK's object wrapper (shrunken name b): it carries a Runnable to
 * the settings service.
 */
package com.google.android.gms.a;

public final class b {

    public final Runnable wrapped;

    private b(Runnable wrapped) {
        this.wrapped = wrapped;
    }

    public static b a(Runnable runnable) {
        return new b(runnable);
    }
}
