/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package ui.insets;

public final class ReservedHolderM4 {
}
