// Stands in for m.java.util.Collection of the J2ME collections back-port that org.obtebex uses (not served by the registry); it is the java.util type, with m.java.util views.
package m.java.util;

/** A collection of the back-port: a java.util.Collection whose iterator is an m.java.util one. */
public interface Collection<E> extends java.util.Collection<E> {
  @Override
  Iterator<E> iterator();
}
