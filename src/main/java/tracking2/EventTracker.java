/*
 * Routes events and identifiers through one report call to whatever ReportSink AppManager
 * currently holds, passing a first argument taken from StringDecoder.decode. The plain log methods
 * drop the result. The four cache methods store their value on AppManager's analytics object when
 * report returns false, so resend can offer it again. The check methods return report's answer
 * unchanged, and the class keeps no state of its own.
 */
package tracking2;

import app.sdk.AppManager;
import app.util.Logger;
import app.control.Controller;
import strings.StringDecoder;

/**
 * Implements each of the twelve sink interfaces in this package, ReportSink included.
 */
public class EventTracker implements ReportSink, ScreenSink, SessionCache, ActionSink, InitSink, RequestSink, ImpressionSink, ReadyChecker, FlagCacheUserId, TokenCache, AdIdCache, PauseSink {
    @Override
    public void logInit(String json) {
        // Like every log method here, this discards report's boolean, so a failed event is neither
        // retried nor stored, unlike the cache methods.
        report(StringDecoder.decode("", ""), json);
    }

    @Override
    public void logClick(String json) {
        report(StringDecoder.decode("", ""), json);
    }

    @Override
    public void logView(String json) {
        report(StringDecoder.decode("", ""), json);
    }

    /**
     * Returns true when the report succeeds. On false it keeps adId on the analytics object for
     * resend and returns false.
     */
    @Override
    public boolean cacheAdId(String adId) {
        if (!report(StringDecoder.decode("", ""), adId)) {
            AppManager.getInstance().getAnalytics().adId = adId;
            return false;
        }
        return true;
    }

    @Override
    public boolean cacheSessionId(String sessionId) {
        // Same store-on-failure rule as cacheAdId, using the sessionId field.
        if (!report(StringDecoder.decode("", ""), sessionId)) {
            AppManager.getInstance().getAnalytics().sessionId = sessionId;
            return false;
        }
        return true;
    }

    @Override
    public boolean cacheUserId(String userId) {
        // Same store-on-failure rule as cacheAdId, using the userId field.
        if (!report(StringDecoder.decode("", ""), userId)) {
            AppManager.getInstance().getAnalytics().userId = userId;
            return false;
        }
        return true;
    }

    @Override
    public void logStart(String json) {
        report(StringDecoder.decode("", ""), json);
    }

    @Override
    public void logRequest(String json) {
        report(StringDecoder.decode("", ""), json);
    }

    @Override
    public void logInstall(String json) {
        report(StringDecoder.decode("", ""), json);
    }

    @Override
    public void logSkip(String json) {
        report(StringDecoder.decode("", ""), json);
    }

    @Override
    public void logComplete(String json) {
        report(StringDecoder.decode("", ""), json);
    }

    @Override
    public void logLoad(String json) {
        report(StringDecoder.decode("", ""), json);
    }

    @Override
    public void logFill(String json) {
        report(StringDecoder.decode("", ""), json);
    }

    @Override
    public void logPause(String json) {
        report(StringDecoder.decode("", ""), json);
    }

    @Override
    public void logShow(String json) {
        report(StringDecoder.decode("", ""), json);
    }

    @Override
    public void logResume(String json) {
        report(StringDecoder.decode("", ""), json);
    }

    @Override
    public void logReplay(String json) {
        report(StringDecoder.decode("", ""), json);
    }

    @Override
    public void logSession(String json) {
        report(StringDecoder.decode("", ""), json);
    }

    @Override
    public boolean cacheToken(String token) {
        // Same store-on-failure rule as cacheAdId, using the token field.
        if (!report(StringDecoder.decode("", ""), token)) {
            AppManager.getInstance().getAnalytics().token = token;
            return false;
        }
        return true;
    }

    @Override
    public boolean checkValid(String json) {
        // Passes report's result straight through; nothing is stored when it is false.
        return report(StringDecoder.decode("", ""), json);
    }

    @Override
    public void logEnd(String json) {
        report(StringDecoder.decode("", ""), json);
    }

    @Override
    public boolean checkReady(String json) {
        return report(StringDecoder.decode("", ""), json);
    }

    @Override
    public void logError(String json) {
        report(StringDecoder.decode("", ""), json);
    }

    // Re-sends the values that were cached because their first report failed.
    public void resend(boolean debug) {
        // With debug false the method returns without doing anything.
        if (debug) {
            Logger.logVerbose(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            // The Controller is created and not kept, so any effect comes only from its
            // constructor.
            new Controller();
            logEnd(StringDecoder.decode("", ""));
            // Stored fields are retried only when non-null, in the order session id, ad id, token,
            // user id. A retry that fails again stores the same value back, so that field stays
            // set.
            if (AppManager.getInstance().getAnalytics().sessionId != null) {
                cacheSessionId(AppManager.getInstance().getAnalytics().sessionId);
            }
            if (AppManager.getInstance().getAnalytics().adId != null) {
                cacheAdId(AppManager.getInstance().getAnalytics().adId);
            }
            if (AppManager.getInstance().getAnalytics().token != null) {
                cacheToken(AppManager.getInstance().getAnalytics().token);
            }
            // Returning early on a null userId matches the guards above; it is simply written the
            // other way round.
            if (AppManager.getInstance().getAnalytics().userId == null) {
                return;
            }
            cacheUserId(AppManager.getInstance().getAnalytics().userId);
        }
    }

    @Override
    public boolean report(String source, String action) {
        // The sink is fetched again on every call, so replacing it in AppManager redirects later
        // reports. With a NullTracker sink, report always returns false, so every cache method
        // stores its value.
        return AppManager.getInstance().getReportSink().report(source, action);
    }
}
