// Stands in for android.arch.core.internal.SafeIterableMap of android.arch.core:common (not served by the registry).
package android.arch.core.internal;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;

/**
 * An insertion-ordered map, kept as a doubly linked list, that may be changed while it is being
 * iterated: a removed entry is skipped by the live iterators, and an iterator made with
 * iteratorWithAdditions() also reaches entries added after it was created.
 */
public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
  Entry<K, V> start;
  private Entry<K, V> end;
  // Iterators still in use, told of each removal so that none of them keeps a dead entry.
  private final WeakHashMap<SupportRemove<K, V>, Boolean> iterators = new WeakHashMap<>();
  private int size = 0;

  protected Entry<K, V> get(K k) {
    Entry<K, V> current = start;
    while (current != null) {
      if (current.key.equals(k)) {
        break;
      }
      current = current.next;
    }
    return current;
  }

  /** Adds the pair unless the key is present; returns the value already stored, or null. */
  public V putIfAbsent(K key, V v) {
    Entry<K, V> entry = get(key);
    if (entry != null) {
      return entry.value;
    }
    put(key, v);
    return null;
  }

  protected Entry<K, V> put(K key, V v) {
    Entry<K, V> newEntry = new Entry<>(key, v);
    size++;
    if (end == null) {
      start = newEntry;
      end = start;
      return newEntry;
    }
    end.next = newEntry;
    newEntry.previous = end;
    end = newEntry;
    return newEntry;
  }

  /** Removes the key; returns its value, or null when it was absent. */
  public V remove(K key) {
    Entry<K, V> toRemove = get(key);
    if (toRemove == null) {
      return null;
    }
    size--;
    if (!iterators.isEmpty()) {
      for (SupportRemove<K, V> iter : iterators.keySet()) {
        iter.supportRemove(toRemove);
      }
    }
    if (toRemove.previous != null) {
      toRemove.previous.next = toRemove.next;
    } else {
      start = toRemove.next;
    }
    if (toRemove.next != null) {
      toRemove.next.previous = toRemove.previous;
    } else {
      end = toRemove.previous;
    }
    toRemove.next = null;
    toRemove.previous = null;
    return toRemove.value;
  }

  public int size() {
    return size;
  }

  /** Iterates from the eldest entry to the newest; entries added later are not reached. */
  @Override
  public Iterator<Map.Entry<K, V>> iterator() {
    ListIterator<K, V> iterator = new AscendingIterator<>(start, end);
    iterators.put(iterator, false);
    return iterator;
  }

  /** Iterates from the newest entry to the eldest. */
  public Iterator<Map.Entry<K, V>> descendingIterator() {
    DescendingIterator<K, V> iterator = new DescendingIterator<>(end, start);
    iterators.put(iterator, false);
    return iterator;
  }

  /** Iterates in insertion order and also reaches entries added while iterating. */
  public IteratorWithAdditions iteratorWithAdditions() {
    IteratorWithAdditions iterator = new IteratorWithAdditions();
    iterators.put(iterator, false);
    return iterator;
  }

  public Map.Entry<K, V> eldest() {
    return start;
  }

  public Map.Entry<K, V> newest() {
    return end;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SafeIterableMap)) {
      return false;
    }
    SafeIterableMap<?, ?> map = (SafeIterableMap<?, ?>) obj;
    if (this.size() != map.size()) {
      return false;
    }
    Iterator<Map.Entry<K, V>> iterator1 = iterator();
    Iterator<? extends Map.Entry<?, ?>> iterator2 = map.iterator();
    while (iterator1.hasNext() && iterator2.hasNext()) {
      Map.Entry<K, V> next1 = iterator1.next();
      Object next2 = iterator2.next();
      if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
        return false;
      }
    }
    return !iterator1.hasNext() && !iterator2.hasNext();
  }

  @Override
  public int hashCode() {
    int h = 0;
    for (Map.Entry<K, V> entry : this) {
      h += entry.hashCode();
    }
    return h;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("[");
    Iterator<Map.Entry<K, V>> iterator = iterator();
    while (iterator.hasNext()) {
      builder.append(iterator.next().toString());
      if (iterator.hasNext()) {
        builder.append(", ");
      }
    }
    return builder.append("]").toString();
  }

  interface SupportRemove<K, V> {
    void supportRemove(Entry<K, V> entry);
  }

  private abstract static class ListIterator<K, V> implements Iterator<Map.Entry<K, V>>,
      SupportRemove<K, V> {
    Entry<K, V> expectedEnd;
    Entry<K, V> next;

    ListIterator(Entry<K, V> start, Entry<K, V> expectedEnd) {
      this.expectedEnd = expectedEnd;
      this.next = start;
    }

    @Override
    public boolean hasNext() {
      return next != null;
    }

    @Override
    public void supportRemove(Entry<K, V> entry) {
      if (expectedEnd == entry && entry == next) {
        next = null;
        expectedEnd = null;
      }
      if (expectedEnd == entry) {
        expectedEnd = backward(expectedEnd);
      }
      if (next == entry) {
        next = nextNode();
      }
    }

    private Entry<K, V> nextNode() {
      if (next == expectedEnd || expectedEnd == null) {
        return null;
      }
      return forward(next);
    }

    @Override
    public Map.Entry<K, V> next() {
      if (next == null) {
        throw new NoSuchElementException();
      }
      Map.Entry<K, V> result = next;
      next = nextNode();
      return result;
    }

    abstract Entry<K, V> forward(Entry<K, V> entry);

    abstract Entry<K, V> backward(Entry<K, V> entry);
  }

  static class AscendingIterator<K, V> extends ListIterator<K, V> {
    AscendingIterator(Entry<K, V> start, Entry<K, V> expectedEnd) {
      super(start, expectedEnd);
    }

    @Override
    Entry<K, V> forward(Entry<K, V> entry) {
      return entry.next;
    }

    @Override
    Entry<K, V> backward(Entry<K, V> entry) {
      return entry.previous;
    }
  }

  private static class DescendingIterator<K, V> extends ListIterator<K, V> {
    DescendingIterator(Entry<K, V> start, Entry<K, V> expectedEnd) {
      super(start, expectedEnd);
    }

    @Override
    Entry<K, V> forward(Entry<K, V> entry) {
      return entry.previous;
    }

    @Override
    Entry<K, V> backward(Entry<K, V> entry) {
      return entry.next;
    }
  }

  /** An iterator in insertion order that follows the list's current end. */
  public class IteratorWithAdditions implements Iterator<Map.Entry<K, V>>, SupportRemove<K, V> {
    private Entry<K, V> current;
    private boolean beforeStart = true;

    @Override
    public void supportRemove(Entry<K, V> entry) {
      if (entry == current) {
        current = current.previous;
        beforeStart = current == null;
      }
    }

    @Override
    public boolean hasNext() {
      if (beforeStart) {
        return start != null;
      }
      return current != null && current.next != null;
    }

    @Override
    public Map.Entry<K, V> next() {
      if (beforeStart) {
        beforeStart = false;
        current = start;
      } else {
        current = current != null ? current.next : null;
      }
      if (current == null) {
        throw new NoSuchElementException();
      }
      return current;
    }
  }

  static class Entry<K, V> implements Map.Entry<K, V> {
    final K key;
    final V value;
    Entry<K, V> next;
    Entry<K, V> previous;

    Entry(K key, V value) {
      this.key = key;
      this.value = value;
    }

    @Override
    public K getKey() {
      return key;
    }

    @Override
    public V getValue() {
      return value;
    }

    @Override
    public V setValue(V value) {
      throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public String toString() {
      return key + "=" + value;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Entry)) {
        return false;
      }
      Entry<?, ?> entry = (Entry<?, ?>) obj;
      return key.equals(entry.key) && value.equals(entry.value);
    }

    @Override
    public int hashCode() {
      return key.hashCode() ^ value.hashCode();
    }
  }
}
