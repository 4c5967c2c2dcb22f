/*
 * Lazily created singleton around LevelPlay. initializeSdk starts the SDK with one value read from
 * a bundle plus the given params. notifyActivityStarted remembers an activity, and
 * showMediationDebugger opens the test suite in it.
 */
package app.items;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.mediation.LevelPlay;

import java.util.Map;

import strings.StringDecoder;

public class AdManager {
    private static AdManager instance;

    private Activity activity;

    private AdManager() {
    }

    public static AdManager getInstance() {
        // Double-checked creation: the lock is taken only while no instance exists, and the inner
        // check stops a second thread from creating another.
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    public void initializeSdk(Bundle bundle, Map<String, String> params) {
        // Reads one string from the bundle, under a key from StringDecoder, and hands it to
        // LevelPlay.init together with params unchanged.
        LevelPlay.init(bundle.getString(StringDecoder.decode("", "")), params);
    }

    public void notifyActivityStarted(Activity activity) {
        this.activity = activity;
    }

    public void startRewardedAds() {
        LevelPlay.loadRewardedAds();
    }

    public void showMediationDebugger() {
        // Uses whatever activity notifyActivityStarted last stored, so that call has to come
        // first.
        LevelPlay.launchTestSuite(activity);
    }
}
