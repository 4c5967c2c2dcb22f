package guava.views;

import com.google.errorprone.annotations.CheckReturnValue;

import ji.j_2;

/** Carries the package-wide {@link CheckReturnValue} annotation. */
@CheckReturnValue
@j_2
/* package */ interface ReturnValueMarker {}
