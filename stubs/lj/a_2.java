// Stand-in for the app's renamed copy of kotlin-stdlib: Function0.
package lj;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
}
