// Stands in for javax.microedition.io.Datagram of the J2ME Generic Connection Framework (CLDC/MIDP; not served by the registry).
package javax.microedition.io;

/** A datagram: an address and a data buffer. */
public interface Datagram {
  String getAddress();

  byte[] getData();

  int getLength();

  int getOffset();

  void setAddress(String address);

  void setData(byte[] buffer, int offset, int len);

  void setLength(int len);

  void reset();
}
