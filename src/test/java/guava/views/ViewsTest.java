/*
 * Checks the static view helpers against Guava collections. Each helper's result must match the
 * contents of the collection it wraps, and for sorted types it must also keep the sort order.
 */
package guava.views;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.Maps;
import com.google.common.collect.TreeBasedTable;
import com.google.common.collect.TreeMultiset;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

// The view helpers return Guava's live views.
public class ViewsTest {

    @Test
    public void viewsShowTheCollectionsContent() {
        HashBiMap<String, Integer> biMap = HashBiMap.create();
        biMap.put("a", 1);
        assertEquals(Collections.singleton(1), BiMapViews.values(biMap));

        TreeBasedTable<String, String, Integer> table = TreeBasedTable.create();
        table.put("r2", "c", 2);
        table.put("r1", "c", 1);
        // The rows were put as r2 and then r1, so the row key set must come back sorted.
        assertEquals(asList("r1", "r2"), new ArrayList<>(RowSortedTableViews.rowKeySet(table)));
        // The row map's entry for r1 is that row's column-to-value map.
        assertEquals(Collections.singletonMap("c", 1), RowSortedTableViews.rowMap(table).get("r1"));

        TreeMultiset<String> multiset = TreeMultiset.create(asList("b", "a", "b"));
        Set<?> elements = SortedMultisetViews.elementSet(multiset);
        // Duplicates collapse, so three entries give two distinct elements in sorted order.
        assertEquals(asList("a", "b"), new ArrayList<>(elements));
        multiset.add("c");
        // The view is taken after adding c, so it holds three distinct elements.
        assertEquals(3, SortedMultisetViews.sortedElementSet(multiset).size());
    }

    @Test
    public void sortedDifferenceSplitsTheEntries() {
        // a is only on the left and d only on the right; b is equal on both sides, while c appears
        // on both with 3 against 4.
        var difference = Maps.difference(ImmutableSortedMap.of("a", 1, "b", 2, "c", 3),
                ImmutableSortedMap.of("b", 2, "c", 4, "d", 5));
        assertEquals(Collections.singleton("a"), SortedMapDifferenceViews.entriesOnlyOnLeft(difference).keySet());
        assertEquals(Collections.singleton("d"), SortedMapDifferenceViews.entriesOnlyOnRight(difference).keySet());
        assertEquals(Collections.singletonMap("b", 2), SortedMapDifferenceViews.entriesInCommon(difference));
        // entriesDiffering holds keys present on both sides with unequal values, here only c.
        assertEquals(Collections.singleton("c"), SortedMapDifferenceViews.entriesDiffering(difference).keySet());
    }
}
