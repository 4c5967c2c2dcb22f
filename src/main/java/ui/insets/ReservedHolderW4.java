/*
 * Declares an empty final class that has no members and does nothing.
 */
package ui.insets;

public final class ReservedHolderW4 {
}
