// Stands in for javax.microedition.pim.UnsupportedFieldException of the J2ME PIM API (JSR 75; not served by the registry).
package javax.microedition.pim;

/** The list does not support the field. */
public class UnsupportedFieldException extends RuntimeException {
  public UnsupportedFieldException() {
  }

  public UnsupportedFieldException(String detailMessage) {
    super(detailMessage);
  }
}
