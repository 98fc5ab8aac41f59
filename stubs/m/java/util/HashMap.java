// Stands in for m.java.util.HashMap of the J2ME collections back-port that org.obtebex uses (not served by the registry); it is the java.util type, with m.java.util views.
package m.java.util;

/** The back-port's HashMap: a java.util.HashMap whose views are m.java.util collections. */
public class HashMap<K, V> extends java.util.HashMap<K, V> implements Map<K, V> {
  private static final long serialVersionUID = 1L;

  public HashMap() {
  }

  public HashMap(int initialCapacity) {
    super(initialCapacity);
  }

  public HashMap(java.util.Map<? extends K, ? extends V> m) {
    super(m);
  }

  @Override
  public Set<K> keySet() {
    return Views.set(super.keySet());
  }

  @Override
  public Collection<V> values() {
    return Views.collection(super.values());
  }

  @Override
  public Set<java.util.Map.Entry<K, V>> entrySet() {
    return Views.set(super.entrySet());
  }
}
