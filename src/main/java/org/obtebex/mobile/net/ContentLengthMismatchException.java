/*
 * IOException subtype for a body length mismatch, built with or without a message.
 */
package org.obtebex.mobile.net;

import java.io.IOException;

public class ContentLengthMismatchException extends IOException {
  public ContentLengthMismatchException() {
    super();
  }

  public ContentLengthMismatchException(String s) {
    super(s);
  }
}
