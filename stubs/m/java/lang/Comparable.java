// Stands in for m.java.lang.Comparable of the J2ME back-port that org.obtebex uses (not served by the registry); it is java.lang.Comparable.
package m.java.lang;

/** A comparable of the back-port: a java.lang.Comparable. */
public interface Comparable<T> extends java.lang.Comparable<T> {
}
