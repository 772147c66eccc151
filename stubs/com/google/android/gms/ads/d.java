/*
 * Stand-in for the mobile ads SDK's ad request (shrunken name d) and its builder d.a. There is no
 * ad server behind it, so a request carries nothing.
 */
package com.google.android.gms.ads;

public final class d {

    private d() {
    }

    public static final class a {

        /** Builds the request. */
        public d a() {
            return new d();
        }
    }
}
