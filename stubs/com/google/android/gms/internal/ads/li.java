/*
 * Stand-in for the mobile ads SDK's mediation adapter registry (shrunken name li). There are no
 * mediation adapters.
 */
package com.google.android.gms.internal.ads;

public final class li {
}
