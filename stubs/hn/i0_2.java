// Stand-in for the app's renamed copy of the Checker Framework's qualifiers: TypeUseLocation.
package hn;

public enum i0_2 {
    EXPLICIT_LOWER_BOUND,
    EXPLICIT_UPPER_BOUND
}
