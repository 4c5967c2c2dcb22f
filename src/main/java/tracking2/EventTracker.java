package tracking2;

import app.sdk.AppManager;
import app.util.Logger;
import app.control.Controller;
import strings.StringDecoder;

public class EventTracker implements ReportSink, ScreenSink, SessionCache, ActionSink, InitSink, RequestSink, ImpressionSink, ReadyChecker, FlagCacheUserId, TokenCache, AdIdCache, PauseSink {
    @Override // tracking2.InitSink
    public void logInit(String str) {
        report(StringDecoder.decode("", ""), str);
    }

    @Override // tracking2.ImpressionSink
    public void logClick(String str) {
        report(StringDecoder.decode("", ""), str);
    }

    @Override // tracking2.ImpressionSink
    public void logView(String str) {
        report(StringDecoder.decode("", ""), str);
    }

    @Override // tracking2.AdIdCache
    public boolean cacheAdId(String str) {
        if (!(report(StringDecoder.decode("", ""), str))) {
            AppManager.getInstance().getAnalytics().adId = str;
            return false;
        }
        return true;
    }

    @Override // tracking2.SessionCache
    public boolean cacheSessionId(String str) {
        if (!(report(StringDecoder.decode("", ""), str))) {
            AppManager.getInstance().getAnalytics().sessionId = str;
            return false;
        }
        return true;
    }

    @Override // tracking2.FlagCacheUserId
    public boolean cacheUserId(String str) {
        if (!(report(StringDecoder.decode("", ""), str))) {
            AppManager.getInstance().getAnalytics().userId = str;
            return false;
        }
        return true;
    }

    @Override // tracking2.ScreenSink
    public void logStart(String str) {
        report(StringDecoder.decode("", ""), str);
    }

    @Override // tracking2.RequestSink
    public void logRequest(String str) {
        report(StringDecoder.decode("", ""), str);
    }

    @Override // tracking2.InitSink
    public void logInstall(String str) {
        report(StringDecoder.decode("", ""), str);
    }

    @Override // tracking2.ActionSink
    public void logSkip(String str) {
        report(StringDecoder.decode("", ""), str);
    }

    @Override // tracking2.ActionSink
    public void logComplete(String str) {
        report(StringDecoder.decode("", ""), str);
    }

    @Override // tracking2.ImpressionSink
    public void logLoad(String str) {
        report(StringDecoder.decode("", ""), str);
    }

    @Override // tracking2.RequestSink
    public void logFill(String str) {
        report(StringDecoder.decode("", ""), str);
    }

    @Override // tracking2.PauseSink
    public void logPause(String str) {
        report(StringDecoder.decode("", ""), str);
    }

    @Override // tracking2.RequestSink
    public void logShow(String str) {
        report(StringDecoder.decode("", ""), str);
    }

    @Override // tracking2.PauseSink
    public void logResume(String str) {
        report(StringDecoder.decode("", ""), str);
    }

    @Override // tracking2.ActionSink
    public void logReplay(String str) {
        report(StringDecoder.decode("", ""), str);
    }

    @Override // tracking2.InitSink
    public void logSession(String str) {
        report(StringDecoder.decode("", ""), str);
    }

    @Override // tracking2.TokenCache
    public boolean cacheToken(String str) {
        if (!(report(StringDecoder.decode("", ""), str))) {
            AppManager.getInstance().getAnalytics().token = str;
            return false;
        }
        return true;
    }

    @Override // tracking2.ScreenSink
    public boolean checkValid(String str) {
        return report(StringDecoder.decode("", ""), str);
    }

    @Override // tracking2.ScreenSink
    public void logEnd(String str) {
        report(StringDecoder.decode("", ""), str);
    }

    @Override // tracking2.ReadyChecker
    public boolean checkReady(String str) {
        return report(StringDecoder.decode("", ""), str);
    }

    @Override // tracking2.ActionSink
    public void logError(String str) {
        report(StringDecoder.decode("", ""), str);
    }

    // Re-sends the values that were cached because their first report failed.
    public void resend(boolean z) {
        if ((z)) {
            Logger.logVerbose(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            new Controller();
            logEnd(StringDecoder.decode("", ""));
            if (!(AppManager.getInstance().getAnalytics().sessionId == null)) {
                cacheSessionId(AppManager.getInstance().getAnalytics().sessionId);
            }
            if (!(AppManager.getInstance().getAnalytics().adId == null)) {
                cacheAdId(AppManager.getInstance().getAnalytics().adId);
            }
            if (!(AppManager.getInstance().getAnalytics().token == null)) {
                cacheToken(AppManager.getInstance().getAnalytics().token);
            }
            if ((AppManager.getInstance().getAnalytics().userId == null)) {
                return;
            }
            cacheUserId(AppManager.getInstance().getAnalytics().userId);
        }
    }

    @Override // tracking2.ReportSink
    public boolean report(String str, String str2) {
        return AppManager.getInstance().getConfigProvider().report(str, str2);
    }
}
