package strings;

/**
 * The project's strings stay hidden: every call site passes its value and key as the empty string,
 * and decode hands the value back unchanged. It decodes nothing.
 */
public class StringDecoder {
    public static String decode(String value, String key) {
        return value;
    }
}
