/*
 * Groups seven style identifier constants with consecutive values under a nested static class, so
 * they can be looked up by name.
 */
package com.google.android.gms.ads.resources;

public final class AdResources {

    /**
     * Compile-time int constants, so callers get the values inlined when they are compiled.
     */
    public static final class StyleIds {
        public static final int style1 = 2131624001;
        public static final int style2 = 2131624002;
        public static final int style3 = 2131624003;
        public static final int style4 = 2131624004;
        public static final int style5 = 2131624005;
        public static final int style6 = 2131624006;
        public static final int style7 = 2131624007;
    }
}
