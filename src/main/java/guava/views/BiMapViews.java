/*
 * Static raw-typed pass-through that returns a BiMap's values collection as is.
 */
package guava.views;

import com.google.common.collect.BiMap;

import java.util.Collection;

public final class BiMapViews<K, V> {

  public static Collection values(BiMap instance) {
    return instance.values();
  }
}
