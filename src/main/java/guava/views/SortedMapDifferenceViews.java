/*
 * Static raw-typed pass-throughs for the four entry maps of a SortedMapDifference: values that
 * differ, entries in common, and entries only on the left or only on the right.
 */
package guava.views;

import com.google.common.collect.SortedMapDifference;

import java.util.Map;

public final class SortedMapDifferenceViews<K, V> {

  public static Map entriesDiffering(SortedMapDifference instance) {
    return instance.entriesDiffering();
  }

  public static Map entriesInCommon(SortedMapDifference instance) {
    return instance.entriesInCommon();
  }

  public static Map entriesOnlyOnLeft(SortedMapDifference instance) {
    return instance.entriesOnlyOnLeft();
  }

  public static Map entriesOnlyOnRight(SortedMapDifference instance) {
    return instance.entriesOnlyOnRight();
  }
}
