// Stands in for javax.microedition.io.OutputConnection of the J2ME Generic Connection Framework (CLDC/MIDP; not served by the registry).
package javax.microedition.io;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** A connection that can be written. */
public interface OutputConnection extends Connection {
  OutputStream openOutputStream() throws IOException;

  DataOutputStream openDataOutputStream() throws IOException;
}
