package app.annotations;

import hn.f0_2;
import hn.g0_2;
import hn.i0_2;
import hn.q_2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@q_2
@g0_2(value = {i0_2.EXPLICIT_LOWER_BOUND, i0_2.EXPLICIT_UPPER_BOUND})
@f0_2(value = {ArrayType.class, Covariant.class, Nullable2.class, Reified.class, Tags.class, Inline.class, Wildcard.class, Lazy.class, Erased.class, Bounded.class, Contravariant.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseMarker {
}
