// Stands in for m.java.util.StringTokenizer of the J2ME collections back-port that org.obtebex uses (not served by the registry); it is the java.util type, with m.java.util views.
package m.java.util;

/** The back-port's StringTokenizer: a java.util.StringTokenizer. */
public class StringTokenizer extends java.util.StringTokenizer {
  public StringTokenizer(String str) {
    super(str);
  }

  public StringTokenizer(String str, String delim) {
    super(str, delim);
  }

  public StringTokenizer(String str, String delim, boolean returnDelims) {
    super(str, delim, returnDelims);
  }
}
