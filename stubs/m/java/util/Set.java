// Stands in for m.java.util.Set of the J2ME collections back-port that org.obtebex uses (not served by the registry); it is the java.util type, with m.java.util views.
package m.java.util;

/** A set of the back-port: a java.util.Set whose iterator is an m.java.util one. */
public interface Set<E> extends Collection<E>, java.util.Set<E> {
  @Override
  Iterator<E> iterator();
}
