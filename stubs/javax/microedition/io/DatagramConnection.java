// Stands in for javax.microedition.io.DatagramConnection of the J2ME Generic Connection Framework (CLDC/MIDP; not served by the registry).
package javax.microedition.io;

import java.io.IOException;

/** A connection that sends and receives datagrams. */
public interface DatagramConnection extends Connection {
  int getMaximumLength() throws IOException;

  int getNominalLength() throws IOException;

  void send(Datagram dgram) throws IOException;

  void receive(Datagram dgram) throws IOException;

  Datagram newDatagram(int size) throws IOException;

  Datagram newDatagram(int size, String addr) throws IOException;
}
