// Stands in for com.urbanairship.actions.Action of the Urban Airship SDK (not served by the registry).
package com.urbanairship.actions;

/** Something a push (or the app) can trigger by name. */
public abstract class Action {
  /** Whether the action takes these arguments; by default any. */
  public boolean acceptsArguments(ActionArguments arguments) {
    return true;
  }

  public abstract ActionResult perform(ActionArguments arguments);

  /** Checks the arguments, then performs; errors come back in the result. */
  public final ActionResult run(ActionArguments arguments) {
    if (!acceptsArguments(arguments)) {
      return ActionResult.newEmptyResultWithStatus(ActionResult.STATUS_REJECTED_ARGUMENTS);
    }
    try {
      return perform(arguments);
    } catch (Exception e) {
      return ActionResult.newErrorResult(e);
    }
  }
}
