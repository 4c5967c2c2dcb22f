// Stand-in for Firebase (an AAR, not on Maven's class path): the app registry.
package com.google.firebase;

import android.content.Context;
import android.util.Log;

public class FirebaseApp {
    public static FirebaseApp initializeApp(Context context) {
        Log.i("FirebaseApp", "initialized");
        return new FirebaseApp();
    }
}
