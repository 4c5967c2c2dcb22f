// Stand-in for the app's renamed copy of kotlin-stdlib: the JvmStatic annotation.
package kj;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface m_2 {
}
