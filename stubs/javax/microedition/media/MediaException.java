// Stands in for javax.microedition.media.MediaException of the J2ME Mobile Media API (JSR 135; not served by the registry).
package javax.microedition.media;

/** A media operation failed. */
public class MediaException extends Exception {
  public MediaException() {
  }

  public MediaException(String reason) {
    super(reason);
  }
}
