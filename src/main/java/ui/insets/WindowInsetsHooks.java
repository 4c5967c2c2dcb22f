/*
 * Offers one static method that returns immediately with no effect.
 */
package ui.insets;

public final class WindowInsetsHooks {
    public static void noOp() {
    }
}
