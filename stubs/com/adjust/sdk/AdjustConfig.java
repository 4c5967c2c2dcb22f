// Stand-in for the Adjust SDK (an AAR, not on Maven's class path): the SDK's configuration.
package com.adjust.sdk;


import android.content.Context;

public class AdjustConfig {
    final String appToken;
    final String environment;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }

    /**
     * Each setter here drops its argument; the Adjust SDK stores it.
     */
    public void setLogLevel(LogLevel logLevel) {
    }

    public void setFbAppId(String fbAppId) {
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
    }

    public void setOnDeferredDeeplinkResponseListener(OnDeferredDeeplinkResponseListener listener) {
    }

    public void setOnSessionTrackingFailedListener(OnSessionTrackingFailedListener listener) {
    }

    public void setOnEventTrackingFailedListener(OnEventTrackingFailedListener listener) {
    }
}
