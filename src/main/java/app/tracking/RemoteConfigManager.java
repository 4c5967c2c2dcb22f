/*
 * Fetches Firebase Remote Config once initialize has run. When the fetch completes, two JSON
 * strings become maps: one is kept for lookups through getConfigValue, and the other is passed to
 * AdjustTracker as event tokens.
 */
package app.tracking;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.util.AppContext;
import app.util.AppUtils;
import config.DefaultConfigParser;
import tracking.AdjustTracker;
import strings.StringDecoder;

import java.util.Map;

public class RemoteConfigManager implements OnCompleteListener<Boolean> {
    private static RemoteConfigManager instance;
    private FirebaseRemoteConfig remoteConfig;
    private Map<String, String> configMap = null;

    private RemoteConfigManager() {
    }

    public static RemoteConfigManager getInstance() {
        if (instance == null) {
            synchronized (RemoteConfigManager.class) {
                if (instance == null) {
                    instance = new RemoteConfigManager();
                }
            }
        }
        return instance;
    }


    private void fetchRemoteConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance();

        // A zero minimum interval makes every fetch go to the server rather than reuse a cached
        // result.
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0L)
                .build();

        remoteConfig.setConfigSettingsAsync(settings);
        remoteConfig.fetchAndActivate().addOnCompleteListener(this);
    }

    public void initialize() {
        FirebaseApp.initializeApp(AppContext.getInstance().getContext());
        fetchRemoteConfig();
    }

    /**
     * Returns an empty string both before a successful fetch fills the map and when the key is
     * absent, so callers cannot tell the two apart.
     */
    public String getConfigValue(String key) {
        if (configMap != null && configMap.containsKey(key)) {
            return configMap.get(key);
        }
        return "";
    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        if (task.isSuccessful() && this.remoteConfig != null) {
            String configJson = this.remoteConfig.getString(StringDecoder.decode("", ""));
            String defaultConfig = this.remoteConfig.getString(StringDecoder.decode("", ""));

            configMap = AppUtils.parseJsonToMap(configJson);

            DefaultConfigParser defaultConfigParser = new DefaultConfigParser();

            // This local variable shadows the field. The field keeps the map parsed from
            // configJson, while this one holds the parsed default config, falling back to the
            // parser's built-in defaults when parsing yields null.
            Map<String, String> configMap = defaultConfigParser.parseConfig(defaultConfig);

            if (configMap == null) {
                configMap = defaultConfigParser.defaultConfig();
            }

            if (configMap != null) AdjustTracker.setEventTokens(configMap);
        }
    }
}
