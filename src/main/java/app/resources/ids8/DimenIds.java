/*
 * Keeps four dialog dimension resource ids as plain int literals for lookup.
 */
package app.resources.ids8;

public final class DimenIds {
  public static int dialogPaddingId = 2131165336;

  public static int dialogMarginId = 2131165751;

  public static int dialogRadiusId = 2131165752;

  public static int dialogElevationId = 2131165758;
}
