/*
 * Offers one static method that returns at once and does nothing.
 */
package ui.insets;

public final class WindowInsetsListeners {
    public static void noOp() {
    }
}
