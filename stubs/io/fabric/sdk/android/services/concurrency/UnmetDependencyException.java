// Stands in for io.fabric.sdk.android.services.concurrency.UnmetDependencyException of the old Fabric SDK (not served by the registry).
package io.fabric.sdk.android.services.concurrency;

/** A kit could not start because something it depends on is missing. */
public class UnmetDependencyException extends RuntimeException {
  public UnmetDependencyException() {
  }

  public UnmetDependencyException(String detailMessage) {
    super(detailMessage);
  }

  public UnmetDependencyException(String detailMessage, Throwable throwable) {
    super(detailMessage, throwable);
  }
}
