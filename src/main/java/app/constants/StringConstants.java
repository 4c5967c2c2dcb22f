package app.constants;

import strings.StringDecoder;

/**
 * String constants resolved through {@link StringDecoder} when the interface is initialized.
 */
public interface StringConstants {
    String first = StringDecoder.decode("", "");
    String second = StringDecoder.decode("", "");
    String third = StringDecoder.decode("", "");
    String fourth = StringDecoder.decode("", "");
    String fifth = StringDecoder.decode("", "");
}
