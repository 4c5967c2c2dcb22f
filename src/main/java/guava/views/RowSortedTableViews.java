/*
 * Static raw-typed pass-throughs that return a RowSortedTable's row key set and row map exactly as
 * the table gives them.
 */
package guava.views;

import com.google.common.collect.RowSortedTable;

import java.util.Map;
import java.util.Set;

public final class RowSortedTableViews<R, C, V> {

  public static Set rowKeySet(RowSortedTable instance) {
    return instance.rowKeySet();
  }

  public static Map rowMap(RowSortedTable instance) {
    return instance.rowMap();
  }
}
