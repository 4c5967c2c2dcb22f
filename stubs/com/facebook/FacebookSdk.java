// Stand-in for the Facebook SDK (an AAR, not on Maven's class path): its debug switches, under their renamed names.
package com.facebook;

import android.util.Log;

public class FacebookSdk {
    /** Turns the SDK's debug mode on or off. */
    public static void g0(boolean enabled) {
        Log.i("FacebookSdk", "debug " + enabled);
    }

    /** Adds a logging behavior. */
    public static void f(LoggingBehavior behavior) {
        Log.i("FacebookSdk", "logging behavior " + behavior);
    }
}
