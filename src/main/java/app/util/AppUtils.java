/*
 * Static helpers that read device, network and process state through the shared context from
 * AppContext, and launch external activities. Network state is judged from the active connection,
 * a scan of all networks, proxy system properties and interface names. The process name is cached
 * in a static field once a read succeeds. buildMarketIntent feeds openMarket and returns null when
 * the network check fails, so nothing is launched. Most methods catch exceptions and return a
 * fallback such as false, null or an empty string instead of throwing.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import org.json.JSONObject;

import strings.StringDecoder;

public class AppUtils {
    /**
     * Package whose activity is pinned when it can resolve the market intent.
     */
    private static final String marketPackage = StringDecoder.decode("", "");
    /**
     * Prefix joined with the target package to form the market URI.
     */
    private static final String marketUriPrefix = StringDecoder.decode("", "");
    /**
     * Cache for getProcessName; null or empty means not yet resolved, so the next call reads
     * again.
     */
    private static String processName = null;

    public AppUtils() {
    }

    /**
     * Returns an empty string on any failure, including an app with no meta-data bundle, and null
     * when the bundle exists but lacks the key.
     */
    public static String getMetaDataString(String key) {
        try {
            return AppContext.getInstance().getContext().getPackageManager().getApplicationInfo(AppContext.getInstance().getContext().getPackageName(), PackageManager.GET_META_DATA).metaData.getString(key);
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * Starts an intent with a decoded action and url as data, only for a live activity; a null or
     * finishing activity does nothing, and a launch error is swallowed.
     */
    public static void openUrl(Activity activity, String url) {
        try {
            if (activity != null) {
                if (!activity.isFinishing()) {
                    activity.startActivity(new Intent(StringDecoder.decode("", ""), Uri.parse(url)));
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * True only if the active network reports available and at least one network that is not of
     * VPN type is CONNECTED, so a device whose only connected network is a VPN counts as offline.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean isNetworkAvailable() {
        NetworkInfo networkInfo;
        ConnectivityManager connectivityManager = (ConnectivityManager) AppContext.getInstance().getContext().getSystemService(StringDecoder.decode("", ""));
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            return false;
        }
        if (!activeNetworkInfo.isAvailable()) {
            return false;
        }
        for (Network network : connectivityManager.getAllNetworks()) {
            if ((networkInfo = connectivityManager.getNetworkInfo(network)) != null && networkInfo.getType() != ConnectivityManager.TYPE_VPN && networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares the running process name with the package name; for an app with package "com.x", a
     * process named "com.x:svc" or an unread name gives false.
     */
    public static boolean isMainProcess(Context context) {
        String name = getProcessName(context);
        if (TextUtils.equals(context.getPackageName(), name)) {
            return true;
        }
        return false;
    }

    /**
     * Builds the market intent, or returns null only when checkNetwork is true and
     * isNetworkAvailable is false. With checkNetwork false, the network is never consulted.
     */
    private static Intent buildMarketIntent(Context context, String str, boolean checkNetwork) {
        Intent intent;
        if (!checkNetwork || isNetworkAvailable()) {
            String packageName = context.getPackageName();
            // Drops the first four characters, e.g. "com.example.app" (15 chars) becomes
            // "example.app"; names of four characters or fewer stay whole.
            if (packageName.length() > 4) {
                packageName = packageName.substring(4, packageName.length());
            }
            // Continuing the example, "example.app" becomes "example_app".
            String suffix = packageName.replace('.', '_');
            String target;
            // An empty str, or this app's own package, targets this app; any other str is joined
            // to the suffix with a decoded separator.
            if (TextUtils.isEmpty(str) || TextUtils.equals(str, context.getPackageName())) {
                target = context.getPackageName();
            } else {
                target = str + StringDecoder.decode("", "") + suffix;
            }
            intent = new Intent(StringDecoder.decode("", ""), Uri.parse(marketUriPrefix + target));
            // NEW_TASK is needed because the context passed in need not be an activity; the other
            // two flags bring an existing target task forward and reset it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // If the preferred market package can handle the URI, its activity is set explicitly
            // and the scan stops; otherwise the intent stays implicit and the system picks a
            // handler.
            for (ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(intent, 0)) {
                if (TextUtils.equals(resolveInfo.activityInfo.applicationInfo.packageName, marketPackage)) {
                    ActivityInfo activityInfo = resolveInfo.activityInfo;
                    intent.setComponent(new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name));
                    break;
                }
            }
        } else {
            intent = null;
        }
        return intent;
    }

    /**
     * Reads the first line of a file whose path is built from decoded parts around pid. A
     * non-empty line is returned trimmed; an empty line or end of file is returned as read; any
     * read error gives null.
     */
    private static String readProcessName(int pid) {
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(StringDecoder.decode("", "") + pid + StringDecoder.decode("", "")));
            String line = bufferedReader.readLine();
            if (!TextUtils.isEmpty(line)) {
                line = line.trim();
            }
            return line;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closes the reader on every path, including after a failed read.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the cached name when set. Otherwise it reads the name from the pid file, and if that
     * yields nothing, it scans the running app processes for the current pid. An empty or null
     * result is not treated as resolved, so the next call repeats the lookup.
     */
    public static String getProcessName(Context context) {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        processName = readProcessName(Process.myPid());
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        try {
            int myPid = Process.myPid();
            processName = readProcessName(myPid);
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
            ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode("", ""));
            if (activityManager == null) {
                // Without the service, the unresolved value (null or empty) is returned and stays
                // cached only as unresolved.
                return processName;
            }
            Iterator<ActivityManager.RunningAppProcessInfo> it = activityManager.getRunningAppProcesses().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ActivityManager.RunningAppProcessInfo info = it.next();
                // The first process with a matching pid wins; if none matches, processName keeps
                // the file result.
                if (info.pid == myPid) {
                    processName = info.processName;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return processName;
    }

    /**
     * Wraps value in a one-field JSON object under a decoded key; a null or empty value yields
     * "{}", and null is returned only if building fails.
     */
    public static String toJsonString(String value) {
        try {
            JSONObject json = new JSONObject();
            if (!TextUtils.isEmpty(value)) {
                json.put(StringDecoder.decode("", ""), value);
            }
            return json.toString();
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Only the first URL is used: after a decoded replace it is parsed, and its host is returned
     * between a decoded prefix and suffix. A null or empty array, or a URL with no host, gives "".
     */
    public static String getHostFromUrls(String[] urls) {
        if (urls != null && urls.length > 0) {
            String url = urls[0].replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            String host = Uri.parse(url).getHost();
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(host)) {
                return StringDecoder.decode("", "") + host + StringDecoder.decode("", "");
            }
        }
        return "";
    }

    /**
     * Passes checkNetwork as true, so it returns quietly when offline; start failures, such as no
     * activity for the URI, are swallowed.
     */
    public static void openMarket(Activity activity, String str) {
        try {
            Intent marketIntent = buildMarketIntent(activity, str, true);
            if (marketIntent != null) {
                activity.startActivity(marketIntent);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Reads the mobile country code from the resource configuration and returns true only for 460,
     * 455, 466 or 454; a missing context, an undefined code (0) or any other code gives false.
     */
    public static boolean isChinaMcc() {
        if (AppContext.getInstance().getContext() != null) {
            int mcc = AppContext.getInstance().getContext().getResources().getConfiguration().mcc;
            if (mcc != 460 && mcc != 455 && mcc != 466 && 454 != mcc) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Counts an app as installed only if it has a launch intent, so an installed package with no
     * launchable activity, or a lookup error, gives false.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        boolean installed = false;
        try {
            if (context.getPackageManager().getLaunchIntentForPackage(packageName) != null) {
                installed = true;
            }
        } catch (Exception ignored) {
        }
        return installed;
    }

    /**
     * Flattens top-level entries into a map, with getString turning non-string values such as
     * numbers or nested objects into text. Empty keys are dropped; empty input or malformed JSON
     * gives null.
     */
    public static Map<String, String> parseJsonToMap(String jsonString) {
        String value;
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(jsonString);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!TextUtils.isEmpty(key)) {
                    if (json.has(key)) {
                        value = json.getString(key);
                    } else {
                        value = "";
                    }
                    map.put(key, value);
                }
            }
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True if any one of four system properties, named by decoded keys, is present at all, even
     * with an empty value.
     */
    public static boolean isProxySet() {
        Properties properties = System.getProperties();
        String property = properties.getProperty(StringDecoder.decode("", ""));
        String property2 = properties.getProperty(StringDecoder.decode("", ""));
        String property3 = properties.getProperty(StringDecoder.decode("", ""));
        String property4 = properties.getProperty(StringDecoder.decode("", ""));
        if (property == null && property2 == null && property3 == null && property4 == null) {
            return false;
        }
        return true;
    }

    /**
     * Returns true on the first interface whose name matches one of three decoded patterns, two as
     * substrings and one exactly. A null name is treated as empty; a failure while listing
     * interfaces is logged and gives false.
     */
    public static boolean hasVpnInterface() {
        boolean found = false;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                String name = networkInterfaces.nextElement().getName();
                if (name == null) {
                    name = "";
                }
                if (name.contains(StringDecoder.decode("", "")) || name.equals(StringDecoder.decode("", "")) || name.contains(StringDecoder.decode("", ""))) {
                    return true;
                }
            }
            return found;
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return false;
        }
    }
}
