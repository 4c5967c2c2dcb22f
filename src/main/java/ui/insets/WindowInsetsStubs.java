/*
 * Offers one static method that returns immediately with no effect.
 */
package ui.insets;

public final class WindowInsetsStubs {
    public static void noOp() {
    }
}
