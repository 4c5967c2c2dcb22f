/*
 * Turns JSON text into a string map through AppUtils, either from given text or from a built-in
 * default.
 */
package config;

import java.util.Map;

import app.util.AppUtils;
import strings.StringDecoder;

public class DefaultConfigParser {

    public Map<String, String> parseConfig(String json) {
        return AppUtils.parseJsonToMap(json);
    }

    public Map<String, String> defaultConfig() {
        return AppUtils.parseJsonToMap(StringDecoder.decode("", ""));
    }
}
