// Stands in for javax.microedition.pim.PIMException of the J2ME PIM API (JSR 75; not served by the registry).
package javax.microedition.pim;

/** A PIM operation failed. */
public class PIMException extends Exception {
  public PIMException() {
  }

  public PIMException(String detailMessage) {
    super(detailMessage);
  }
}
