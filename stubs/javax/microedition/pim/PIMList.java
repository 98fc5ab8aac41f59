// Stands in for javax.microedition.pim.PIMList of the J2ME PIM API (JSR 75; not served by the registry).
package javax.microedition.pim;

import java.util.Enumeration;

/** A list of PIM items. */
public interface PIMList {
  String getName();

  void close() throws PIMException;

  Enumeration items() throws PIMException;

  boolean isSupportedField(int field);

  /** The number of elements of a string-array field, such as Contact.NAME. */
  int stringArraySize(int stringArrayField);
}
