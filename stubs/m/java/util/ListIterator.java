// Stands in for m.java.util.ListIterator of the J2ME collections back-port that org.obtebex uses (not served by the registry); it is the java.util type, with m.java.util views.
package m.java.util;

/** A list iterator of the back-port: a java.util.ListIterator. */
public interface ListIterator<E> extends Iterator<E>, java.util.ListIterator<E> {
}
