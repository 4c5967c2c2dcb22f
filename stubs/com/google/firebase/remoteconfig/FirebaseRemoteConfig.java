// Stand-in for Firebase (an AAR, not on Maven's class path): remote config; with no server, a fetch activates nothing and no key has a value.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return new Task<>();
    }

    public Task<Boolean> fetchAndActivate() {
        return new Task<>();
    }

    public String getString(String key) {
        return "";
    }
}
