/*
 * Both methods return the same elementSet() result; sortedElementSet only types it as SortedSet,
 * which compiles because a SortedMultiset's element set is sorted.
 */
package guava.views;

import com.google.common.collect.SortedMultiset;

import java.util.Set;
import java.util.SortedSet;

public final class SortedMultisetViews<E> {

  public static Set elementSet(SortedMultiset instance) {
    return instance.elementSet();
  }

  public static SortedSet sortedElementSet(SortedMultiset instance) {
    return instance.elementSet();
  }
}
