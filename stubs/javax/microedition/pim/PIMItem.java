// Stands in for javax.microedition.pim.PIMItem of the J2ME PIM API (JSR 75; not served by the registry).
package javax.microedition.pim;

/** A PIM record: fields, each holding values with attributes. */
public interface PIMItem {
  int ATTR_NONE = 0;

  void addString(int field, int attributes, String value);

  void addStringArray(int field, int attributes, String[] value);

  String getString(int field, int index);

  String[] getStringArray(int field, int index);

  int countValues(int field);

  int getAttributes(int field, int index);

  int[] getFields();

  /** Saves the item into its list. */
  void commit() throws PIMException;

  boolean isModified();

  PIMList getPIMList();
}
