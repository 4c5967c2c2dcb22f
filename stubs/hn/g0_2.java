// Stand-in for the app's renamed copy of the Checker Framework's qualifiers: DefaultFor.
package hn;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface g0_2 {
    i0_2[] value();
}
