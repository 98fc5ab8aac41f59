// Stands in for m.java.util.Comparator of the J2ME collections back-port that org.obtebex uses (not served by the registry); it is the java.util type, with m.java.util views.
package m.java.util;

/** A comparator of the back-port: a java.util.Comparator. */
public interface Comparator<T> extends java.util.Comparator<T> {
}
