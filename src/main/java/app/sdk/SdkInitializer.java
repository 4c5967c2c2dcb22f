/*
 * Performs one-time SDK start-up for the application and returns at once outside the main process.
 * Session config is loaded first, because the Adjust setup reads its name and the session report
 * reads its values. Deferred deeplinks and attribution results are then routed to new
 * DeeplinkHandler instances. After that it registers lifecycle tracking, starts remote config, the
 * referrer fetch and tracker setup, and finally records a session start.
 */
package app.sdk;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;

import com.adjust.sdk.OnDeferredDeeplinkResponseListener;

import analytics.AnalyticsTracker;
import app.bridge.SessionConfig;
import app.bridge.SessionManager;
import app.tracking.ActivityLifecycleTracker;
import app.tracking.ReferrerFetcher;
import app.tracking.RemoteConfigManager;
import app.tracking.TrackerSetup;
import app.util.AppUtils;
import app.util.DisplayInfo;
import deeplink.DeeplinkHandler;
import tracking.AdjustSetup;
import tracking.AttributionCallback;

public class SdkInitializer {


    public static void initSdk(Application application) {
        if (!AppUtils.isMainProcess(application)) return;

        SessionConfig.getInstance().loadConfig();

        new AdjustSetup()
                .initialize(SessionConfig.getInstance().getName(),
                        new OnDeferredDeeplinkResponseListener() {
                            @Override
                            public boolean launchReceivedDeeplink(Uri uri) {
                                new DeeplinkHandler().handleDeeplink(uri);
                                // Returning false tells the Adjust SDK not to open the deferred
                                // deeplink itself, leaving DeeplinkHandler to handle it.
                                return false;
                            }
                        },
                        new AttributionCallback() {
                            @Override
                            public void onAttributionResult(boolean isOrganic) {
                                new DeeplinkHandler().handleAttribution(isOrganic);
                            }
                        });

        SessionManager.getInstance().reportSession(SessionConfig.getInstance().getValues());

        application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());

        RemoteConfigManager.getInstance().initialize();

        new ReferrerFetcher().startReferrerFetch(application);

        TrackerSetup.initTracker(application);

        AnalyticsTracker.getInstance().trackSessionStart();
    }

    /**
     * Returns the Handler held in DisplayInfo; no handler is created here.
     */
    public static Handler getMainHandler() {
        return DisplayInfo.mainHandler;
    }
}
