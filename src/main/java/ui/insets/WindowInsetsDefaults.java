/*
 * Offers one static method that returns at once and does nothing.
 */
package ui.insets;

public final class WindowInsetsDefaults {
    public static void noOp() {
    }
}
