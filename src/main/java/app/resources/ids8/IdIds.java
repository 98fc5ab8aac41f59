/*
 * Holds two view id literals, one for a container and one for a title view.
 */
package app.resources.ids8;

public final class IdIds {
  public static int containerId = 2131362386;

  public static int titleViewId = 2131362475;
}
