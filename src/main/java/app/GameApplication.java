/*
 * Starts SDK setup when the application process is created, after the base class's own onCreate.
 */
package app;

import android.app.Application;

import app.sdk.SdkInitializer;

public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SdkInitializer.initSdk(this);
    }
}
