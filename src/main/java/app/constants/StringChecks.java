/*
 * Exposes decoded strings through getters and reports whether each of two pairs of decoded values
 * is equal.
 */
package app.constants;

import strings.StringDecoder;

/**
 * Accessors and comparisons over decoded string values.
 */
public class StringChecks {
    public static String getFirst() {
        return StringDecoder.decode("", "");
    }
    
    public static String getSecond() {
        return StringDecoder.decode("", "");
    }
    
    /**
     * Each side is decoded separately on every call, and the results are compared by content with
     * equals.
     */
    public static boolean firstPairMatches() {
        return StringDecoder.decode("", "").equals(StringDecoder.decode("", ""));
    }
    
    public static boolean secondPairMatches() {
        java.lang.String left=StringDecoder.decode("",""),right=StringDecoder.decode("","");return left.equals(right);
    }
}
