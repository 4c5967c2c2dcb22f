/*
 * Exposes static entry points that forward a caller's requests to the session manager, controller,
 * app manager and analytics classes. Calls that act on the activity or the session, such as
 * opening URLs, continuing or starting flows, opening market pages and handling codes and results,
 * are posted to the main handler and run later on its thread. Queries such as version, Android ID,
 * stored value and install checks run at once on the caller's thread. resolveKey maps a requested
 * key onto one of those queries, and applyConfig stores credentials and install data before
 * scheduling a resend of tracked events.
 */
package app.bridge;

import android.text.TextUtils;

import analytics.EventJsonParser;
import analytics.AnalyticsTracker;
import analytics.RevenueTracker;
import analytics.UsageEventLogger;
import app.control.Controller;
import app.sdk.AppManager;
import app.sdk.SdkInitializer;
import strings.StringDecoder;
import app.util.AppContext;
import app.util.AppUtils;
import app.util.LocaleInfo;
import app.util.Logger;

import org.json.JSONObject;

public class ServiceBridge {

    /**
     * Shared by every log call in the class and computed once when the class loads.
     */
    private static String tag = StringDecoder.decode("", "");

    /**
     * Returns before the URL opens, and the activity is read when the runnable runs, not when
     * broadcast is called.
     */
    public static void broadcast(final String params) {
        Logger.logVerbose(tag, StringDecoder.decode("", "") + params);

        SdkInitializer.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                AppUtils.openUrl(AppManager.getInstance().getActivity(), params);
            }
        });
    }

    /**
     * The result is always true because ready is never reassigned. It only says that continueFlow
     * was queued, not that it succeeded.
     */
    public static boolean startTask(final String params) {
        Logger.logVerbose(tag, StringDecoder.decode("", ""));

        boolean ready = true;

        SdkInitializer.getMainHandler()
                .post(new Runnable() {
                    @Override
                    public void run() {
                        SessionManager.getInstance()
                                .continueFlow(
                                        AppManager.getInstance().getActivity(),
                                        params
                                );
                    }
                });

        return ready;
    }

    /**
     * The returned flag reflects isActive at call time only, and the session may change state
     * before the posted start runs.
     */
    public static boolean startIfReady(final String params) {
        boolean ready = false;

        SessionManager m = SessionManager.getInstance();
        if (m.isActive()) {
            ready = true;
            SdkInitializer.getMainHandler()
                    .post(new Runnable() {
                        @Override
                        public void run() {
                            SessionManager.getInstance()
                                    .start(
                                            AppManager.getInstance().getActivity(),
                                            params
                                    );
                        }
                    });
        }

        Logger.logVerbose(tag, StringDecoder.decode("", "") + ready);
        return ready;
    }

    /**
     * Unlike most session calls here, this runs at once on the caller's thread.
     */
    public static void open(String eventName) {
        Logger.logVerbose(tag, StringDecoder.decode("", ""));
        SessionManager.getInstance().logEvent(eventName);
    }

    /**
     * Returns the Android ID from LocaleInfo and is also reached through resolveKey.
     */
    public static String getCurrentState() {
        Logger.logVerbose(tag, StringDecoder.decode("", ""));
        return LocaleInfo.getAndroidId();
    }

    /**
     * A null or empty key logs an error, and an unmatched key also yields an empty string, so
     * callers cannot tell an unknown key from an empty value.
     */
    public static String resolveKey(String key) {
        if (TextUtils.isEmpty(key)) {
            Logger.logError(tag, StringDecoder.decode("", ""));
            return "";
        }

        String value;

        // Keys are decoded at runtime, so they are compared one by one
        if (key.equals(StringDecoder.decode("", ""))) {
            value = LocaleInfo.getLocaleString();
        } else if (key.equals(StringDecoder.decode("", ""))) {
            value = LocaleInfo.getCountryCode();
        } else if (key.equals(StringDecoder.decode("", ""))) {
            value = ServiceBridge.getStatus();
        } else if (key.equals(StringDecoder.decode("", ""))) {
            value = ServiceBridge.getCurrentState();
        } else if (key.equals(StringDecoder.decode("", ""))) {
            value = ServiceBridge.getVersion();
        } else if (key.equals(StringDecoder.decode("", ""))) {
            // Picks one of two decoded strings according to whether AppUtils reports a China MCC,
            // through checkPermission.
            String first;
            String second;
            if (ServiceBridge.checkPermission()) {
                first = "";
                second = "";
            } else {
                first = "";
                second = "";
            }
            value = StringDecoder.decode(first, second);
        } else {
            value = "";
        }

        // Logs every non-empty key with its result, including unmatched keys that resolved to an
        // empty string.
        Logger.logDebug(tag, StringDecoder.decode("", "") + key
                + StringDecoder.decode("", "") + value);

        return value;
    }

    public static void setMode(int mode) {
        Logger.logVerbose(tag, StringDecoder.decode("", "") + mode);
        // Creates a new Controller on each call, so this class keeps no controller state between
        // calls.
        new Controller().setMode(mode);
    }

    /**
     * Called only from applyConfig, after credentials are stored. Debug is set before scheduling,
     * so the resend about 10 ms later reads isDebug() as true unless something resets it in
     * between.
     */
    private static void startDelayed() {
        Logger.logVerbose(tag, StringDecoder.decode("", ""));
        AppManager mgr = AppManager.getInstance();
        mgr.setDebug(true);
        SdkInitializer.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppManager.getInstance().getEventTracker()
                        .resend(AppManager.getInstance().isDebug());
            }
        }, 10);
    }

    /**
     * Uses the same isActive check that startIfReady uses before queuing start.
     */
    public static boolean isActive(String tagValue) {
        Logger.logDebug(tag, StringDecoder.decode("", ""));
        return SessionManager.getInstance().isActive();
    }

    public static void release() {
        Logger.logVerbose(tag, StringDecoder.decode("", ""));
        SessionManager.getInstance().stop();
    }

    public static void launchPackage(final String targetPackage) {
        Logger.logVerbose(tag, StringDecoder.decode("", ""));

        SdkInitializer.getMainHandler()
                .post(new Runnable() {
                    @Override
                    public void run() {
                        // A null or empty target falls back to this app's own package name,
                        // resolved on the main thread inside the runnable.
                        String pkg = TextUtils.isEmpty(targetPackage)
                                ? AppContext.getInstance().getContext().getPackageName()
                                : targetPackage;
                        AppUtils.openMarket(
                                AppManager.getInstance().getActivity(),
                                pkg
                        );
                    }
                });
    }

    public static boolean startAndReport(String param) {
        boolean ready = false;

        SessionManager m = SessionManager.getInstance();
        // Both conditions must hold. True is returned only when retryPending has been queued, not
        // when it has finished.
        if (m.isPending() && new Controller().isReady()) {
            ready = true;
            SdkInitializer.getMainHandler()
                    .post(new Runnable() {
                        @Override
                        public void run() {
                            SessionManager.getInstance().retryPending();
                        }
                    });
        }

        Logger.logVerbose(tag, StringDecoder.decode("", "") + ready);

        return ready;
    }

    public static String getVersion() {
        Logger.logVerbose(tag, StringDecoder.decode("", ""));
        // Also served through resolveKey, with a new Controller on each call.
        return new Controller().getVersion();
    }

    public static void setLevel(final int level) {
        Logger.logVerbose(tag, StringDecoder.decode("", ""));
        SdkInitializer.getMainHandler()
                .post(new Runnable() {
                    @Override
                    public void run() {
                        // The level is captured as a final local so that the posted runnable can
                        // pass it to handleCode later.
                        SessionManager.getInstance().handleCode(level);
                    }
                });
    }

    public static void setBounds(final int minVal, final int maxVal, final int flags) {
        Logger.logVerbose(tag, StringDecoder.decode("", ""));
        SdkInitializer.getMainHandler()
                .post(new Runnable() {
                    @Override
                    public void run() {
                        SessionManager.getInstance()
                                .handleResult(
                                        AppManager.getInstance().getActivity(),
                                        minVal, maxVal, flags
                                );
                    }
                });
    }

    /**
     * A null or empty name logs an error and returns. Type 1 goes to the JSON event parser, type 2
     * to the usage logger and type 3 to the revenue tracker, and any other type does nothing.
     */
    public static void dispatchByType(int type, String name, String paramsJson) {
        if (TextUtils.isEmpty(name)) {
            Logger.logError(tag, StringDecoder.decode("", ""));
            return;
        }
        switch (type) {
            case 1:
                new EventJsonParser().reportParsedEvent(name, paramsJson);
                break;
            case 2:
                new UsageEventLogger().logEventWithParams(name, paramsJson);
                break;
            case 3:
                new RevenueTracker().logCustomEvent(name, paramsJson);
                break;
        }
    }

    public static void handleJson(String jsonStr, boolean flag) {
        Logger.logVerbose(tag, StringDecoder.decode("", "") + jsonStr
                + StringDecoder.decode("", "") + flag);
        try {
            // Malformed JSON throws here and is caught below, so nothing is tracked and the caller
            // only sees a warning in the log.
            JSONObject json = new JSONObject(jsonStr);
            AnalyticsTracker.getInstance().trackCustomData(json);
        } catch (Exception e) {
            Logger.logWarnThrowable(tag, e);
        }
    }

    public static String getStatus() {
        Logger.logVerbose(tag, StringDecoder.decode("", ""));
        // Returns LocaleInfo's stored value, also reachable through resolveKey.
        return LocaleInfo.getStoredValue();
    }

    public static void setPosition(int value) {
        Logger.logVerbose(tag, StringDecoder.decode("", "") + value);
        new Controller().setPosition(value);
    }

    public static boolean isEnabled() {
        // Reports the same pending state that startAndReport checks first.
        boolean result = SessionManager.getInstance().isPending();
        Logger.logVerbose(tag, StringDecoder.decode("", "") + result);
        return result;
    }

    public static boolean isRunning(String tagValue) {
        Logger.logVerbose(tag, StringDecoder.decode("", ""));
        // Reports hasSession, which is separate from the isActive check used by isActive.
        return SessionManager.getInstance().hasSession();
    }

    public static void applyConfig(String configJson) {
        try {
            // optString and optInt return an empty string or 0 for missing fields instead of
            // throwing. For example, a config with no refresh field passes refreshId 0 to
            // trackInstall.
            JSONObject j = new JSONObject(configJson);
            String campaign = j.optString(StringDecoder.decode("", ""));
            String groupId = j.optString(StringDecoder.decode("", ""));
            String token = j.optString(StringDecoder.decode("", ""));
            int refreshId = j.optInt(StringDecoder.decode("", ""));
            String level = j.optString(StringDecoder.decode("", ""));
            String key = j.optString(StringDecoder.decode("", ""));

            // Only level and key are required, and if either is empty nothing reaches AppManager.
            if (TextUtils.isEmpty(level) || TextUtils.isEmpty(key)) {
                Logger.logError(tag, StringDecoder.decode("", ""));
                return;
            }

            AppManager mgr = AppManager.getInstance();
            // Credentials are stored before the install is tracked and before startDelayed
            // schedules the resend.
            mgr.setCredentials(level, key);
            mgr.trackInstall(campaign, groupId, token, refreshId);
            startDelayed();

        } catch (Exception e) {
            // Invalid JSON or a failure inside AppManager ends up here and is logged instead of
            // propagating.
            Logger.logWarnThrowable(tag, e);
        }
    }

    private static boolean checkPermission() {
        Logger.logVerbose(tag, StringDecoder.decode("", ""));
        // Returns whether AppUtils reports a China MCC and is used only by resolveKey.
        return AppUtils.isChinaMcc();
    }

    public static void setDebug(boolean value) {
        // Toggles logging in Logger, which is separate from the AppManager debug flag that
        // startDelayed sets.
        Logger.setEnabled(value);
    }

    public static boolean isInstalled(String packageName) {
        // Checks the package with the context held by the AppContext singleton.
        return AppUtils.isAppInstalled(AppContext.getInstance().getContext(), packageName);
    }

    public static String getInfo(String key) {
        // Each call builds a fresh Controller, as setMode, setPosition and getVersion also do.
        Controller controller = new Controller();
        return controller.getInfo(key);
    }
}
