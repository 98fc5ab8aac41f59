// Stands in for m.java.util.Map of the J2ME collections back-port that org.obtebex uses (not served by the registry); it is the java.util type, with m.java.util views.
package m.java.util;

/** A map of the back-port: a java.util.Map whose views are m.java.util collections. */
public interface Map<K, V> extends java.util.Map<K, V> {
  @Override
  Set<K> keySet();

  @Override
  Collection<V> values();

  @Override
  Set<java.util.Map.Entry<K, V>> entrySet();
}
