// Stands in for javax.microedition.io.ContentConnection of the J2ME Generic Connection Framework (CLDC/MIDP; not served by the registry).
package javax.microedition.io;

/** A stream connection with a content type, encoding and length. */
public interface ContentConnection extends StreamConnection {
  String getType();

  String getEncoding();

  long getLength();
}
