// Stands in for com.urbanairship.actions.ActionRegistry of the Urban Airship SDK (not served by the registry).
package com.urbanairship.actions;

import java.util.HashMap;
import java.util.Map;

/** Actions by name; one action may have several names. */
public final class ActionRegistry {
  private final Map<String, Action> actions = new HashMap<>();

  public ActionRegistry() {
    // Only deep linking is registered here. The SDK's registry holds many built-in actions.
    DeepLinkAction deepLink = new DeepLinkAction();
    actions.put(DeepLinkAction.DEFAULT_REGISTRY_NAME, deepLink);
    actions.put(DeepLinkAction.DEFAULT_REGISTRY_SHORT_NAME, deepLink);
  }

  /** Registers the action under each name, replacing what was there. */
  public synchronized void registerAction(Action action, String... names) {
    if (action == null || names == null || names.length == 0) {
      throw new IllegalArgumentException("An action and at least one name are required.");
    }
    for (String name : names) {
      actions.put(name, action);
    }
  }

  public synchronized void unregisterAction(String name) {
    actions.remove(name);
  }

  public synchronized Action getAction(String name) {
    return actions.get(name);
  }

  /** Runs the named action; an unknown name gives STATUS_ACTION_NOT_FOUND. */
  public ActionResult run(String name, ActionArguments arguments) {
    Action action = getAction(name);
    if (action == null) {
      return ActionResult.newEmptyResultWithStatus(ActionResult.STATUS_ACTION_NOT_FOUND);
    }
    return action.run(arguments);
  }
}
