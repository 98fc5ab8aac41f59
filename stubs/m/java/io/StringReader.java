// Stands in for m.java.io.StringReader of the J2ME back-port that org.obtebex uses (not served by the registry); it is the java.io type.
package m.java.io;

/** The back-port's StringReader: a java.io.StringReader. */
public class StringReader extends java.io.StringReader {
  public StringReader(String s) {
    super(s);
  }
}
