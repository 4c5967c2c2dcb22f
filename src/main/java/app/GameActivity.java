/*
 * Game screen whose creation passes itself and a new GameEngine to the AppManager singleton for
 * setup.
 */
package app;

import android.app.Activity;
import android.os.Bundle;

import app.sdk.AppManager;
import engine.GameEngine;

public class GameActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().init(this, new GameEngine());
    }
}
