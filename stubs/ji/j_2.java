// Stand-in for the app's renamed copy of Guava's package-wide element-nullness marker annotation.
package ji;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface j_2 {
}
