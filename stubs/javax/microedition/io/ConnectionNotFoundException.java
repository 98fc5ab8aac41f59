// Stands in for javax.microedition.io.ConnectionNotFoundException of the J2ME Generic Connection Framework (CLDC/MIDP; not served by the registry).
package javax.microedition.io;

import java.io.IOException;

/** The connection's protocol is not supported, or its target cannot be found. */
public class ConnectionNotFoundException extends IOException {
  public ConnectionNotFoundException() {
  }

  public ConnectionNotFoundException(String s) {
    super(s);
  }
}
