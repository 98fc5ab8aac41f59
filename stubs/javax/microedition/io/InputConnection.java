// Stands in for javax.microedition.io.InputConnection of the J2ME Generic Connection Framework (CLDC/MIDP; not served by the registry).
package javax.microedition.io;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/** A connection that can be read. */
public interface InputConnection extends Connection {
  InputStream openInputStream() throws IOException;

  DataInputStream openDataInputStream() throws IOException;
}
