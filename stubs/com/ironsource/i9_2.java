// Stand-in for the IronSource SDK's renamed internals (an AAR, not on Maven's class path): the error reporter; it logs what it gets.
package com.ironsource;

import android.util.Log;

public class i9_2 {
    private static final i9_2 INSTANCE = new i9_2();

    public static i9_2 d() {
        return INSTANCE;
    }

    public void a(Throwable error) {
        Log.e("IronSource", "error", error);
    }
}
