package guava.views;

import com.google.errorprone.annotations.CheckReturnValue;

import annotations.ReturnValueAnnotation;

/** Carries the package-wide {@link CheckReturnValue} annotation. */
@CheckReturnValue
@ReturnValueAnnotation
/* package */ interface ReturnValueMarker {}
