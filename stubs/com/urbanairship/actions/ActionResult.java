// Stands in for com.urbanairship.actions.ActionResult of the Urban Airship SDK (not served by the registry).
package com.urbanairship.actions;

/** How an action run ended. */
public final class ActionResult {
  public static final int STATUS_COMPLETED = 1;
  public static final int STATUS_REJECTED_ARGUMENTS = 2;
  public static final int STATUS_ACTION_NOT_FOUND = 3;
  public static final int STATUS_EXECUTION_ERROR = 4;

  private final ActionValue value;
  private final Exception exception;
  private final int status;

  private ActionResult(ActionValue value, Exception exception, int status) {
    this.value = value == null ? new ActionValue(null) : value;
    this.exception = exception;
    this.status = status;
  }

  public static ActionResult newResult(ActionValue value) {
    return new ActionResult(value, null, STATUS_COMPLETED);
  }

  public static ActionResult newEmptyResult() {
    return new ActionResult(null, null, STATUS_COMPLETED);
  }

  public static ActionResult newErrorResult(Exception exception) {
    return new ActionResult(null, exception, STATUS_EXECUTION_ERROR);
  }

  static ActionResult newEmptyResultWithStatus(int status) {
    return new ActionResult(null, null, status);
  }

  public ActionValue getValue() {
    return value;
  }

  public Exception getException() {
    return exception;
  }

  public int getStatus() {
    return status;
  }
}
