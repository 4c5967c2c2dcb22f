/*
 * Routes session requests to four flow objects and turns each flow's listener callbacks into
 * event-tracker logs and analytics impression reports. start uses sessionFlow when it reports
 * ready and falls back to pauseFlow with its enabled flag set; continueFlow runs pauseFlow with
 * the flag cleared. pauseFlow's callbacks read that flag to decide which events to log. loginFlow
 * receives activity result codes through handleCode and handleResult, retryFlow is retried only
 * while it reports pending, and reportSession packs SessionConfig values into a Bundle for
 * AdManager's SDK initialization.
 */
package app.bridge;

import android.app.Activity;
import android.os.Bundle;

import analytics.AnalyticsTracker;
import analytics.SessionEndTracker;
import app.items.AdManager;
import app.items.ItemListener;
import app.items.ItemRecord;
import app.sdk.AppManager;
import app.util.AppUtils;
import flow.LoginFlow;
import flow.PauseFlow;
import flow.RetryFlow;
import flow.SessionFlow;
import strings.StringDecoder;

import java.util.Map;

public class SessionManager {

    /**
     * Lazily created by getInstance and shared by all callers.
     */
    private static SessionManager instance;

    /**
     * Read and written only through isEnabled and setEnabled; none of the flows or listeners in
     * this class consult it.
     */
    private boolean enabled = false;

    /**
     * The author, summary, language and region callbacks report an ad impression. The author,
     * category and language callbacks also log load, click and view events with a payload built
     * from an empty string. The label, source and status callbacks do nothing.
     */
    private final LoginFlow loginFlow = new LoginFlow(new ItemListener() {

        @Override
        public void onAuthorSet(ItemRecord data) {
            AppManager.getInstance().getEventTracker().logLoad(AppUtils.toJsonString(""));

            AnalyticsTracker.getInstance().trackAdImpression(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    data);
        }

        @Override
        public void onLabelSet(ItemRecord data) {
        }

        @Override
        public void onSummarySet(ItemRecord data) {
            AnalyticsTracker.getInstance().trackAdImpression(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    data);
        }

        @Override
        public void onSourceSet(ItemRecord data) {
        }

        @Override
        public void onCategorySet(ItemRecord data) {
            AppManager.getInstance().getEventTracker().logClick(AppUtils.toJsonString(""));
        }

        @Override
        public void onLanguageSet(ItemRecord data) {
            AppManager.getInstance().getEventTracker().logView(AppUtils.toJsonString(""));

            AnalyticsTracker.getInstance().trackAdImpression(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    data);
        }

        @Override
        public void onRegionSet(ItemRecord data) {
            AnalyticsTracker.getInstance().trackAdImpression(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    data);
        }

        @Override
        public void onStatusChanged(int status, String comment) {
        }
    });

    private final PauseFlow pauseFlow = new PauseFlow(new ItemListener() {

        @Override
        public void onAuthorSet(ItemRecord data) {
            // The flag is read when the callback fires, so the branch follows whichever of start
            // or continueFlow last set it: true logs show and false logs fill.
            if (pauseFlow.isEnabled()) {
                AppManager.getInstance().getEventTracker().logShow(AppUtils.toJsonString(data.getLabel()));
            } else {
                AppManager.getInstance().getEventTracker().logFill(AppUtils.toJsonString(data.getLabel()));
            }
            AnalyticsTracker.getInstance().trackAdImpression(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    data);
        }

        @Override
        public void onLabelSet(ItemRecord data) {
            AnalyticsTracker.getInstance().trackAdImpression(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    data);
        }

        @Override
        public void onSummarySet(ItemRecord data) {
            AnalyticsTracker.getInstance().trackAdImpression(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    data);
        }

        @Override
        public void onSourceSet(ItemRecord data) {
        }

        @Override
        public void onCategorySet(ItemRecord data) {
            // When enabled, optional fields are reported, and start and end are logged back to
            // back with the same label. When disabled, only pause is logged. The impression is
            // reported in both cases.
            if (pauseFlow.isEnabled()) {
                AnalyticsTracker.getInstance().trackOptionalFields(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), data.getCategory(), data.getLabel());

                AppManager.getInstance().getEventTracker().logStart(AppUtils.toJsonString(data.getLabel()));
                AppManager.getInstance().getEventTracker().logEnd(AppUtils.toJsonString(data.getLabel()));
            } else {
                AppManager.getInstance().getEventTracker().logPause(AppUtils.toJsonString(data.getLabel()));
            }
            AnalyticsTracker.getInstance().trackAdImpression(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    data);
        }

        @Override
        public void onLanguageSet(ItemRecord data) {
            // When enabled, optional fields are reported and resume is logged. When disabled, skip
            // is logged instead.
            if (pauseFlow.isEnabled()) {
                AnalyticsTracker.getInstance().trackOptionalFields(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), data.getCategory(), data.getLabel());

                AppManager.getInstance().getEventTracker().logResume(AppUtils.toJsonString(data.getLabel()));
            } else {
                AppManager.getInstance().getEventTracker().logSkip(AppUtils.toJsonString(data.getLabel()));
            }
            AnalyticsTracker.getInstance().trackAdImpression(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    data);
        }

        @Override
        public void onRegionSet(ItemRecord data) {
            AnalyticsTracker.getInstance().trackAdImpression(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    data);
        }

        @Override
        public void onStatusChanged(int status, String comment) {
        }
    });

    /**
     * Unlike the other listeners, every data callback here reports an impression. The source
     * callback also logs start and reports optional fields, category logs end, and language logs
     * resume and runs a session-end tracker.
     */
    private final SessionFlow sessionFlow = new SessionFlow(new ItemListener() {

        @Override
        public void onAuthorSet(ItemRecord data) {
            AppManager.getInstance().getEventTracker().logShow(AppUtils.toJsonString(data.getLabel()));

            AnalyticsTracker.getInstance().trackAdImpression(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    data);
        }

        @Override
        public void onLabelSet(ItemRecord data) {
            AnalyticsTracker.getInstance().trackAdImpression(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    data);
        }

        @Override
        public void onSummarySet(ItemRecord data) {
            AnalyticsTracker.getInstance().trackAdImpression(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    data);
        }

        @Override
        public void onSourceSet(ItemRecord data) {
            AppManager.getInstance().getEventTracker().logStart(AppUtils.toJsonString(data.getLabel()));

            AnalyticsTracker.getInstance().trackAdImpression(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    data);

            AnalyticsTracker.getInstance().trackOptionalFields(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), data.getCategory(), data.getLabel());
        }

        @Override
        public void onCategorySet(ItemRecord data) {
            AppManager.getInstance().getEventTracker().logEnd(AppUtils.toJsonString(data.getLabel()));

            AnalyticsTracker.getInstance().trackAdImpression(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    data);
        }

        @Override
        public void onLanguageSet(ItemRecord data) {
            AppManager.getInstance().getEventTracker().logResume(AppUtils.toJsonString(data.getLabel()));

            // A new tracker is built for each language callback, and no reference to it is kept.
            new SessionEndTracker().track();

            AnalyticsTracker.getInstance().trackAdImpression(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    data);

            AnalyticsTracker.getInstance().trackOptionalFields(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), data.getCategory(), data.getLabel());
        }

        @Override
        public void onRegionSet(ItemRecord data) {
            AnalyticsTracker.getInstance().trackAdImpression(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    data);
        }

        @Override
        public void onStatusChanged(int status, String comment) {
        }
    });

    /**
     * The author callback logs a request. The category callback logs an error and is the only data
     * callback here that reports no impression. The language callback logs complete.
     */
    private RetryFlow retryFlow = new RetryFlow(new ItemListener() {

        @Override
        public void onAuthorSet(ItemRecord data) {
            AppManager.getInstance().getEventTracker().logRequest(AppUtils.toJsonString(""));

            AnalyticsTracker.getInstance().trackAdImpression(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    data);
        }

        @Override
        public void onLabelSet(ItemRecord data) {
            AnalyticsTracker.getInstance().trackAdImpression(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    data);
        }

        @Override
        public void onSummarySet(ItemRecord data) {
            AnalyticsTracker.getInstance().trackAdImpression(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    data);
        }

        @Override
        public void onSourceSet(ItemRecord data) {
        }

        @Override
        public void onCategorySet(ItemRecord data) {
            AppManager.getInstance().getEventTracker().logError(AppUtils.toJsonString(""));
        }

        @Override
        public void onLanguageSet(ItemRecord data) {
            AppManager.getInstance().getEventTracker().logComplete(AppUtils.toJsonString(""));

            AnalyticsTracker.getInstance().trackAdImpression(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    data);
        }

        @Override
        public void onRegionSet(ItemRecord data) {
            AnalyticsTracker.getInstance().trackAdImpression(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    data);
        }

        @Override
        public void onStatusChanged(int status, String comment) {
        }
    });

    private SessionManager() {
    }

    /**
     * Same lazy creation with a repeated check inside the lock as SessionConfig.getInstance.
     */
    public static SessionManager getInstance() {
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    instance = new SessionManager();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing unless retryFlow reports a pending retry.
     */
    public void retryPending() {
        if (isPending()) {
            retryFlow.retry();
        }
    }

    public void start(Activity activity, String tag) {
        // The tag is reported before a flow is chosen, so it is logged whichever flow handles the
        // request.
        AnalyticsTracker.getInstance().trackOptionalFields(StringDecoder.decode("", ""), null, null, tag);

        if (sessionFlow.isReady()) {
            sessionFlow.start(activity, tag);
        } else {
            // The flag must be set before start so that callbacks from this run take the enabled
            // branches, such as show rather than fill.
            pauseFlow.setEnabled(true);
            pauseFlow.start(activity, tag);
        }
    }

    public void continueFlow(Activity activity, String tag) {
        // Clearing the flag before start makes this run's callbacks take the fill, pause and skip
        // branches.
        pauseFlow.setEnabled(false);
        pauseFlow.start(activity, tag);
    }

    public void reportSession(Map<String, String> params) {
        Bundle bundle = new Bundle();

        // Every value comes from SessionConfig, so loadConfig must run first; otherwise the id is
        // null and null tags are passed to getHostFromUrls.
        bundle.putString(StringDecoder.decode("", ""), SessionConfig.getInstance().getId());

        bundle.putBoolean(StringDecoder.decode("", ""), SessionConfig.getInstance().isDefaultType());

        bundle.putString(StringDecoder.decode("", ""), AppUtils.getHostFromUrls(SessionConfig.getInstance().getTags()));

        // The caller's params map is passed on to AdManager as given.
        AdManager.getInstance().initializeSdk(bundle, params);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isActive() {
        // True when either flow can serve a session; hasSession checks pauseFlow alone.
        return sessionFlow.isReady() || pauseFlow.isActive();
    }

    public void stop() {
        // Opens AdManager's mediation debugger; this method does not stop any flow.
        AdManager.getInstance().showMediationDebugger();
    }

    public void handleCode(int requestCode) {
        // Request codes go to loginFlow only; the other flows never see them.
        loginFlow.handleCode(requestCode);
    }

    public void handleResult(Activity act, int requestCode, int resultCode, int errorCode) {
        // Forwards the activity and codes unchanged to loginFlow.
        loginFlow.handleResult(act, requestCode, resultCode, errorCode);
    }

    public void logEvent(String tag) {
        // Makes the same optional-fields report that start makes first, without starting a flow.
        AnalyticsTracker.getInstance().trackOptionalFields(StringDecoder.decode("", ""), null, null, tag);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean hasSession() {
        return pauseFlow.isActive();
    }

    public boolean isPending() {
        return retryFlow.isPending();
    }

    public void resetPending() {
        // Clears retryFlow's pending state so that retryPending does nothing until a retry is
        // pending again.
        retryFlow.reset();
    }
}
