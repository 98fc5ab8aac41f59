/*
 * Collects six view ids as mutable static int literals, none of them tied to a generated R class.
 */
package app.configuration;

public final class ViewIds {
  public static int buttonId = 2131362254;

  public static int titleId = 2131362371;

  public static int iconId = 2131362418;

  public static int labelId = 2131362419;

  public static int containerId = 2131362420;

  public static int footerId = 2131362422;
}
