/*
 * Thin facade over stored preferences, the package manager and remote config. The two setters
 * store integers under keys from StringDecoder, isReady checks two stored integers, getVersion
 * reads the installed version name, and getInfo forwards a key to RemoteConfigManager.
 */
package app.control;

import android.content.Context;

import app.tracking.RemoteConfigManager;
import app.util.AppContext;
import app.util.Prefs;
import strings.StringDecoder;

public class Controller {

    public void setMode(int mode) {
        Prefs.putInt(StringDecoder.decode("", ""), mode);
    }

    public void setPosition(int position) {
        Prefs.putInt(StringDecoder.decode("", ""), position);
    }

    public boolean isReady() {
        // Both reads default to 0, so with nothing stored it returns true; any nonzero value in
        // either makes it false.
        return Prefs.getInt(StringDecoder.decode("", ""), 0) == 0 && Prefs.getInt(StringDecoder.decode("", ""), 0) == 0;
    }

    public String getVersion() {
        try {
            Context context = AppContext.getInstance().getContext();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
            // Any failure while looking up the package info yields an empty string, never null.
            return "";
        }
    }

    public String getInfo(String key) {
        return RemoteConfigManager.getInstance().getConfigValue(key);
    }
}
