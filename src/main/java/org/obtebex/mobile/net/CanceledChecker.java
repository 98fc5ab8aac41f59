/*
 * Single-method callback that reports whether an operation has been canceled.
 */
package org.obtebex.mobile.net;

public interface CanceledChecker {
  public boolean isCanceled();
}
