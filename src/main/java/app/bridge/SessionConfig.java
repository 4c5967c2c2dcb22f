/*
 * Holds one process-wide set of session settings and exposes them through read-only getters.
 * getInstance creates the single object on first use, and loadConfig fills its private ConfigData
 * holder with decoded constants: a type, url, id and name, a tag array from StringTable, and a
 * key/value map parsed from decoded JSON by convertJsonToMap. Every public getter reads from that
 * holder, so each returns null until loadConfig has run.
 */
package app.bridge;

import android.text.TextUtils;

import app.constants.StringTable;
import strings.StringDecoder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class SessionConfig {

    /**
     * Created together with the object; loadConfig is the only writer and the public getters are
     * the only readers.
     */
    private final ConfigData data = new ConfigData();

    // Flattens a JSON object into a string map, skipping empty keys and values equal to the excluded marker.
    private Map<String, String> convertJsonToMap(String json) {
        // Null or empty input yields null rather than an empty map, so getValues can return null
        // even after loadConfig.
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            JSONObject jsonObject = new JSONObject(json);

            Map<String, String> result = new HashMap<>();

            Iterator<String> iterator = jsonObject.keys();

            while (iterator.hasNext()) {
                String key = iterator.next();

                // Empty keys are skipped so the map never holds an empty key.
                if (TextUtils.isEmpty(key)) {
                    continue;
                }

                // The per-key try means one entry that fails to read is dropped while the rest are
                // kept; for example, {"a":"x","b":"y"} gives a map of a→x and b→y unless a value
                // equals the marker.
                try {
                    String value = jsonObject.has(key) ? jsonObject.getString(key) : "";

                    // Values equal to the decoded marker are left out of the result entirely.
                    if (!TextUtils.equals(value, StringDecoder.decode("", ""))) {
                        result.put(key, value);
                    }
                } catch (Exception ignored) {
                }
            }

            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Set once by getInstance and then shared by all callers.
     */
    private static SessionConfig instance;

    private class ConfigData {

        private String type;

        private String url;

        private Map<String, String> values;

        private String[] tags;

        private String id;

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Joins decoded prefixes with the name and the map's own toString form into one text.
         */
        public String describe() {
            return StringDecoder.decode("", "") + name + "\'" +
                    StringDecoder.decode("", "") + values + '}';
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setValues(Map<String, String> values) {
            this.values = values;
        }

        public void setTags(String[] tags) {
            this.tags = tags;
        }

        public Map<String, String> getValues() {
            return values;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String[] getTags() {
            return tags;
        }
    }

    private SessionConfig() {
    }

    public static SessionConfig getInstance() {
        // The null check is repeated inside the lock, so only the first caller to get there
        // creates the object, and later calls skip the lock.
        if (instance == null) {
            synchronized (SessionConfig.class) {
                if (instance == null) {
                    instance = new SessionConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Each call overwrites every field, so a second call replaces all earlier values.
     */
    public void loadConfig() {
        data.setType(StringDecoder.decode("", ""));

        data.setUrl(StringDecoder.decode("", ""));

        data.setId(StringDecoder.decode("", ""));

        data.setValues(convertJsonToMap(StringDecoder.decode("", "")));

        data.setName(StringDecoder.decode("", ""));

        // Stores the StringTable array reference itself, so getTags hands out that shared array.
        data.setTags(StringTable.entryGroup);
    }

    public String getName() {
        return data.getName();
    }

    /**
     * Compares the stored type with a decoded constant; the result depends on loadConfig having
     * set the type.
     */
    public boolean isDefaultType() {
        return TextUtils.equals(data.getType(), StringDecoder.decode("", ""));
    }

    public String[] getTags() {
        return data.getTags();
    }

    public String getUrl() {
        return data.getUrl();
    }

    public Map<String, String> getValues() {
        return data.getValues();
    }

    public String getId() {
        return data.getId();
    }
}
