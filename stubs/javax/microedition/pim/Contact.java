// Stands in for javax.microedition.pim.Contact of the J2ME PIM API (JSR 75; not served by the registry).
package javax.microedition.pim;

/** A contact record. */
public interface Contact extends PIMItem {
  int EMAIL = 103;
  int NAME = 106;
  int NOTE = 108;
  int TEL = 115;
  int TITLE = 116;
  int URL = 118;

  int NAME_FAMILY = 0;
  int NAME_GIVEN = 1;
  int NAME_OTHER = 2;
  int NAME_PREFIX = 3;
  int NAME_SUFFIX = 4;

  int ATTR_FAX = 4;
  int ATTR_HOME = 8;
  int ATTR_MOBILE = 16;
  int ATTR_WORK = 512;
}
