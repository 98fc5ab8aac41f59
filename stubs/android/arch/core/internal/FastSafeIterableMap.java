// Stands in for android.arch.core.internal.FastSafeIterableMap of android.arch.core:common (not served by the registry).
package android.arch.core.internal;

import java.util.HashMap;
import java.util.Map;

/** A SafeIterableMap with a hash index, so that lookups, contains and ceil take constant time. */
public class FastSafeIterableMap<K, V> extends SafeIterableMap<K, V> {
  private final HashMap<K, Entry<K, V>> index = new HashMap<>();

  @Override
  protected Entry<K, V> get(K k) {
    return index.get(k);
  }

  @Override
  public V putIfAbsent(K key, V v) {
    Entry<K, V> current = get(key);
    if (current != null) {
      return current.value;
    }
    index.put(key, put(key, v));
    return null;
  }

  @Override
  public V remove(K key) {
    V removed = super.remove(key);
    index.remove(key);
    return removed;
  }

  public boolean contains(K key) {
    return index.containsKey(key);
  }

  /** The entry added just before the given key's, or null when the key is absent or eldest. */
  public Map.Entry<K, V> ceil(K k) {
    if (contains(k)) {
      return index.get(k).previous;
    }
    return null;
  }
}
