/*
 * Holds eleven single strings and one three-element array, all produced by StringDecoder when the
 * class is first initialized.
 */
package app.constants;

import strings.StringDecoder;

/**
 * String constants resolved through {@link StringDecoder} when the class is initialized.
 */
public class StringTable {
    /**
     * Static initializers run in declaration order, so each decode call here happens once, and any
     * exception from the decoder surfaces as a class initialization failure.
     */
    public static final String firstEntry = StringDecoder.decode("", "");
    public static final String secondEntry = StringDecoder.decode("", "");
    public static final String thirdEntry = StringDecoder.decode("", "");
    public static final String fourthEntry = StringDecoder.decode("", "");
    public static final String fifthEntry = StringDecoder.decode("", "");
    public static final String sixthEntry = StringDecoder.decode("", "");
    public static final String seventhEntry = StringDecoder.decode("", "");
    public static final String eighthEntry = StringDecoder.decode("", "");
    public static final String ninthEntry = StringDecoder.decode("", "");
    public static final String tenthEntry = StringDecoder.decode("", "");
    public static final String eleventhEntry = StringDecoder.decode("", "");
    /**
     * The array field is final, but any code holding the reference can still replace its elements.
     */
    public static final String[] entryGroup = {StringDecoder.decode("", ""), 
                                              StringDecoder.decode("", ""), 
                                              StringDecoder.decode("", "")};
}
