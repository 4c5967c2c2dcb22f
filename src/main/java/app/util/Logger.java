/*
 * Logging facade over android.util.Log in which every method writes only while a shared static
 * flag is on. The flag starts false and only setEnabled changes it, so every call is a no-op until
 * it is switched on.
 */
package app.util;

import android.util.Log;

import strings.StringDecoder;

public class Logger {
    /**
     * Checked by every log method on each call.
     */
    private static boolean enabled;
    /**
     * Used only by logDebugDefault; the other methods take the tag from the caller.
     */
    private static final String TAG = StringDecoder.decode("", "");

    static {
        enabled = false;
    }

    public static void logError(String tag, String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }

    public static void logErrorWithThrowable(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.e(tag, msg, tr);
        }
    }

    public static void logWarn(String tag, String msg) {
        if (enabled) {
            Log.w(tag, msg);
        }
    }

    public static void logWarnWithThrowable(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.w(tag, msg, tr);
        }
    }

    /**
     * Same as logDebug, but with the fixed TAG.
     */
    public static void logDebugDefault(String msg) {
        if (enabled) {
            Log.d(TAG, msg);
        }
    }

    public static void logDebug(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public static void logDebugWithThrowable(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.d(tag, msg, tr);
        }
    }

    /**
     * Logs only the throwable and its stack trace at warning level, with no message.
     */
    public static void logWarnThrowable(String tag, Throwable tr) {
        if (enabled) {
            Log.w(tag, tr);
        }
    }

    public static void logInfo(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    public static void logInfoWithThrowable(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.i(tag, msg, tr);
        }
    }

    public static void logVerbose(String tag, String msg) {
        if (enabled) {
            Log.v(tag, msg);
        }
    }

    public static void logVerboseWithThrowable(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.v(tag, msg, tr);
        }
    }

    /**
     * Takes effect for every later log call in the process, whichever class makes it.
     */
    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
