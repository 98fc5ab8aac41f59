// Stands in for m.java.util.HashSet of the J2ME collections back-port that org.obtebex uses (not served by the registry); it is the java.util type, with m.java.util views.
package m.java.util;

/** The back-port's HashSet: a java.util.HashSet. */
public class HashSet<E> extends java.util.HashSet<E> implements Set<E> {
  private static final long serialVersionUID = 1L;

  public HashSet() {
  }

  public HashSet(int initialCapacity) {
    super(initialCapacity);
  }

  public HashSet(java.util.Collection<? extends E> c) {
    super(c);
  }

  @Override
  public Iterator<E> iterator() {
    return Views.iterator(super.iterator());
  }
}
