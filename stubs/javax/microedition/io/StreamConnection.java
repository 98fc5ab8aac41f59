// Stands in for javax.microedition.io.StreamConnection of the J2ME Generic Connection Framework (CLDC/MIDP; not served by the registry).
package javax.microedition.io;

/** A connection that can be read and written. */
public interface StreamConnection extends InputConnection, OutputConnection {
}
