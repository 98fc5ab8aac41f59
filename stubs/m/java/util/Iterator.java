// Stands in for m.java.util.Iterator of the J2ME collections back-port that org.obtebex uses (not served by the registry); it is the java.util type, with m.java.util views.
package m.java.util;

/** An iterator of the back-port: a java.util.Iterator. */
public interface Iterator<E> extends java.util.Iterator<E> {
}
