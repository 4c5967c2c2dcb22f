/*
 * Reports the current activity's launch link. start reads the intent's data URI and, when there is
 * one, handleDeeplink sends it to AnalyticsTracker and logs it as a JSON string through the event
 * tracker. handleAttribution logs the organic flag the same way.
 */
package deeplink;

import android.app.Activity;
import android.net.Uri;

import analytics.AnalyticsTracker;
import app.sdk.AppManager;
import app.util.AppUtils;

public class DeeplinkHandler {

    public void start() {
        Activity activity = AppManager.getInstance().getActivity();
        // The activity, its intent or the data URI may each be absent; in any of those cases
        // nothing is reported.
        if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
            handleDeeplink(activity.getIntent().getData());
        }
    }

    public void handleDeeplink(Uri uri) {
        AnalyticsTracker.getInstance().trackDeepLink(uri);
        AppManager.getInstance().getEventTracker().logInit(AppUtils.toJsonString(uri.toString()));
    }

    public void handleAttribution(boolean isOrganic) {
        AppManager.getInstance().getEventTracker().logInstall(AppUtils.toJsonString(String.valueOf(isOrganic)));
    }
}
