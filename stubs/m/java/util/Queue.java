// Stands in for m.java.util.Queue of the J2ME collections back-port that org.obtebex uses (not served by the registry); it is the java.util type, with m.java.util views.
package m.java.util;

/** A queue of the back-port: a java.util.Queue whose iterator is an m.java.util one. */
public interface Queue<E> extends Collection<E>, java.util.Queue<E> {
  @Override
  Iterator<E> iterator();
}
