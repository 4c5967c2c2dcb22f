/*
 * Defines fourteen shared string constants, each computed once by StringDecoder.decode when the
 * interface is initialized, so every class that reads or implements it sees the same values.
 */
package app.util;

import strings.StringDecoder;

public interface StringLabels {

    /**
     * The decode calls run in declaration order during interface initialization, and an exception
     * thrown by any of them surfaces as an initialization error on first use.
     */
    public static final String
        firstLabel = StringDecoder.decode("", ""),
        secondLabel = StringDecoder.decode("", ""),
        thirdLabel = StringDecoder.decode("", ""),
        fourthLabel = StringDecoder.decode("", ""),
        fifthLabel = StringDecoder.decode("", ""),
        sixthLabel = StringDecoder.decode("", ""),
        seventhLabel = StringDecoder.decode("", ""),
        eighthLabel = StringDecoder.decode("", ""),
        ninthLabel = StringDecoder.decode("", ""),
        tenthLabel = StringDecoder.decode("", ""),
        eleventhLabel = StringDecoder.decode("", ""),
        twelfthLabel = StringDecoder.decode("", ""),
        thirteenthLabel = StringDecoder.decode("", ""),
        fourteenthLabel = StringDecoder.decode("", "");

}
