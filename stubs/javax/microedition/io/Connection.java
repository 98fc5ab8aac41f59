// Stands in for javax.microedition.io.Connection of the J2ME Generic Connection Framework (CLDC/MIDP; not served by the registry).
package javax.microedition.io;

import java.io.IOException;

/** Any connection that Connector.open gives. */
public interface Connection {
  void close() throws IOException;
}
