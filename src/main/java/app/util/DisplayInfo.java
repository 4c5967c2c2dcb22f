/*
 * Reads screen size and the debuggable flag from the shared context in AppContext, and holds a
 * handler bound to the main looper for posting work to the UI thread.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import strings.StringDecoder;

public class DisplayInfo {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public DisplayInfo() {
    }

    /**
     * Returns {width, height} of the default display in pixels, e.g. {1080, 2340}.
     */
    public static int[] getScreenSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) AppContext.getInstance().getContext().getSystemService(StringDecoder.decode("", ""))).getDefaultDisplay().getMetrics(displayMetrics);
        return new int[]{displayMetrics.widthPixels, displayMetrics.heightPixels};
    }

    public static boolean isDebuggable() {
        // Bit value 2 is ApplicationInfo.FLAG_DEBUGGABLE, set when the app is built debuggable.
        return (AppContext.getInstance().getContext().getApplicationInfo().flags & 2) != 0;
    }
}
