/*
 * IOException subtype whose message is always the fixed text "canceled by user".
 */
package org.obtebex.mobile.net;

import java.io.IOException;

public class CanceledException extends IOException {
  public CanceledException() {
    super("canceled by user");
  }
}
