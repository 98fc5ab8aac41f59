/*
 * IOException subtype for authorization failures, built with or without a message.
 */
package org.obtebex.mobile.net;

import java.io.IOException;

public class AuthorizationException extends IOException {
  public AuthorizationException() {
    super();
  }

  public AuthorizationException(String s) {
    super(s);
  }
}
