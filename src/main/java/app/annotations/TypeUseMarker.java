/*
 * Declares the default qualifier of its Checker Framework hierarchy. It applies wherever no
 * qualifier is written, and it is applied by default to explicit lower and upper bounds of type
 * variables and wildcards. It is also a subtype of eleven other qualifiers.
 */
package app.annotations;

import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeUseLocation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@DefaultQualifierInHierarchy
@DefaultFor(value = {TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
@SubtypeOf(value = {ArrayType.class, Covariant.class, Nullable2.class, Reified.class, Tags.class, Inline.class, Wildcard.class, Lazy.class, Erased.class, Bounded.class, Contravariant.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseMarker {
}
