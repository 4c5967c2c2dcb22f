/*
 * Declares a runtime-retained type-use qualifier in a Checker Framework hierarchy, sitting
 * directly below Nested and carrying a list of strings.
 */
package app.annotations;

import org.checkerframework.framework.qual.SubtypeOf;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SubtypeOf(value = {Nested.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
public @interface Tags {
    // Has no default, so each use must supply the array, e.g. @Tags({"a", "b"}).
    String[] value();
}
