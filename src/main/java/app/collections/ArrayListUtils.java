/*
 * Wraps an array as a fixed-size List view that is backed by that array.
 */
package app.collections;

import java.util.Arrays;
import java.util.List;

class ArrayListUtils {
  static <T> List<T> toList(T[] items) {
    return Arrays.asList(items);
  }
}
