/*
 * Holds three resource ids written as integer literals.
 */
package app.resources.ids6;

public final class DimenRes {
  public static int dimenStart = 2131165798;

  public static int dimenMiddle = 2131165799;

  public static int dimenEnd = 2131165800;
}
