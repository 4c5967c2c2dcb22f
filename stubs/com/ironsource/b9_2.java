// Stand-in for the IronSource SDK's renamed internals (an AAR, not on Maven's class path): a provider built from its source; its companion a builds it.
package com.ironsource;

public class b9_2 {
    public static final c_2 a = new c_2();
    private final ld source;

    private b9_2(ld source) {
        this.source = source;
    }

    public static final class c_2 {
        public b9_2 a(ld source) {
            return new b9_2(source);
        }
    }
}
